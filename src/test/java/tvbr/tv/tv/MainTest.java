/*
 * Robolectric tests that drive the main activity through its login, registration and
 * password-recovery panels, and through its back key, ads, blocked-app, proxy and background
 * behaviour. The server comes from AppHost: each test gets one user added before it runs, and the
 * server is stopped afterwards. Tests share static fields of main and starter with the app code,
 * so assertions read those fields directly. They also share the "dados" file in the files
 * directory, which holds a remembered login as three lines: "1", the e-mail and the password.
 */
package tvbr.tv.tv;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import anywheresoftware.b4a.admobwrapper.AdViewWrapper;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    /**
     * Expected after the server is stopped in the middle of a test, so that the next login cannot
     * reach it.
     */
    static final String CONNECTION_ERROR = "Ocorreu um erro de conexão! tente novamente em alguns minutos";
    AppHost host = new AppHost();
    /**
     * Set by each test from host.launch, because every test starts its own activity.
     */
    main m;

    @Before
    public void launch() throws Exception {
        // The stored password is the classeid._converte_md5 form of "segredo", so logging in with
        // plain "segredo" matches it. The two trailing strings come back as starter._favoritos
        // after login, as the principal test asserts.
        AppHost.server().addUser("Ana", "ana@exemplo.com", new classeid()._converte_md5("segredo"), "canal1", "canal2");
    }

    @After
    public void stop() {
        AppHost.stopServer();
    }

    static File dados() {
        // With "remember" checked, a login writes the three lines "1", e-mail and password here.
        // With it unchecked, the login deletes the file.
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), "dados");
    }

    /**
     * The click only starts the login. Validation messages and the server's reply arrive later, so
     * callers follow with awaitMessage, run or runUntil.
     */
    void login(String email, String senha, boolean lembrar) {
        m._etemaillogin.getObject().setText(email);
        m._etsenhalogin.getObject().setText(senha);
        m._cblembrar.getObject().setChecked(lembrar);
        m._btlogar.getObject().performClick();
    }

    Intent nextStarted() {
        // Gives null when nothing was started, which the refusal tests use to prove that no screen
        // opened.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void startFillsTheSavedLoginAndRemovesTheSplash() throws Exception {
        // The files directory may not exist yet in a fresh Robolectric app, so it is created
        // before the remembered login is written.
        dados().getParentFile().mkdirs();
        Files.write(dados().toPath(), Arrays.asList("1", "ana@exemplo.com", "segredo"));
        // The test relies on the splash still showing after launch(900) and being detached after a
        // further run(12000).
        m = host.launch(900);
        assertTrue(main.splashActive);
        assertEquals(View.VISIBLE, ((View) m.splashPanel.getObject()).getVisibility());
        host.run(12000);
        assertFalse(main.splashActive);
        assertNull(((View) m.splashPanel.getObject()).getParent());
        assertEquals("ana@exemplo.com", m._etemaillogin.getText());
        assertEquals("segredo", m._etsenhalogin.getText());
        assertNotNull(m._imgemaillogin.getObject().getBackground());
        assertEquals("Esqueci a senha", m._esqueceusenha.getText());
        assertTrue(m._plogar.getVisible());
        assertFalse(m._pcadastro.getVisible());
    }

    @Test
    public void loginOpensPrincipalAndKeepsTheLoginWhenRemembered() throws Exception {
        m = host.launch(12000);
        login("ana@exemplo.com", "segredo", true);
        // The favourites are set only once the server answers. The extra run(100) then lets
        // principal be started.
        host.runUntil(() -> starter._favoritos.IsInitialized());
        host.run(100);
        assertEquals(Arrays.asList("canal1", "canal2"), starter._favoritos.getObject());
        assertEquals(Arrays.asList("1", "ana@exemplo.com", "segredo"), Files.readAllLines(dados().toPath()));
        assertEquals(principal.class.getName(), nextStarted().getComponent().getClassName());
        // A second login with "remember" unchecked deletes the file and clears the password field.
        login("ana@exemplo.com", "segredo", false);
        host.runUntil(() -> !dados().exists());
        assertEquals("", m._etsenhalogin.getText());
    }

    @Test
    public void loginShowsTheServersRefusalAndTheChecks() throws Exception {
        m = host.launch(12000);
        login("ana@exemplo.com", "errada", false);
        assertEquals("E-mail ou senha incorretos!", host.awaitMessage());
        login("ana@", "segredo", false);
        assertEquals("Por favor, informe um e-mail válido!", host.awaitMessage());
        login("ana@exemplo.com", "abc", false);
        assertEquals("Por favor, informe uma senha válida!", host.awaitMessage());
        assertNull(nextStarted());
        // With the server gone, the same valid login must end in the connection error.
        AppHost.stopServer();
        login("ana@exemplo.com", "segredo", false);
        host.run(100);
        assertEquals(CONNECTION_ERROR, host.awaitMessage());
    }

    @Test
    public void registerCreatesTheUserOrShowsTheTakenEmail() throws Exception {
        m = host.launch(12000);
        m._lbnaotemconta.getObject().performClick();
        host.run(100);
        assertTrue(m._pcadastro.getVisible());
        m._etnome.getObject().setText("Bruno");
        m._etemail.getObject().setText("ana@exemplo.com");
        m._etsenha.getObject().setText("senha1");
        m._btcadastrar.getObject().performClick();
        // A taken e-mail keeps the register panel open. A fresh one closes the panel and opens
        // principal.
        assertEquals("Este e-mail já está cadastrado!", host.awaitMessage());
        assertTrue(m._pcadastro.getVisible());
        m._etemail.getObject().setText("bruno@exemplo.com");
        m._btcadastrar.getObject().performClick();
        assertEquals("Cadastro realizado com sucesso!", host.awaitMessage());
        assertFalse(m._pcadastro.getVisible());
        host.run(100);
        assertEquals(principal.class.getName(), nextStarted().getComponent().getClassName());
        // A two-character name is refused before anything is sent.
        m._etnome.getObject().setText("Al");
        m._btcadastrar.getObject().performClick();
        assertEquals("Por favor, informe um nome válido!", host.awaitMessage());
    }

    @Test
    public void recoverFillsTheLoginOrShowsTheUnknownEmail() throws Exception {
        m = host.launch(12000);
        m._esqueceusenha.getObject().performClick();
        host.run(100);
        assertTrue(m._pesquecisenha.getVisible());
        m._edemailesqueci.getObject().setText("ninguem@exemplo.com");
        m._btenviar.getObject().performClick();
        assertEquals("E-mail não encontrado!", host.awaitMessage());
        m._edemailesqueci.getObject().setText("ana@exemplo.com");
        m._btenviar.getObject().performClick();
        // Only that some message arrives is checked, not its text. The e-mail then fills the login
        // field.
        assertNotNull(host.awaitMessage());
        host.run(100);
        assertFalse(m._pesquecisenha.getVisible());
        assertEquals("ana@exemplo.com", m._etemaillogin.getText());
    }

    @Test
    public void backKeyClosesTheOpenPanelThenMain() throws Exception {
        m = host.launch(12000);
        m._lbnaotemconta.getObject().performClick();
        host.run(100);
        m._etnome.getObject().setText("Bruno");
        // With a panel open, back closes it and clears its fields instead of leaving. Only with no
        // panel open does it finish main.
        m.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
        host.run(100);
        assertFalse(m._pcadastro.getVisible());
        assertEquals("", m._etnome.getText());
        m._esqueceusenha.getObject().performClick();
        host.run(100);
        m._voltaresquecisenha.getObject().performClick();
        host.run(100);
        assertFalse(m._pesquecisenha.getVisible());
        assertFalse(m.isFinishing());
        m.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
        host.run(100);
        assertTrue(m.isFinishing());
    }

    @Test
    public void fieldsDropSpacesAndKeep500Characters() throws Exception {
        m = host.launch(12000);
        m._etemaillogin.getObject().setText("ana @exemplo.com ");
        assertEquals("ana@exemplo.com", m._etemaillogin.getText());
        char[] longName = new char[501];
        Arrays.fill(longName, 'a');
        m._etnome.getObject().setText("Bruno Silva");
        // A 501-character name is refused and the earlier text stays, so the limit is 500.
        m._etnome.getObject().setText(new String(longName));
        assertEquals("Bruno Silva", m._etnome.getText());
    }

    @Test
    public void socialLinksOpenTheBrowser() throws Exception {
        m = host.launch(12000);
        m._imginsta.getObject().performClick();
        // The browser intent is expected only after this delay, not right after the click.
        host.run(1200);
        Intent i = nextStarted();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("https://www.instagram.com/example.app/", i.getDataString());
    }

    @Test
    public void adsFillTheBannerSlotAndShowTheInterstitialEverySecondCheck() throws Exception {
        m = host.launch(12000);
        View banner = (View) m.bannerAd.getObject();
        ViewGroup.LayoutParams lp = banner.getLayoutParams();
        // The banner sits at the bottom edge: y equals the layout height minus main.bannerHeight.
        assertEquals(main.bannerHeight, lp.height);
        assertEquals(m.layout.getHeight() - lp.height, ((android.widget.AbsoluteLayout.LayoutParams) lp).y);
        assertFalse(m.interstitialAd.getReady());
        // Each setNextLoadFills(true) arms one successful interstitial load. After two 3500 ms
        // runs the ad is ready.
        AdViewWrapper.setNextLoadFills(true);
        host.run(3500);
        AdViewWrapper.setNextLoadFills(true);
        host.run(3500);
        assertTrue(m.interstitialAd.getReady());
        main._confere_ad(); // the second check since the splash ended
        assertFalse(m.interstitialAd.getReady());
        AdViewWrapper.setNextLoadFills(true);
        host.run(100);
        assertTrue(m.interstitialAd.getReady());
        // Per the note above, even-numbered checks show the ad and use it up. This third check
        // keeps it, and the fourth shows it.
        main._confere_ad();
        assertTrue(m.interstitialAd.getReady());
        main._confere_ad();
        assertFalse(m.interstitialAd.getReady());
    }

    @Test
    public void blockedAppShowsTheMessageAndCloses() throws Exception {
        // An empty "bbapp" file marks the app as blocked. Launch then shows the discontinued
        // message and finishes main.
        new File(RuntimeEnvironment.getApplication().getFilesDir(), "bbapp").createNewFile();
        m = host.launch(500);
        assertTrue(AppHost.message().startsWith("Este aplicativo foi descontinuado"));
        assertTrue(m.isFinishing());
    }

    @Test
    public void proxyIsRefused() throws Exception {
        // The default ProxySelector is JVM-wide, so it is saved here and restored in finally to
        // keep it from leaking into later tests.
        java.net.ProxySelector saved = java.net.ProxySelector.getDefault();
        try {
            m = host.launch(12000);
            java.net.ProxySelector.setDefault(java.net.ProxySelector.of(new java.net.InetSocketAddress("127.0.0.1", 3128)));
            login("ana@exemplo.com", "segredo", false);
            host.run(500);
            // With a proxy set, login toasts the refusal, starts no screen and closes its dialog.
            // A later pause and resume then finishes main and sets starter._exitapp.
            assertEquals("Proxy, VPN e semelhantes não são autorizados neste aplicativo!", ShadowToast.getTextOfLatestToast());
            assertNull(nextStarted());
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            host.controller.pause().resume();
            host.run(100);
            assertTrue(m.isFinishing());
            assertTrue(starter._exitapp);
        } finally {
            java.net.ProxySelector.setDefault(saved);
        }
    }

    @Test
    public void backgroundExitAfter40TicksAndResumeResets() throws Exception {
        m = host.launch(12000);
        host.controller.pause();
        host.run(5000);
        // The count rises by one per second while paused (5000 ms gives 5), and resuming resets it
        // to 0.
        assertEquals(5, starter._pausecount);
        host.controller.resume();
        host.run(3000);
        assertEquals(0, starter._pausecount);
        // The pid is checked first, so wasKilled is asked only about a real process.
        assertFalse(android.os.Process.myPid() < 0 || org.robolectric.shadows.ShadowProcess.wasKilled(android.os.Process.myPid()));
        host.controller.pause();
        // After 42000 ms paused the process is killed and the count is back at 0.
        host.run(42000);
        assertTrue(org.robolectric.shadows.ShadowProcess.wasKilled(android.os.Process.myPid()));
        assertEquals(0, starter._pausecount);
    }

    @Test
    public void resumeClosesTheOtherOpenScreens() throws Exception {
        m = host.launch(12000);
        host.controller.pause();
        // A second mainactivity opened while main is paused sets starter._mainactivityopen.
        org.robolectric.android.controller.ActivityController<mainactivity> other =
                org.robolectric.Robolectric.buildActivity(mainactivity.class).setup();
        host.run(100);
        assertTrue(starter._mainactivityopen);
        other.pause();
        host.controller.resume();
        host.run(100);
        // Resuming main starts another mainactivity. The earlier one finishes when resumed, and
        // destroying it clears the flag.
        assertEquals(mainactivity.class.getName(), nextStarted().getComponent().getClassName());
        other.resume();
        host.run(100);
        assertTrue(other.get().isFinishing());
        other.pause().stop().destroy();
        assertFalse(starter._mainactivityopen);
    }
}
