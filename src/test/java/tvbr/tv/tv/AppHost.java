package tvbr.tv.tv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.FileReader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** The host's part under Robolectric: the backend replacement, main's launch, and the services the app starts. */
public class AppHost {
    static final Properties settings = new Properties();
    static BackendServer server;
    public ActivityController<main> controller;
    public final HashMap<Class<?>, Service> services = new HashMap<Class<?>, Service>();

    static {
        try (FileReader r = new FileReader("src/main/assets/settings.txt")) {
            settings.load(r);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Starts the backend replacement on the port of settings.txt, when it is not running. */
    public static BackendServer server() throws Exception {
        if (server == null)
            server = BackendServer.start(URI.create(settings.getProperty("serverurl")).getPort(),
                    settings.getProperty("token"));
        return server;
    }

    public static void stopServer() {
        if (server != null)
            server.stop();
        server = null;
    }

    /** Puts the app's modules back in the state of a new process. */
    public static void resetProcess() throws Exception {
        Class<?>[] modules = {main.class, starter.class, principal.class, player.class, mainactivity.class,
                mainacitivity.class, mainacitivitys.class, firebasemessaging.class, anywheresoftware.b4a.BA.class,
                anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.class};
        for (Class<?> c : modules)
            for (Field f : c.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) || f.getName().startsWith("$"))
                    continue;
                f.setAccessible(true);
                if (Modifier.isFinal(f.getModifiers())) {
                    Object v = f.get(null);
                    if (v instanceof Collection)
                        ((Collection<?>) v).clear();
                    else if (v instanceof java.util.Map)
                        ((java.util.Map<?, ?>) v).clear();
                } else if (f.getType() == boolean.class)
                    f.setBoolean(null, f.getName().equals("isFirst"));
                else if (f.getType() == int.class)
                    f.setInt(null, 0);
                else if (!f.getType().isPrimitive() && f.getType() != android.content.Context.class)
                    f.set(null, null);
            }
    }

    /** Launches main as the launcher does and runs the looper for the given time. */
    public main launch(long millis) throws Exception {
        resetProcess();
        server();
        controller = Robolectric.buildActivity(main.class).setup();
        run(millis);
        return main.mostCurrent;
    }

    /** Runs the main looper, creating each service that the app asked to start. */
    public void run(long millis) throws Exception {
        for (long t = 0; t <= millis; t += 50) {
            startServices();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(2);
        }
        startServices();
    }

    /** Runs the main looper, in real time too (for the HTTP worker), until the condition holds. */
    public void runUntil(BooleanSupplier done) throws Exception {
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean();) {
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out");
            startServices();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    /** The message of the last message box shown (not a progress dialog), or null. */
    public static String message() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        return d == null || d instanceof ProgressDialog || !d.isShowing() ? null
                : String.valueOf(shadowOf(d).getMessage());
    }

    /** Runs until a message box shows, and gives its message after closing it, as its OK does. */
    public String awaitMessage() throws Exception {
        runUntil(() -> message() != null);
        String msg = message();
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        return msg;
    }

    public void startServices() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null;) {
            Class<?> cls = Class.forName(i.getComponent().getClassName());
            if (!services.containsKey(cls))
                services.put(cls, (Service) Robolectric.buildService((Class<Service>) cls, i).create().get());
            Service s = services.get(cls);
            s.onStartCommand(i, 0, 1);
        }
    }

    /** The next activity the app started, built and shown as the system would. */
    public <T extends Activity> ActivityController<T> startNextActivity(Class<T> cls) {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (i == null || !i.getComponent().getClassName().equals(cls.getName()))
            throw new AssertionError("not started: " + cls.getName() + ", next: " + i);
        return Robolectric.buildActivity(cls, i).setup();
    }

    /** The tagged views that show, in order, with their text. */
    public static List<String> shownViews(View v) {
        List<String> out = new ArrayList<String>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE)
            return;
        if (v.getTag() instanceof String)
            out.add(v.getTag() + (v instanceof android.widget.TextView ? " \"" + ((android.widget.TextView) v).getText()
                    + "\"" : ""));
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                collect(((ViewGroup) v).getChildAt(i), out);
    }
}
