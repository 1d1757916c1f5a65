/*
 * An Android service that starts the process-wide runtime and holds the globals shared by
 * activities and other modules. onCreate builds the process BA once and fills the process globals
 * by calling main's initializeProcessGlobals through reflection. It then raises service_create.
 * Each start goes through a helper that either runs handleStart at once or queues it until layouts
 * are ready. The process globals load the server URL, a token and ad unit id lists from a settings
 * asset. A one-second timer counts ticks; once the count reaches 40 it disables itself and exits
 * the app, hiding the app from recents in a way chosen by SDK level.
 */
package tvbr.tv.tv;

import android.app.Service;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class starter extends Service{
	/**
	 * Forwards the received intent as an extra and starts this service from the receiver's
	 * context.
	 */
	public static class starter_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (starter) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, starter.class);
			if (intent != null) {
				in.putExtra("b4a_internal_intent", intent);}
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver
					(context, in, true, BA.class);
		}

	}
    /**
     * The latest service instance. The static subs reach _service and the module references
     * through it.
     */
    static starter mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
        return starter.class;
    }
	@Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        // The process BA is created only once per process. When the service is recreated, the
        // existing BA is reused and global setup is skipped, so process globals keep their values.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "", "");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
		    try {
                            // Any failure while starting the globals aborts creation with a
                            // RuntimeException.
                            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
        }
        processBA.setActivityPaused(false);
		BA.LogInfo("*** Service (starter) Create ***");
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
        ServiceHelper.StarterHelper.runWaitForLayouts();
	}
    @Override
	public void onStart(android.content.Intent intent, int startId) {
		// The legacy start callback delegates with zero flags and start id.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If the helper does not run handleStart right away, a runnable is queued instead. That
    	// runnable raises service_create again, then runs handleStart, then removes itself from
    	// the wait list.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
        }}))
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
		            processBA.setActivityPaused(false);
		            BA.LogInfo("** Service (starter) Create **");
		            processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		
		// Not sticky, so the system does not restart the service after killing it.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
				processBA.raiseEvent(null, "service_taskremoved");
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (starter) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// service_start receives an intent wrapper only when the sub declares parameters;
    		// otherwise it is raised without arguments.
    		if (startEvent.getParameterTypes().length > 0) {
				anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	
	@Override
	public void onDestroy() {
        super.onDestroy();
		// Only logs; service_destroy is not raised from here.
		BA.LogInfo("** Service (starter) Destroy (ignored)**");
    }

    @Override
    public android.os.IBinder onBind(android.content.Intent intent) {
        return null;
    }
public anywheresoftware.b4a.keywords.Common __c = null;
public static boolean _application_error(anywheresoftware.b4a.objects.B4AException _exception,String _errorlog) throws Exception{
// Returns true for every error.
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
}
public static String _serverurl = "";
public static String _token = "";
public static String _datafolder = "";
public static String _encodedtextd = "";
public static boolean _interstitialenabled = false;
public static boolean _bannerenabled = false;
public static String[] _interstitialids;
public static String[] _bannerids;
public static boolean _exitapp = false;
public static anywheresoftware.b4a.objects.collections.List _favoritos;
public static boolean _clearlogin = false;
public static int _timeoutseconds = 0;
public static int _countera = 0;
public static boolean _mainstarted = false;
public static boolean _mainactivityopen = false;
public static boolean _mainacitivityopen = false;
public static boolean _mainacitivitysopen = false;
public static anywheresoftware.b4a.objects.Timer _pausetimer;
public static int _pausecount = 0;
public static String _stringvaluea = "";
public static String _stringvalueb = "";
public tvbr.tv.tv.main _main = null;
public tvbr.tv.tv.principal _principal = null;
public tvbr.tv.tv.player _player = null;
public tvbr.tv.tv.baixaimagem _baixaimagem = null;
public tvbr.tv.tv.firebasemessaging _firebasemessaging = null;
public tvbr.tv.tv.geral _geral = null;
public tvbr.tv.tv.mainactivity _mainactivity = null;
public tvbr.tv.tv.mainacitivity _mainacitivity = null;
public tvbr.tv.tv.mainacitivitys _mainacitivitys = null;
public tvbr.tv.tv.httputils2service _httputils2service = null;
public static String  _process_globals() throws Exception{
// serverurl and token are overwritten a few lines below by the settings file, while datafolder and
// encodedtextd keep these values.
_serverurl = BA.__b(new byte[]{}, 685503);
_token = BA.__b(new byte[]{}, 398645);
_datafolder = BA.__b(new byte[]{}, 94100);
_encodedtextd = BA.__b(new byte[]{}, 494978);
_interstitialenabled = anywheresoftware.b4a.keywords.Common.True;
_bannerenabled = anywheresoftware.b4a.keywords.Common.True;
_interstitialids = new String[]{};
_bannerids = new String[]{};
_exitapp = anywheresoftware.b4a.keywords.Common.False;
_favoritos = new anywheresoftware.b4a.objects.collections.List();
_clearlogin = anywheresoftware.b4a.keywords.Common.False;
_timeoutseconds = (int) (30);
_countera = (int) (0);
_mainstarted = anywheresoftware.b4a.keywords.Common.False;
_mainactivityopen = anywheresoftware.b4a.keywords.Common.False;
_mainacitivityopen = anywheresoftware.b4a.keywords.Common.False;
_mainacitivitysopen = anywheresoftware.b4a.keywords.Common.False;
_pausetimer = new anywheresoftware.b4a.objects.Timer();
_pausecount = 0;
_stringvaluea = "";
_stringvalueb = "";
// settings.txt in the assets folder is read as a key-value map. The two id lists are split on
// commas, so "a,b" gives two ids.
anywheresoftware.b4a.objects.collections.Map _settings = anywheresoftware.b4a.objects.streams.File.ReadMap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"settings.txt");
_serverurl = BA.ObjectToString(_settings.Get((Object)("serverurl")));
_token = BA.ObjectToString(_settings.Get((Object)("token")));
_interstitialids = anywheresoftware.b4a.keywords.Common.Regex.Split(",",BA.ObjectToString(_settings.Get((Object)("interstitialids"))));
_bannerids = anywheresoftware.b4a.keywords.Common.Regex.Split(",",BA.ObjectToString(_settings.Get((Object)("bannerids"))));
return "";
}
public static String  _remove_recents() throws Exception{
anywheresoftware.b4j.object.JavaObject _mcontext = null;
anywheresoftware.b4j.object.JavaObject _mactivitymanager = null;
anywheresoftware.b4a.objects.collections.List _listoftasks = null;
anywheresoftware.b4j.object.JavaObject _mytask = null;
_mainstarted = anywheresoftware.b4a.keywords.Common.False;
_mcontext = new anywheresoftware.b4j.object.JavaObject();
_mcontext.InitializeContext(processBA);
_mactivitymanager = new anywheresoftware.b4j.object.JavaObject();
// getSystemService("activity") gives the activity manager, and getAppTasks lists this app's tasks.
// Only the first task is excluded from recents.
_mactivitymanager.setObject(_mcontext.RunMethod("getSystemService",new Object[]{(Object)("activity")}));
_listoftasks = new anywheresoftware.b4a.objects.collections.List();
_listoftasks.setObject((java.util.List)(_mactivitymanager.RunMethod("getAppTasks",(Object[]) (anywheresoftware.b4a.keywords.Common.Null))));
// hide the app's task from the recents list before exiting
if (_listoftasks.IsInitialized() && _listoftasks.getSize()>0) { 
_mytask = new anywheresoftware.b4j.object.JavaObject();
_mytask.setObject(_listoftasks.Get((int) (0)));
_mytask.RunMethod("setExcludeFromRecents",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.True)});
 };
