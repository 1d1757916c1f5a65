/*
 * Robolectric checks of the starter service and of the principal, player and item layouts, run
 * through AppHost. Views are located by their tags with a recursive search, and positions are
 * compared with fractions of the root size. Item layouts are loaded into fresh 300-pixel-wide
 * panels added to main's activity, and their designer scripts must keep chosen views inside those
 * panels.
 */
package tvbr.tv.tv;

import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import anywheresoftware.b4a.objects.FirebaseNotificationsService.FirebaseMessageWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

@RunWith(RobolectricTestRunner.class)
public class ModulesTest {
    AppHost host = new AppHost();

    @After
    public void stop() {
        AppHost.stopServer();
    }

    /**
     * Searches depth-first, checking the view itself and then each child in order. Gives the first
     * view whose tag equals the given tag, or null when none matches.
     */
    static View find(View v, String tag) {
        if (tag.equals(v.getTag()))
            return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), tag);
                if (f != null)
                    return f;
            }
        return null;
    }

    @Test
    public void starterSubscribesTheTopicsAndResetsTheFlagsWhenTheTaskIsRemoved() throws Exception {
        FirebaseMessageWrapper.subscribedTopics.clear();
        host.launch(1000);
        // Starting the app subscribes exactly one topic, "general", so the list is cleared first
        // to drop subscriptions left by earlier tests.
        assertEquals(Arrays.asList("general"), FirebaseMessageWrapper.subscribedTopics);
        assertTrue(starter._pausetimer.IsInitialized());
        assertTrue(starter._mainstarted);
        starter._mainactivityopen = true;
        // Removing the task clears both starter flags, including one the test set by hand.
        host.services.get(starter.class).onTaskRemoved(null);
        assertFalse(starter._mainactivityopen);
        assertFalse(starter._mainstarted);
    }

    @Test
    public void loginOpensPrincipalWithItsLayout() throws Exception {
        AppHost.server().addUser("Ana", "ana@exemplo.com", new classeid()._converte_md5("segredo"));
        main m = host.launch(12000);
        m._etemaillogin.getObject().setText("ana@exemplo.com");
        m._etsenhalogin.getObject().setText("segredo");
        m._btlogar.getObject().performClick();
        host.runUntil(() -> starter._favoritos.IsInitialized());
        host.run(100);
        host.startNextActivity(principal.class);
        host.run(100);
        View root = principal.mostCurrent.layout;
        View canais = find(root, "clvcanais");
        // The channel list starts at 18% of the root height, truncated to an int. For example, a
        // 1000-pixel root gives 180.
        assertEquals((int) (0.18 * root.getHeight()), canais.getTop());
        assertEquals(root.getWidth(), canais.getWidth());
        assertEquals(View.GONE, find(root, "palterarsenha").getVisibility());
    }

    @Test
    public void playerOpensWithItsLayout() throws Exception {
        host.launch(100);
        Robolectric.buildActivity(player.class).setup();
        host.run(100);
        View root = player.mostCurrent.layout;
        assertEquals(root.getWidth(), find(root, "webplayer").getLayoutParams().width);
        assertEquals((int) (0.68 * root.getHeight()), ((android.widget.AbsoluteLayout.LayoutParams) find(root, "btcontinuar").getLayoutParams()).y);
        assertEquals(View.GONE, find(root, "ppausa").getVisibility());
    }

    @Test
    public void itemLayoutsLoadIntoAPanelWithTheirScripts() throws Exception {
        main m = host.launch(100);
        // Each pair is a layout name and the tag of a view inside it. That view must start right
        // of 0 and end within the 300-pixel panel.
        String[][] checks = {{"clvmenulateral", "imgiconemenu"}, {"estruturamenulateral", "titulomenu"},
                {"estruturacanal", "borda"}, {"estruturadestaque", "bordadestaque"}, {"estruturaesportes", "bordaesporte"}};
        for (String[] c : checks) {
            PanelWrapper p = new PanelWrapper();
            p.Initialize(m.activityBA, "");
            m._activity.AddView(p.getObject(), 0, 0, 300, 1000);
            p.LoadLayout(c[0], m.activityBA);
            host.run(50);
            View v = find(p.getObject(), c[1]);
            assertTrue(c[0], v.getLeft() > 0 && v.getLeft() + v.getWidth() <= 300);
        }
        View icon = find(m.layout, "imgiconemenu");
        // The menu icon must be square and centred in the 300-pixel width. For example, a 60-pixel
        // icon has its left at 150 - 30 = 120.
        assertEquals(icon.getHeight(), icon.getWidth());
        assertEquals(150 - icon.getWidth() / 2, icon.getLeft());
    }
}
