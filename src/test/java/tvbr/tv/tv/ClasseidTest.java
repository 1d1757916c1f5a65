/*
 * Robolectric tests of the classeid helper that main holds as util. Each test launches main
 * through AppHost with the backend replacement running, then calls helper methods directly and
 * checks the results against Android shadows. A static block reroutes every https URL to the
 * backend's serverurl, and the after hook stops the server so the next launch starts a fresh one.
 * The tests cover validators, digests and Base64, intents for other apps, device data, view
 * helpers, date formatting and environment checks.
 */
package tvbr.tv.tv;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.Arrays;
import java.util.Locale;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.HorizontalScrollViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

@RunWith(RobolectricTestRunner.class)
public class ClasseidTest {
    static {
        // the internet check's fixed address goes to the backend replacement on this machine
        URL.setURLStreamHandlerFactory(p -> !p.equals("https") ? null : new URLStreamHandler() {
            protected URLConnection openConnection(URL u) throws IOException {
                // Any https URL, whatever its host or path, opens a connection to the serverurl
                // from settings.txt instead.
                return new URL(AppHost.settings.getProperty("serverurl")).openConnection();
            }
        });
    }

    AppHost host = new AppHost();
    Application app = RuntimeEnvironment.getApplication();
    main m;
    classeid u;

    @Before
    public void launch() throws Exception {
        // run(100) loops for t = 0, 50 and 100, so the looper idles three times for 50 ms, 150 ms
        // of simulated time, before util is read.
        m = host.launch(100);
        u = m.util;
    }

    @After
    public void stop() {
        // Stops the server so the next launch's server() starts a new one; stopServer also copes
        // with a server that environment already stopped.
        AppHost.stopServer();
    }

    Intent nextStarted() {
        // Pops the oldest started activity intent, so each call consumes one; returns null when
        // none are left.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void checks() throws Exception {
        // Surrounding spaces and mixed case still pass; a domain with no dot, or an empty domain,
        // fails.
        assertTrue(u._email_valido(" Ana.Silva@Exemplo.com.br "));
        assertFalse(u._email_valido("ana@exemplo"));
        assertFalse(u._email_valido("a@"));
        assertTrue(u._is_json("{\"a\":[1,true]}"));
        // An empty object counts as not JSON, while an object with content does; markup fails.
        assertFalse(u._is_json("{}"));
        assertFalse(u._is_json("<html>"));
        assertTrue(u._is_base64("YWJj"));
        // YWJj, with four characters, passes; YWJ, with three, fails.
        assertFalse(u._is_base64("YWJ"));
        // Both the 11-digit and the 14-digit punctuated forms pass; ten bare digits fail.
        assertTrue(u._is_cpfoucnpj("123.456.789-01"));
        assertTrue(u._is_cpfoucnpj("12.345.678/0001-95"));
        assertFalse(u._is_cpfoucnpj("1234567890"));
    }

    @Test
    public void hashesAndBase64() throws Exception {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", u._converte_md5("abc"));
        // Two methods give the same MD5 digest, one in lower-case hex and one in upper-case hex.
        assertEquals("900150983CD24FB0D6963F7D28E17F72", u._converter_md5("abc"));
        assertEquals("BA7816BF8F01CFEA414140DE5DAE2223B00361A396177A9CB410FF61F20015AD", u._converter_sha_256("abc"));
        // SHA-512 yields 512 bits, which is 128 hex characters, and it is upper-case like the
        // SHA-256 result.
        assertEquals(128, u._converter_sha_512("abc").length());
        assertTrue(u._converter_sha_512("abc").startsWith("DDAF35A193617ABA"));
        // A Base64 round trip of a non-ASCII string, so encoding and decoding must agree on the
        // byte encoding.
        assertEquals("w6lh", u._converter_base64("éa"));
        assertEquals("éa", u._converter_decodificar_base64("w6lh"));
    }