// Ends the process right after the task is hidden.
anywheresoftware.b4a.keywords.Common.ExitApplication();
return "";
}
/**
 * Path for SDK levels below Lollipop: it starts main in a new, cleared task that is excluded from
 * recents and carries an exitapp extra set to true.
 */
public static String  _remove_recentsantigo() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _it = null;
_mainstarted = anywheresoftware.b4a.keywords.Common.False;
_it = new anywheresoftware.b4a.objects.IntentWrapper();
_it.Initialize("android.intent.action.MAIN","");
_it.SetComponent(anywheresoftware.b4a.keywords.Common.Application.getPackageName()+"/.main");
// Each flag is OR-ed onto the flags already set, so all three stay on the intent.
_it.setFlags(anywheresoftware.b4a.keywords.Common.Bit.Or(_it.getFlags(),android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
_it.setFlags(anywheresoftware.b4a.keywords.Common.Bit.Or(_it.getFlags(),android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK));
_it.setFlags(anywheresoftware.b4a.keywords.Common.Bit.Or(_it.getFlags(),android.content.Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS));
_it.PutExtra("exitapp",(Object)(anywheresoftware.b4a.keywords.Common.True));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_it.getObject()));
return "";
}
public static String  _service_create() throws Exception{
// The subscription is queued rather than called directly, so it runs through firebasemessaging's
// own event queue.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(mostCurrent._firebasemessaging.getObject()),"SubscribeToTopics");
if (anywheresoftware.b4a.keywords.Common.Not(_pausetimer.IsInitialized())) { 
// The timer is created only once, with event prefix tAtivo and a 1000 ms interval, so it fires
// tativo_tick. Enabled is not set here.
_pausetimer.Initialize(processBA,"tAtivo",(long) (1000));};
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// Leaves automatic foreground mode on every start.
mostCurrent._service.StopAutomaticForeground();
return "";
}
public static String  _service_taskremoved() throws Exception{
// Swiping the task away resets all four started and open flags.
_mainstarted = anywheresoftware.b4a.keywords.Common.False;
_mainactivityopen = anywheresoftware.b4a.keywords.Common.False;
_mainacitivityopen = anywheresoftware.b4a.keywords.Common.False;
_mainacitivitysopen = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _tativo_tick() throws Exception{
anywheresoftware.b4a.phone.Phone _version = null;
// after 40 ticks the timer stops and the app removes itself from recents
if (_pausecount>=40) { 
_mainstarted = anywheresoftware.b4a.keywords.Common.False;
_pausetimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_pausecount = (int) (0);
_version = new anywheresoftware.b4a.phone.Phone();
// Lollipop is API level 21. From that level on, the task-based method is used; below it, the
// intent-based method is used.
if (_version.getSdkVersion()>=android.os.Build.VERSION_CODES.LOLLIPOP) { 
_remove_recents();
 }else {
_remove_recentsantigo();
 };
 }else {
_pausecount = (int) (_pausecount+1);
 };
return "";
}
}
