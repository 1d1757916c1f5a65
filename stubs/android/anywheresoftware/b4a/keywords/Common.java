// Replaces part of the B4A runtime for this app: the keywords (Common) that the app's modules call.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static float Density = 1;
    public static final File File = null;
    public static final Bit Bit = null;
    public static final Regex Regex = null;
    public static final DateTime DateTime = null;
    private static ProgressDialog progressDialog;

    public static boolean Not(boolean value) {
        return !value;
    }

    /**
     * A max that is not above min raises no error here, unlike B4A's Rnd, which uses
     * Random.nextInt and throws. For example, Rnd(5, 5) gives 5, and Rnd(5, 3) gives values from 3
     * to 5.
     */
    public static int Rnd(int min, int max) {
        return min + (int) (Math.random() * (max - min));
    }

    static DisplayMetrics metrics() {
        return BA.applicationContext.getResources().getDisplayMetrics();
    }

    public static int DipToCurrent(int dip) {
        return (int) (dip * metrics().density);
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (ba.vg.getWidth() * percent / 100);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (ba.vg.getHeight() * percent / 100);
    }

    /**
     * Only Height and Scale are filled. This LayoutValues has no Width or ApproximateScreenSize,
     * unlike B4A's.
     */
    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        DisplayMetrics dm = metrics();
        LayoutValues lv = new LayoutValues();
        lv.Height = dm.heightPixels;
        lv.Scale = dm.density;
        return lv;
    }

    public static class LayoutValues {
        public int Height;
        public float Scale;
    }

    public static void LogImpl(String line, String msg, int color) {
        Log.i("B4A", msg);
    }

    public static B4AException LastException(BA ba) {
        B4AException e = new B4AException();
        e.setObject(ba.getLastException());
        return e;
    }

    public static List ArrayToList(Object[] array) {
        List l = new List();
        l.setObject(new ArrayList<Object>(Arrays.asList(array)));
        return l;
    }

    /** The activity on screen for the BA's module, else the BA's own context. */
    private static Context uiContext(BA ba) {
        Activity a = ba.activity != null ? ba.activity : ba.getActivityBA().activity;
        return a != null ? a : ba.context;
    }

    /**
     * Returns as soon as the dialog is shown, unlike B4A's Msgbox, which is modal and does not
     * return until the user closes it.
     */
    public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
        Msgbox.dismiss(true);
        AlertDialog d = new AlertDialog.Builder(uiContext(ba)).setMessage(message).setTitle(title)
                .setPositiveButton("OK", null).create();
        d.show();
        Msgbox.current = d;
    }

    public static void ProgressDialogShow(BA ba, CharSequence text) {
        ProgressDialogShow2(ba, text, true);
    }

    @SuppressWarnings("deprecation")
    public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
        ProgressDialogHide();
        progressDialog = new ProgressDialog(uiContext(ba));
        progressDialog.setMessage(text);
        progressDialog.setCancelable(cancelable);
        progressDialog.show();
    }

    public static void ProgressDialogHide() {
        if (progressDialog != null)
            progressDialog.dismiss();
        progressDialog = null;
    }

    public static void ToastMessageShow(CharSequence text, boolean longDuration) {
        Toast.makeText(BA.applicationContext, text, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /** Starts a module (its class), an intent or a module named by a string. */
    public static void StartActivity(BA ba, Object o) throws ClassNotFoundException {
        Context c = uiContext(ba);
        Intent in;
        if (o instanceof Intent)
            in = (Intent) o;
        else
            in = new Intent(c, o instanceof Class ? (Class<?>) o
                    : Class.forName(BA.applicationContext.getPackageName() + "." + String.valueOf(o).toLowerCase(BA.cul)));
        if (!(c instanceof Activity))
            in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        c.startActivity(in);
    }

    /** Ends the app's process (the host records it; the test JVM goes on). */
    public static void ExitApplication() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * Calls a sub of a module once the current code returns. A service or activity that is not running is
     * started, and the sub is called when it runs.
     */
    public static void CallSubDelayed(BA ba, Object component, String sub) throws Exception {
        final String event = sub.toLowerCase(BA.cul);
        if (component instanceof B4AClass) {
            final BA target = ((B4AClass) component).getBA();
            BA.handler.post(new Runnable() {
                public void run() {
                    target.raiseEvent2(null, true, event, false);
                }
            });
            return;
        }
        final Class<?> cls = (Class<?>) component;
        BA target = (BA) cls.getField("processBA").get(null);
        boolean running = target != null && !target.isActivityPaused()
                && (!Service.class.isAssignableFrom(cls) || cls.getDeclaredField("mostCurrent").get(null) != null);
        Runnable call = new Runnable() {
            public void run() {
                try {
                    ((BA) cls.getField("processBA").get(null)).raiseEvent2(null, true, event, false);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            }
        };
        if (running) {
            BA.handler.post(call);
            return;
        }
        BA.queueCall(cls.getName(), call);
        if (Service.class.isAssignableFrom(cls))
            BA.applicationContext.startService(new Intent(BA.applicationContext, cls));
        else
            StartActivity(ba, cls);
    }

    public static void Sleep(final BA ba, final BA.ResumableSub rs, int ms) {
        BA.handler.postDelayed(new Runnable() {
            public void run() {
                try {
                    rs.resume(ba, null);
                } catch (Exception e) {
                    throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
                }
            }
        }, Math.max(0, ms));
    }

    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
        BA.addWaiter(ba, event, rs, senderFilter);
    }

    /** Ends a resumable sub: raises "complete" with the value to the sub that waits on it. */
    public static void ReturnFromResumableSub(final BA.ResumableSub rs, final Object value) {
        BA.handler.post(new Runnable() {
            public void run() {
                BA.resumeWaiter(null, rs, "complete", new Object[] {value});
            }
        });
    }

    public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
    }

    public static boolean IsPaused(BA ba, Object component) throws Exception {
        BA target = (BA) ((Class<?>) component).getField("processBA").get(null);
        return target == null || target.isActivityPaused();
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
        InputStream in = File.OpenInput(dir, fileName);
        try {
            Bitmap b = BitmapFactory.decodeStream(in);
            if (b == null)
                throw new java.io.IOException("Not a bitmap: " + fileName);
            CanvasWrapper.BitmapWrapper bw = new CanvasWrapper.BitmapWrapper();
            bw.setObject(b);
            return bw;
        } finally {
            in.close();
        }
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmapResize(String dir, String fileName, int width, int height,
            boolean keepAspectRatio) throws java.io.IOException {
        return LoadBitmap(dir, fileName).Resize(width, height, keepAspectRatio);
    }

    public static class Application {
        public static String getLabelName() {
            Context c = BA.applicationContext;
            return String.valueOf(c.getPackageManager().getApplicationLabel(c.getApplicationInfo()));
        }

        public static String getPackageName() {
            return BA.applicationContext.getPackageName();
        }
    }
}
