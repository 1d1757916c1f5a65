// Replaces part of the B4A runtime for this app: service support, and the starter service being
// created before any activity lays out.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class ServiceHelper {
    public ServiceHelper(Service service) {
    }

    public static void init() {
    }

    /** The services here never run in the foreground. */
    public void StopAutomaticForeground() {
    }

    public static class StarterHelper {
        private static final ArrayList<Runnable> waitForLayouts = new ArrayList<Runnable>();

        /**
         * True when the starter service already exists; otherwise it is started and the activity's layout
         * waits until it is created.
         */
        public static boolean startFromActivity(Activity activity, BA ba, Runnable waitForLayout, boolean service) {
            Class<?> starter;
            try {
                starter = Class.forName(activity.getPackageName() + ".starter");
                if (starter.getField("processBA").get(null) != null)
                    return true;
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
            waitForLayouts.add(waitForLayout);
            activity.startService(new Intent(activity, starter));
            return false;
        }

        public static void runWaitForLayouts() {
            for (Runnable r : waitForLayouts)
                BA.handler.post(r);
            waitForLayouts.clear();
        }

        /** The starter is created before it is started, so the start runs at once. */
        public static boolean onStartCommand(BA processBA, Runnable handleStart) {
            handleStart.run();
            return true;
        }

        public static void addWaitForLayout(Runnable r) {
            waitForLayouts.add(r);
        }

        public static void removeWaitForLayout() {
        }

        public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA ba) {
            Intent in = intent != null && intent.hasExtra("b4a_internal_intent")
                    ? (Intent) intent.getParcelableExtra("b4a_internal_intent") : intent;
            return AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(), in);
        }

        public static void startServiceFromReceiver(Context context, Intent intent, boolean starter, Class<?> ba) {
            context.startService(intent);
        }
    }
}
