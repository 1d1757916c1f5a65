/*
 * Robolectric test of scrollinglabel, drawn with native graphics so that text widths are real. It
 * builds the label through its designer entry point on a 200x40 panel and swaps its text between
 * short and long. It then follows the inner panel's x offset while the clock advances. A short
 * text gives an inner panel tagged "static". A long text is doubled and moves left until a short
 * text replaces it.
 */
package tvbr.tv.tv;

import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScrollingLabelTest {
    AppHost host = new AppHost();

    @After
    public void stop() {
        AppHost.stopServer();
    }

    static int left(View v) {
        // The scroll offset is read as the x of the AbsoluteLayout params, not from getLeft.
        return ((android.widget.AbsoluteLayout.LayoutParams) v.getLayoutParams()).x;
    }

    @Test
    public void shortTextStaysAndLongTextScrollsUntilTheTextChanges() throws Exception {
        main m = host.launch(100);
        PanelWrapper base = new PanelWrapper();
        base.Initialize(m.activityBA, "");
        m._activity.AddView(base.getObject(), 0, 0, 200, 40);
        LabelWrapper lbl = new LabelWrapper();
        lbl.Initialize(m.activityBA, "");
        lbl.setText("Curto");
        Map props = new Map();
        props.Initialize();
        scrollinglabel sl = new scrollinglabel();
        sl._initialize(m.activityBA, m, "sl");
        sl._designercreateview(base.getObject(), lbl, props);
        // The label adds one panel to base, and that panel's first child holds the text.
        ViewGroup panel = (ViewGroup) base.getObject().getChildAt(0);
        ViewGroup p1 = (ViewGroup) panel.getChildAt(0);
        assertEquals("static", p1.getTag());
        assertEquals("Curto", ((TextView) p1.getChildAt(0)).getText().toString());

        String text = "Um texto bem mais longo do que cabe na largura deste rótulo";
        sl._settext(text);
        assertEquals(text, sl._gettext());
        p1 = (ViewGroup) panel.getChildAt(0);
        assertEquals("", p1.getTag());
        // A long text is shown twice with three spaces between, and an empty tag marks the
        // scrolling state.
        assertEquals(text + "   " + text, ((TextView) p1.getChildAt(0)).getText().toString());
        int width = p1.getLayoutParams().width;
        assertTrue(width > 400);
        // One full pass at _scrollspeed pixels per second. For example, 800 pixels at 50 gives
        // 16000 ms.
        int duration = width * 1000 / sl._scrollspeed;
        host.run(duration / 2);
        assertTrue(left(p1) < 0);
        host.run(duration / 2 + 1000);
        int left = left(p1);
        host.run(500);
        assertTrue(left(p1) < left);

        // The change to short text lets the running pass end. After that the offset no longer
        // moves, and a static panel at 0 replaces it.
        sl._settext("Curto");
        host.run(duration + 1000);
        int stopped = left(p1);
        host.run(duration + 1000);
        assertEquals(stopped, left(p1));
        p1 = (ViewGroup) panel.getChildAt(0);
        assertEquals("static", p1.getTag());
        assertEquals(0, left(p1));
        // A resize passes the new width to both the outer and the inner panel.
        sl._base_resize(300, 50);
        assertEquals(300, panel.getLayoutParams().width);
        assertEquals(300, p1.getLayoutParams().width);
    }
}