    @Test
    public void otherAppsGetTheirIntentsWithTheBrowserAsFallback() throws Exception {
        // The URL is trimmed and lower-cased but not given a scheme.
        u._abre_url(" Site.COM/Page ");
        assertEquals("site.com/page", nextStarted().getDataString());
        assertTrue(u._abre_googlemaps1("Rua A"));
        // The search text goes into the URL unencoded, with its space kept.
        assertEquals("https://maps.google.com/maps/search/Rua A", nextStarted().getDataString());
        // Each nextStarted call consumes one intent, so this checks the second intent that
        // _abre_googlemaps1 started, the one aimed at the Maps package.
        assertEquals("com.google.android.apps.maps", nextStarted().getComponent().getPackageName());
        assertTrue(u._open_googlemaps2("A", "B"));
        assertEquals("https://maps.google.com/maps?saddr=A&daddr=B", nextStarted().getDataString());
        // Discards the second intent from _open_googlemaps2, as each maps helper here starts two.
        nextStarted();
        u._abrepagina_twitter("42");
        assertEquals("twitter://user?user_id=42", nextStarted().getDataString());
        // The Twitter helper starts exactly one intent.
        assertNull(nextStarted());
        assertTrue(u._envia_email("Assunto", "Oi", "ana@exemplo.com"));
        Intent mail = nextStarted();
        // The recipient goes in a mailto URI and the subject in EXTRA_SUBJECT.
        assertEquals("mailto:ana@exemplo.com", mail.getDataString());
        assertEquals("Assunto", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(u._envia_sms("5511999", "Oi"));
        assertEquals("Oi", nextStarted().getStringExtra("sms_body"));

        // From here on, started activities must resolve: only the registered browser can take the
        // Facebook view intent, and the SMS intent has no handler.
        shadowOf(app).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://m.facebook.com/pagina"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        u._abrepagina_facebook("pagina");
        assertEquals("https://m.facebook.com/pagina", nextStarted().getDataString());
        // With no handler, the SMS helper returns false and the ActivityNotFoundException is kept
        // as the activity BA's last exception.
        assertFalse(u._envia_sms("5511999", "Oi"));
        assertTrue(m.util.getActivityBA().getLastException() instanceof android.content.ActivityNotFoundException);
    }

    @Test
    public void device() throws Exception {
        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // Shadow values that the device helpers read back unchanged.
        shadowOf(tm).setDeviceId("356938035643809");
        shadowOf(tm).setLine1Number("+5511999990000");
        assertEquals("356938035643809", u._aparelho_id());
        assertEquals("+5511999990000", u._aparelho_numero());
        // The language is the default locale's toString, such as pt_BR.
        assertEquals(Locale.getDefault().toString(), u._linguagem_aparelho());
        shadowOf(AccountManager.get(app)).addAccount(new Account("ana@gmail.com", "com.google"));
        shadowOf(AccountManager.get(app)).addAccount(new Account("ana@outro.com", "com.outro"));
        // Only accounts of type com.google are returned.
        assertEquals(Arrays.asList("ana@gmail.com"), u._retornaemails_aparelho().getObject());
        u._aparelho_vibrar(300);
        // The vibration length passes through in milliseconds.
        assertEquals(300, shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());

        String dir = app.getFilesDir().toString();
        // A shot saved with arguments 100 and 60 is 60 wide and 100 high, so the first argument is
        // the height and the second the width.
        assertTrue(u._aparelho_print_tela(100, 60, dir, "tela.png"));
        Bitmap shot = BitmapFactory.decodeFile(new File(dir, "tela.png").toString());
        assertEquals(60, shot.getWidth());
        assertEquals(100, shot.getHeight());
        // A wallpaper file that does not exist gives false rather than an exception.
        assertFalse(u._aparelho_setar_papeldeparede2(dir, "nada.png"));
    }

    @Test
    public void viewHelpers() throws Exception {
        ImageViewWrapper img = new ImageViewWrapper();
        img.Initialize(m.activityBA, "");
        // The view is given a 40 by 40 size, which the image helpers scale to.
        m._activity.AddView(img.getObject(), 0, 0, 40, 40);
        u._ajusta_imagem1(img, Common.File.getDirAssets(), "icon.png");
        BitmapDrawable d = (BitmapDrawable) img.getObject().getBackground();
        // _ajusta_imagem1 sets a centered bitmap background scaled to the view's 40 px width.
        assertEquals(Gravity.CENTER, d.getGravity());
        assertEquals(40, d.getBitmap().getWidth());
        CanvasWrapper.BitmapWrapper wide = new CanvasWrapper.BitmapWrapper();
        wide.InitializeMutable(100, 50);
        u._ajusta_imagem2(img, wide);
        // A 100 by 50 bitmap in a 40-wide view keeps its 2:1 ratio: width 40, so height 20.
        assertEquals(20, ((BitmapDrawable) img.getObject().getBackground()).getBitmap().getHeight());

        u._set_elevation(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), img.getObject()), 6);
        assertEquals(6f, img.getObject().getElevation(), 0);
        u._set_statusbarcolor(0xFF112233);
        assertEquals(0xFF112233, m.getWindow().getStatusBarColor());
        CompoundButtonWrapper.CheckBoxWrapper cb = m._cblembrar;
        // The checked state gets the first color and the default state gets the third; the second
        // color is not asserted.
        u._setcolor_tintlist(cb, 0xFF00FF00, 0xFF0000FF, 0xFF888888);
        assertEquals(0xFF00FF00, cb.getObject().getButtonTintList().getColorForState(
                new int[] {android.R.attr.state_checked}, 0));
        assertEquals(0xFF888888, cb.getObject().getButtonTintList().getColorForState(new int[0], 0));

