/*
 * Hosts the principal screen on the B4A runtime. onCreate sets up a shared process BA once and a
 * BALayout content view. When StarterHelper.startFromActivity returns true, it posts
 * WaitForLayout, which polls every 5 ms until the layout has a width and then calls
 * afterFirstLayout. That method builds the activity BA and wrapper, raises activity_create to load
 * the principal layout, then raises activity_resume. The static mostCurrent names the live
 * instance; the layout, pause and resume paths check it before raising events.
 */
package tvbr.tv.tv;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class principal extends AppCompatActivity implements B4AActivity{
	public static principal mostCurrent;
	/**
	 * Static, so shared by all instances; reset on each create so a new instance's WaitForLayout
	 * is not cut short by an earlier one.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process is raised; a recreated activity
	 * then gets false.
	 */
	static boolean isFirst = true;
	BALayout layout;
	/**
	 * Built once per process in onCreate and kept across activity instances; all events here are
	 * raised through it.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "tvbr.tv.tv", "tvbr.tv.tv.principal");
            processBA.loadHtSubs(this.getClass());
		}
        // Stays paused until afterFirstLayout or the posted resume runnable sets it back to false.
        processBA.setActivityPaused(true);
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is also handed to startFromActivity; only a true result posts it here after 5 ms.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Static and bound to no instance: it always acts on whatever mostCurrent is when it runs.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
			// Width 0 means the layout is not measured yet; retry every 5 ms, with no limit on
			// tries.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the measured size, so a layout measured at 1080 by 1920
			// keeps those numbers as fixed params.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // The activity may have been replaced between the post and this call; only the current
        // instance goes on.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "tvbr.tv.tv", "tvbr.tv.tv.principal");
        // Held weakly so the process BA does not keep this activity from being collected.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        main.initializeProcessGlobals();
        BA.LogInfo("** Activity (principal) Create, isFirst = " + isFirst + " **");
        // Raises activity_create, which reaches _activity_create with isFirst as its argument.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// mostCurrent can change while the handler runs, as onPause sets it to null; resume is
		// raised only if this instance is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        processBA.raiseEvent(null, "activity_resume");
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
	}
    public static Class<?> getObject() {
		return principal.class;
	}
    @Override
	public void onPause() {
		super.onPause();
        // Skips pauses that come before afterFirstLayout built _activity, or from an instance that
        // is no longer current.
        if (_activity == null || this != mostCurrent)
			return;
        processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
        processBA.setActivityPaused(true);
        // Cleared so WaitForLayout and queued resume runnables see no current activity until
        // onResume sets it again.
        mostCurrent = null;
	}
    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        // activityBA is null on the first resume after create; afterFirstLayout then raises
        // activity_resume itself, so nothing is posted.
        if (activityBA != null) {
            final WeakReference<Activity> activity = new WeakReference<Activity>(this);
            BA.handler.post(new Runnable() {
                public void run() {
                    // The post runs later; the event is dropped if this instance was paused,
                    // replaced or collected in the meantime.
                    if (mostCurrent == null || mostCurrent != activity.get())
                        return;
                    processBA.setActivityPaused(false);
                    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
                }
            });
        }
	}
public Common __c = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
// Loads the layout named principal into this activity on every create, first or not, using
// activityBA built just before the event was raised.
mostCurrent._activity.LoadLayout("principal",mostCurrent.activityBA);
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