        HorizontalScrollViewWrapper h = AbsObjectWrapper.ConvertToWrapper(new HorizontalScrollViewWrapper(),
                new HorizontalScrollView(m));
        u._removerscrollbar_horizontal(h);
        // The scroll bar helpers only disable the bar on the matching axis.
        assertFalse(h.getObject().isHorizontalScrollBarEnabled());
        ScrollViewWrapper v = AbsObjectWrapper.ConvertToWrapper(new ScrollViewWrapper(), new ScrollView(m));
        u._removescrollbar_vertical(v);
        assertFalse(v.getObject().isVerticalScrollBarEnabled());

        InputMethodManager imm = (InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is shown for the login field first, so hiding it through the activity's
        // view can be observed.
        imm.showSoftInput(m._etemaillogin.getObject(), 0);
        u._fecha_teclado(m._activity.getObject());
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }

    @Test
    public void textAndTime() throws Exception {
        // The date is reordered to day/month/year and the seconds are dropped: 2024-03-05 14:07:09
        // becomes 05/03/2024 às 14:07.
        assertEquals("05/03/2024 \u00e0s 14:07", u._timestamp_brasileiro("2024-03-05 14:07:09"));
        assertArrayEquals(new String[] {"a", "b"}, (String[]) u._split_string("-", "a-b"));
        // A value with no time part throws ArrayIndexOutOfBoundsException instead of returning a
        // partial result.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> u._timestamp_brasileiro("2024-03-05"));
    }

    @Test
    public void environment() throws Exception {
        // Under Robolectric neither a proxy nor Google Play is found.
        assertFalse(u._detecta_proxy());
        assertFalse(u._verifica_googleplay());
        // The check's https request is rerouted to the backend, so it gives true while the backend
        // answers and false once it is stopped.
        assertEquals(true, internet());
        AppHost.stopServer();
        assertEquals(false, internet());
    }

    Object internet() throws Exception {
        Object[] got = {null};
        // _verifica_internet returns a resumable sub; WaitFor on complete stores its first result,
        // and runUntil drives the looper for up to 10 s until it arrives.
        Common.WaitFor("complete", main.processBA, new BA.ResumableSub() {
            public void resume(BA ba, Object[] result) {
                // result[0] is the check's outcome; got[0] stays null until complete fires, which
                // is what runUntil waits on.
                got[0] = result[0];
            }
        }, u._verifica_internet(2000));
        host.runUntil(() -> got[0] != null);
        return got[0];
    }
}
