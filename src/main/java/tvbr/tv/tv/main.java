/*
 * Runs the app's entry screen, which shows a splash overlay, then the login, sign-up and
 * password-recovery panels, banner and interstitial ads, and account requests to a server. Android
 * lifecycle callbacks are forwarded into the BA runtime as named events (activity_create,
 * activity_resume, activity_pause, keypress), which processBA dispatches by name to the static
 * underscore methods further down. Those static methods reach views and flags only through the
 * static mostCurrent, so they assume a live, laid-out instance. Each waiting step (splash delay,
 * HTTP call, ad retry, link opening) is a ResumableSub state machine that returns at each Sleep or
 * WaitFor and later continues from its saved state.
 */
package tvbr.tv.tv;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Keeps one process-wide BA and one BA per laid-out instance; every non-final lifecycle callback
 * first gives processBA.runHook a chance before or after its own work.
 */
public class main extends AppCompatActivity implements B4AActivity{
	/**
	 * The instance in the foreground: set in onCreate and onResume, cleared in onPause. The static
	 * handlers and isAnyActivityVisible read it, so null means main is not showing.
	 */
	public static main mostCurrent;
	/**
	 * Set once WaitForLayout sees a nonzero root width; onCreate resets it so each new instance
	 * waits for its own first layout before afterFirstLayout runs.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised; afterFirstLayout
	 * passes it to the create event and then clears it.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals; it is set before the module initializers run, so they are
     * attempted at most once per process.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime built by the first onCreate and reused by every later instance; the
	 * event dispatch, hooks and pause state all go through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime created in afterFirstLayout; it stays null until the first layout,
	 * which onResume uses to tell a first resume from a later one.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created on the first addMenuItem; onCreateOptionsMenu turns each entry into a platform menu
     * item.
     */
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * Read in onCreate before setContentView, where window features and flags must be applied.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing; the next onCreate finishes it so
     * only one copy of this screen lives on.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Created in _process_globals, set to a 1000 ms interval with event prefix "tsplash" in
     * _activity_create, and enabled by _inicia_timer; each tick runs _tsplash_tick.
     */
    public static Timer splashTimer = null;
    public static RuntimePermissions permissions = null;
    /**
     * Banner height in pixels, picked by _carrega_ads from the screen height; reset to 0 by
     * _globals.
     */
    public static int bannerHeight = 0;
    /**
     * Number of splash timer ticks counted so far; once it passes 7, _tsplash_tick stops waiting
     * for the interstitial.
     */
    public static int tickCount = 0;
    /**
     * Number of _confere_ad calls since the last interstitial was shown.
     */
    public static int adCounter = 0;
    /**
     * True while the splash overlay is up: key presses are all consumed then, and closing an
     * interstitial starts the app instead of just reloading.
     */
    public static boolean splashActive = false;

public Common __c = null;
/**
 * The view wrappers from here on are replaced with fresh, unbound objects by _globals on every
 * create; the handlers read and write them after LoadLayout("main") in _activity_create.
 */
public EditTextWrapper _etemail = null;
public EditTextWrapper _etemaillogin = null;
public EditTextWrapper _etnome = null;
public EditTextWrapper _etsenha = null;
public EditTextWrapper _etsenhalogin = null;
public LabelWrapper _lbnaotemconta = null;
public PanelWrapper _pcadastro = null;
public PanelWrapper _plogar = null;
public LabelWrapper _esqueceusenha = null;
public ImageViewWrapper _logo = null;
public ImageViewWrapper _logo2 = null;
public CSBuilder esqueciText = null;
public LabelWrapper _btenviar = null;
public EditTextWrapper _edemailesqueci = null;
public ImageViewWrapper _logo3 = null;
public PanelWrapper _pesquecisenha = null;
public PanelWrapper _pemaillogin = null;
public PanelWrapper _psenhalogin = null;
public LabelWrapper _lbinfoemail = null;
public PanelWrapper _pemail = null;
public PanelWrapper _pemailesquecisenha = null;
public PanelWrapper _pnome = null;
public PanelWrapper _psenha = null;
/**
 * Helper used for e-mail checks, proxy detection, keyboard closing, image sizing, elevation,
 * status bar color, URL opening and MD5; _activity_create initializes it whenever _globals has
 * just replaced it.
 */
public classeid util = null;
/**
 * Banner added at the bottom of the screen by _carrega_ads; paused and resumed with the activity.
 */
public AdViewWrapper bannerAd = null;
/**
 * Interstitial shown from the splash timer, from _confere_ad and reloaded after each close.
 */
public AdViewWrapper.InterstitialAdWrapper interstitialAd = null;
/**
 * Splash overlay views, built by Carrega_Intro and removed by _deleta_splash.
 */
public PanelWrapper splashPanel = null;
public ImageViewWrapper splashLogo = null;
public LabelWrapper splashLabel = null;
public LabelWrapper _btcadastrar = null;
public LabelWrapper _btlogar = null;
public ImageViewWrapper _imgemailcadastro = null;
public ImageViewWrapper _imgemaillogin = null;
public ImageViewWrapper _imgnomecadastro = null;
public ImageViewWrapper _imgsenhacadastro = null;
public ImageViewWrapper _imgsenhalogin = null;
public LabelWrapper _lbou = null;
public ImageViewWrapper _imgemailrecupera = null;
public ImageViewWrapper _imginsta = null;
public ImageViewWrapper _imgface = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _cblembrar = null;
public LabelWrapper _voltarcadastro = null;
public LabelWrapper _voltaresquecisenha = null;
/**
 * Not assigned in this class; used only as a path to other modules' getObject() and the starter's
 * shared flags, timer, URL and token.
 */
public principal principalActivity = null;
public player playerActivity = null;
public starter starterModule = null;
public baixaimagem imageDownloader = null;
public firebasemessaging pushService = null;
public geral generalModule = null;
public mainactivity homeActivity = null;
public mainacitivity secondActivity = null;
public mainacitivitys thirdActivity = null;
public httputils2service httpService = null;

@Override
	public void onCreate(Bundle savedInstanceState) {
		// mostCurrent is set before anything else so WaitForLayout and the static handlers see
		// this instance.
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// Only the first instance in the process builds processBA, loads its event subs from this
		// class and records the screen density.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "tvbr.tv.tv", "tvbr.tv.tv.main");
			
            processBA.loadHtSubs(this.getClass());
	        // Density lets BALayout convert dip values to pixels for every later layout.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
				BA.LogInfo("Killing previous instance (main).");
                p.finish();
			}
		}
        // The runtime stays marked paused until afterFirstLayout clears it, just before
        // activity_resume is raised.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // requestFeature must be called before setContentView or Android throws, hence its place
        // ahead of the layout.
        if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Drops the per-activity BA of a previous instance; the new one is published in
        // afterFirstLayout.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so this instance's WaitForLayout does its own first-layout work.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Only when StarterHelper.startFromActivity returns true is the first layout check posted
        // here, 5 ms later.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout reports a nonzero width, then pins its width and
	 * height to the measured size and runs afterFirstLayout exactly once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops polling when the work is done already or no instance is in the foreground.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Freezes the measured size into the layout params before any views are added by the
			// create event.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-activity BA and ActivityWrapper, creates process and instance globals, then
	 * raises activity_create and activity_resume in that order; globals must come first because
	 * _activity_create uses util, splashTimer and the view wrappers they create.
	 */
	private void afterFirstLayout() {
        // Another instance may have taken over while this one waited for layout; then nothing is
        // built.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "tvbr.tv.tv", "tvbr.tv.tv.main");

        // Published weakly in the shared process BA so other code can find the current activity
        // without keeping it alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart at 0 for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode gets extra SHELL and CREATE events and rewires the activity wrapper; normal
        // runs skip this block.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "tvbr.tv.tv.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can finish the activity or start other screens; resume is raised only if
		// this is still the current instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is looked up by reflection; any failure is printed and ignored.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Items are kept in call order and become menu entries in that order.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Returns false, so no menu is shown, when a hook declines and no items were added; otherwise
	 * each item is added with its optional icon and a listener raising <eventname>_click.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook returning true takes over the menu entirely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    // Items flagged addToBar are shown in the action bar when there is room.
                    if (bmi.addToBar) {
				        java.lang.reflect.Method method = MenuItem.class.getMethod("setShowAsAction", int.class);
				        method.invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lower-cased with BA.cul before they are used for lookup.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
	@Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The home button raises activity_actionbarhomeclick; every other item goes to the
        // platform default.
        if (item.getItemId() == android.R.id.home) {
        	processBA.raiseEvent(null, "activity_actionbarhomeclick");
        	return true;
        }
        else
            return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);

    
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    
    return true;
 }
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
@Override
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	/**
	 * Raises "<eventname>_click" with the item title as sender and always reports the click as
	 * handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Class object used to address this module in CallSubDelayed, IsPaused and httpjob
     * initialization.
     */
    public static Class<?> getObject() {
		return main.class;
	}
	/**
	 * Whether the key handlers exist, looked up once on the first key event and cached.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	
@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result consumes the key. A false result on Back finishes the activity; on
		 * any other key it lets the platform handle it. Example: with the splash up,
		 * _activity_keypress returns true for every key, so Back is swallowed.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
	}
@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so getIntent() returns it rather than the one the activity started
		// with.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
        }
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;

        // Only an instance paused without finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Any destroyed instance clears the remembered one.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Becomes current again, so the static handlers act on this instance.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will skip on first activity create
            // The resume event is posted, not raised inline; ResumeMessage checks when it runs
            // that this instance is still current.
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly so a pending resume does not keep a dead instance alive; it does
     * nothing if another instance has become current.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }
        public void run() {
            main mc = mostCurrent;
            if (mc == null || mc != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
        }
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// Results go to the runtime first; the hook then gets only the request and result codes,
		// not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the "globals" event, which runs _globals to rebuild this instance's fields.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Raises one activity_permissionresult per permission with its name and whether it was granted;
 * the two arrays are read in step by index.
 */
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
    
}

/**
 * True when at least one of the six activity classes listed has a non-null mostCurrent.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (principal.mostCurrent != null);
vis = vis | (player.mostCurrent != null);
vis = vis | (mainactivity.mostCurrent != null);
vis = vis | (mainacitivity.mostCurrent != null);
vis = vis | (mainacitivitys.mostCurrent != null);
return vis;}

/**
 * On each create: honours an "exitapp" extra, tells the starter that main has started, asks any
 * other screen the starter marks open to close, prepares the helper and splash timer, loads the
 * "main" layout on a black root and starts the splash intro.
 */
public static String  _activity_create(boolean _firstTime) throws Exception{
if (mostCurrent._activity.GetStartingIntent().HasExtra("exitapp")) { 
Common.ExitApplication();
 };
mostCurrent.starterModule._mainstarted  = Common.True;
// Each close request is queued with CallSubDelayed, so the target screen runs Fecha_Tela later,
// not inside this call.
if (mostCurrent.starterModule._mainactivityopen ==Common.True) { 
Common.CallSubDelayed(processBA,(Object)(mostCurrent.homeActivity.getObject()),"Fecha_Tela");
 };
if (mostCurrent.starterModule._mainacitivityopen ==Common.True) { 
Common.CallSubDelayed(processBA,(Object)(mostCurrent.secondActivity.getObject()),"Fecha_Tela");
 };
if (mostCurrent.starterModule._mainacitivitysopen ==Common.True) { 
Common.CallSubDelayed(processBA,(Object)(mostCurrent.thirdActivity.getObject()),"Fecha_Tela");
 };
// _globals has just replaced util, so on each create this initializes the new helper.
if (mostCurrent.util.IsInitialized()==Common.False) { 
mostCurrent.util._initialize(processBA);};
if (splashTimer.IsInitialized()==Common.False) { 
// The timer is only set up here; it starts ticking when _inicia_timer enables it after the ads are
// set up.
splashTimer.Initialize(processBA,"tsplash",(long) (1000));};
// The root is cleared before the layout loads, so the layout and splash are the only views.
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.setColor(Colors.Black);
mostCurrent._activity.LoadLayout("main",mostCurrent.activityBA);
_carrega_intro();
return "";
}
/**
 * Returns true (consume) by default. With the splash gone and Back pressed, it closes the recovery
 * panel, else the sign-up panel with its fields cleared, else clears the starter's exit flag and
 * finishes. Any other key returns false, so the platform handles it.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
boolean _result = false;
_result = Common.True;
if (main.splashActive==Common.False) { 
if (_keycode == KeyCodes.KEYCODE_BACK) {
if (mostCurrent._pesquecisenha.getVisible()==Common.True) { 
mostCurrent._edemailesqueci.setText(BA.ObjectToCharSequence(""));
mostCurrent._pesquecisenha.setVisible(Common.False);
 }else if(mostCurrent._pcadastro.getVisible()==Common.True) { 
mostCurrent._etnome.setText(BA.ObjectToCharSequence(""));
mostCurrent._etemail.setText(BA.ObjectToCharSequence(""));
mostCurrent._etsenha.setText(BA.ObjectToCharSequence(""));
mostCurrent._pcadastro.setVisible(Common.False);
 }else {
mostCurrent.starterModule._exitapp  = Common.False;
mostCurrent._activity.Finish();
 };
 }else {
_result = Common.False;
 };
 };
return _result;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Hides any progress dialog left open by a request and pauses the banner.
Common.ProgressDialogHide();
if (mostCurrent.bannerAd.IsInitialized()) { 
mostCurrent.bannerAd.Pause();};
// Starts the starter's pause timer; _activity_resume stops it and resets its counter to 0.
mostCurrent.starterModule._pausetimer.setEnabled(Common.True);
return "";
}
/**
 * Resumes the banner, acts on starter flags (exit, clear login), then either quits when util
 * detects a proxy or marks main started, stops the pause timer, closes other open screens and
 * checks the block file.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent.bannerAd.IsInitialized()) { 
mostCurrent.bannerAd.Resume();};
// A pending exit request finishes this activity and is consumed here.
if (mostCurrent.starterModule._exitapp ==Common.True) { 
mostCurrent._activity.Finish();
mostCurrent.starterModule._exitapp  = Common.False;
 };
// The clear-login flag wipes the saved e-mail and password fields once and is then reset.
if (mostCurrent.starterModule._clearlogin ==Common.True) { 
mostCurrent.starterModule._clearlogin  = Common.False;
mostCurrent._etemaillogin.setText(BA.ObjectToCharSequence(""));
mostCurrent._etsenhalogin.setText(BA.ObjectToCharSequence(""));
 };
// A detected proxy shows a toast, sets the starter's exit flag and finishes; the flag is read
// again by the next resume.
if (mostCurrent.util.IsInitialized()  && mostCurrent.util._detecta_proxy()) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("Proxy, VPN e semelhantes não são autorizados neste aplicativo!"),Common.False);
mostCurrent.starterModule._exitapp  = Common.True;
mostCurrent._activity.Finish();
 }else {
mostCurrent.starterModule._mainstarted  = Common.True;
mostCurrent.starterModule._pausetimer.setEnabled(Common.False);
mostCurrent.starterModule._pausecount  = (int) (0);
if (mostCurrent.starterModule._mainactivityopen ==Common.True) { 
Common.CallSubDelayed(processBA,(Object)(mostCurrent.homeActivity.getObject()),"Fecha_Tela");
 };
if (mostCurrent.starterModule._mainacitivityopen ==Common.True) { 
Common.CallSubDelayed(processBA,(Object)(mostCurrent.secondActivity.getObject()),"Fecha_Tela");
 };
if (mostCurrent.starterModule._mainacitivitysopen ==Common.True) { 
Common.CallSubDelayed(processBA,(Object)(mostCurrent.thirdActivity.getObject()),"Fecha_Tela");
 };
_verifica_bloqueado();
 };
return "";
}
/**
 * Banner events with empty bodies; only a failed load triggers a retry.
 */
public static String  _bannerad_adclosed() throws Exception{
return "";
}
public static String  _bannerad_adopened() throws Exception{
return "";
}
public static String  _bannerad_failedtoreceivead(String _errorcode) throws Exception{
// A failed banner load retries after a 2-second wait in Recarrega_Banner.
Common.LogImpl("83014657","Recarregando Banner",0);
_recarrega_banner();
return "";
}
public static String  _bannerad_receivead() throws Exception{
return "";
}
/**
 * Checks in order: name length 3 to 500 (untrimmed), e-mail via util, trimmed password length 4 to
 * 500; the first failure shows its message and stops. Example: password "  abc " trims to 3
 * characters and is rejected. On success the name is sent untrimmed, e-mail and password trimmed.
 */
public static String  _btcadastrar_click() throws Exception{
if (mostCurrent._etnome.getText().length()<3 || mostCurrent._etnome.getText().length()>500) { 
Common.Msgbox(BA.ObjectToCharSequence("Por favor, informe um nome válido!"),BA.ObjectToCharSequence(Common.Application.getLabelName()),mostCurrent.activityBA);
 }else 
{ 
if (Common.Not(mostCurrent.util._email_valido(mostCurrent._etemail.getText()))) { 
Common.Msgbox(BA.ObjectToCharSequence("Por favor, informe um e-mail válido!"),BA.ObjectToCharSequence(Common.Application.getLabelName()),mostCurrent.activityBA);
 }else 
{ 
if (mostCurrent._etsenha.getText().trim().length()<4 || mostCurrent._etsenha.getText().trim().length()>500) { 
Common.Msgbox(BA.ObjectToCharSequence("Por favor, informe uma senha válida!"),BA.ObjectToCharSequence(Common.Application.getLabelName()),mostCurrent.activityBA);
 }else {
// The progress dialog shown here is hidden on every exit path of ResumableSub_cadastra_usuario.
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Carregando, aguarde..."),Common.False);
mostCurrent.util._fecha_teclado(mostCurrent._activity.getObject());
_cadastra_usuario(mostCurrent._etemail.getText().trim(),mostCurrent._etnome.getText(),mostCurrent._etsenha.getText().trim());
 }}}
;
return "";
}
/**
 * Sends a recovery request for the trimmed e-mail once util accepts it.
 */
public static String  _btenviar_click() throws Exception{
if (Common.Not(mostCurrent.util._email_valido(mostCurrent._edemailesqueci.getText()))) { 
Common.Msgbox(BA.ObjectToCharSequence("Por favor, informe um e-mail válido!"),BA.ObjectToCharSequence(Common.Application.getLabelName()),mostCurrent.activityBA);
 }else {
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Carregando, aguarde..."),Common.False);
mostCurrent.util._fecha_teclado(mostCurrent._activity.getObject());
_recupera_senha(mostCurrent._edemailesqueci.getText().trim());
 };
return "";
}
public static String  _btesquecisenha_click() throws Exception{
mostCurrent._pesquecisenha.setVisible(Common.True);
mostCurrent._edemailesqueci.RequestFocus();
return "";
}
/**
 * Same e-mail and trimmed password checks as sign-up, then starts the login request.
 */
public static String  _btlogar_click() throws Exception{
if (Common.Not(mostCurrent.util._email_valido(mostCurrent._etemaillogin.getText()))) { 
Common.Msgbox(BA.ObjectToCharSequence("Por favor, informe um e-mail válido!"),BA.ObjectToCharSequence(Common.Application.getLabelName()),mostCurrent.activityBA);
 }else 
{ 
if (mostCurrent._etsenhalogin.getText().trim().length()<4 || mostCurrent._etsenhalogin.getText().trim().length()>500) { 
Common.Msgbox(BA.ObjectToCharSequence("Por favor, informe uma senha válida!"),BA.ObjectToCharSequence(Common.Application.getLabelName()),mostCurrent.activityBA);
 }else {
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Carregando, aguarde..."),Common.False);
mostCurrent.util._fecha_teclado(mostCurrent._activity.getObject());
_login_usuario(mostCurrent._etemaillogin.getText().trim(),mostCurrent._etsenhalogin.getText().trim());
 }}
;
return "";
}
/**
 * Starts the sign-up request; the sub runs synchronously up to its first WaitFor. Its parent is
 * null, and parent.mostCurrent still works because mostCurrent is static and Java resolves it from
 * the declared type.
 */
public static void  _cadastra_usuario(String _email,String _nome,String _senha) throws Exception{
ResumableSub_cadastra_usuario rsub = new ResumableSub_cadastra_usuario(null,_email,_nome,_senha);
rsub.resume(processBA, null);
}
/**
 * Sign-up request as a state machine: proxy check, POST, wait for the job, parse the JSON reply,
 * then success, server refusal or connection error, and finally cleanup in state 28.
 */
public static class ResumableSub_cadastra_usuario extends BA.ResumableSub {
public ResumableSub_cadastra_usuario(main parent,String _email,String _nome,String _senha) {
this.parent = parent;
this._email = _email;
this._nome = _nome;
this._senha = _senha;
}
main parent;
String _email;
String _nome;
String _senha;
Map _root = null;
JSONParser _parser = null;
boolean _success = false;
String _msgretorno = "";
httpjob _j = null;
int _idusuario = 0;
List _l = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each pass runs the current state's code, sets the next state and breaks back here; a return
    // suspends the sub until WaitFor or Sleep resumes it.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 4;
// A detected proxy diverts to state 3; otherwise the request is sent from state 4.
if (parent.mostCurrent.util._detecta_proxy()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// proxy detected: the request is not sent
Common.ProgressDialogHide();
Common.ToastMessageShow(BA.ObjectToCharSequence("Proxy, VPN e semelhantes não são autorizados neste aplicativo!"),Common.False);
// Returning here ends the sub: no WaitFor or Sleep was set up, so nothing resumes it and no job is
// created or released.
return;

case 4:
this.state = 5;
_j = new httpjob();
_j._initialize(processBA,"",main.getObject());
// Form body: token, action, URL-encoded e-mail and name, and the MD5 of the password computed by
// util.
_j.PostString(parent.mostCurrent.starterModule._serverurl,"token="+parent.mostCurrent.starterModule._token+"&action=cadastra_usuario&email="+java.net.URLEncoder.encode(_email,"UTF-8")+"&nome="+java.net.URLEncoder.encode(_nome,"UTF-8")+"&senha="+parent.mostCurrent.util._converte_md5(_senha));
// The request times out after 10000 ms, which arrives as an unsuccessful job and the
// connection-error message.
_j.GetRequest().setTimeout((int) (10000));
// Suspends until this job raises jobdone; resume then continues in state 29 with the job as
// result[0].
Common.WaitFor("jobdone", processBA, this, _j);
this.state = 29;
return;
case 29:
this.state = 5;
_j = (httpjob) result[0];
if (true) break;

case 5:
this.state = 28;
// A transport failure goes to state 27; a success still has to pass the JSON check in state 8.
if (_j.Success) { 
this.state = 7;
}else {
this.state = 27;
}if (true) break;

case 7:
this.state = 8;
if (true) break;

case 8:
this.state = 25;
// A body that util does not accept as JSON shows the generic connection error in state 24.
if (parent.mostCurrent.util._is_json(_j.GetString())) { 
this.state = 10;
}else {
this.state = 24;
}if (true) break;

case 10:
this.state = 11;
_parser = new JSONParser();
_parser.Initialize(_j.GetString());
_root = _parser.NextObject();
// The reply must be a JSON object; "success" picks the branch and "msgRetorno" is the text shown
// to the user.
_success = BA.ObjectToBoolean(_root.Get((Object)("success")));
_msgretorno = BA.ObjectToString(_root.Get((Object)("msgRetorno")));
if (true) break;

case 11:
this.state = 22;
if (_success) { 
this.state = 13;
}else {
this.state = 21;
}if (true) break;

case 13:
this.state = 14;
// The server's "idUsuario" is kept only for the saved login file.
_idusuario = (int) (BA.ObjectToNumber(_root.Get((Object)("idUsuario"))));
if (true) break;

case 14:
this.state = 19;
// The remember box decides whether the login is saved (state 16) or erased (state 18).
if (parent.mostCurrent._cblembrar.getChecked()) { 
this.state = 16;
}else {
this.state = 18;
}if (true) break;

case 16:
this.state = 19;
// The file is replaced: deleted, then written as a three-line list of id, e-mail and password, the
// order _carrega_app reads back (indexes 1 and 2).
File.Delete(File.getDirInternal(),"dados");
_l = new List();
_l.Initialize();
_l.Clear();
_l.AddAll(Common.ArrayToList(new String[]{BA.NumberToString(_idusuario),_email,_senha}));
File.WriteList(File.getDirInternal(),"dados",_l);
// The new account also fills the login fields.
parent.mostCurrent._etemaillogin.setText(BA.ObjectToCharSequence(_email));
parent.mostCurrent._etsenhalogin.setText(BA.ObjectToCharSequence(_senha));
if (true) break;

case 18:
this.state = 19;
// Not remembered: any saved login is removed and the login fields emptied.
File.Delete(File.getDirInternal(),"dados");
parent.mostCurrent._etemaillogin.setText(BA.ObjectToCharSequence(""));
parent.mostCurrent._etsenhalogin.setText(BA.ObjectToCharSequence(""));
if (true) break;

case 19:
this.state = 22;
// All sign-up and recovery fields are cleared whether or not the login was remembered.
parent.mostCurrent._edemailesqueci.setText(BA.ObjectToCharSequence(""));
parent.mostCurrent._etnome.setText(BA.ObjectToCharSequence(""));
parent.mostCurrent._etemail.setText(BA.ObjectToCharSequence(""));
parent.mostCurrent._etsenha.setText(BA.ObjectToCharSequence(""));
Common.ProgressDialogHide();
// The server's message is shown before the sign-up panel closes and an interstitial may appear.
Common.Msgbox(BA.ObjectToCharSequence(_msgretorno),BA.ObjectToCharSequence(Common.Application.getLabelName()),parent.mostCurrent.activityBA);
parent.mostCurrent._pcadastro.setVisible(Common.False);
main._confere_ad();
// Sleep(0) yields once, so the next screen is started in state 30 after the interstitial check has
// run.
Common.Sleep(parent.mostCurrent.activityBA,this,(int) (0));
this.state = 30;
return;
case 30:
this.state = 22;
// Opens the principal screen; main stays underneath.
Common.StartActivity(processBA,(Object)(parent.mostCurrent.principalActivity.getObject()));
if (true) break;

// Server refused: its message is shown and the sign-up panel stays open for corrections.
case 21:
this.state = 22;
Common.ProgressDialogHide();
Common.Msgbox(BA.ObjectToCharSequence(_msgretorno),BA.ObjectToCharSequence(Common.Application.getLabelName()),parent.mostCurrent.activityBA);
if (true) break;

case 22:
this.state = 25;
if (true) break;

// Same text for a non-JSON reply (state 24) and a failed job (state 27).
case 24:
this.state = 25;
Common.ProgressDialogHide();
Common.Msgbox(BA.ObjectToCharSequence("Ocorreu um erro de conexão! tente novamente em alguns minutos"),BA.ObjectToCharSequence(Common.Application.getLabelName()),parent.mostCurrent.activityBA);
if (true) break;

case 25:
this.state = 28;
if (true) break;

case 27:
this.state = 28;
Common.ProgressDialogHide();
Common.Msgbox(BA.ObjectToCharSequence("Ocorreu um erro de conexão! tente novamente em alguns minutos"),BA.ObjectToCharSequence(Common.Application.getLabelName()),parent.mostCurrent.activityBA);
if (true) break;

// Every path that sent the request ends here: the dialog is hidden again and the job is released.
case 28:
this.state = -1;
Common.ProgressDialogHide();
_j.Release();
if (true) break;

            }
        }
    }
}
/**
 * Empty; job results reach the waiting subs through WaitFor("jobdone", ...) with the job as
 * sender.
 */
public static void _jobdone(httpjob _job) throws Exception{
}
public static String  _cadastrar_click() throws Exception{
mostCurrent._pcadastro.setVisible(Common.True);
return "";
}
/**
 * Interstitial, if the starter enables it: initialized once with an id from interstitialids, then
 * loaded. Banner, if enabled: initialized once as a smart banner, sized from screen height, added
 * full width at the bottom and loaded. Setup errors are logged, and the splash timer is started
 * either way.
 */
public static String  _carrega_ads() throws Exception{
if (mostCurrent.starterModule._interstitialenabled ==Common.True) { 
try { 
if (mostCurrent.interstitialAd.IsInitialized()==Common.False) { 
// The id is read at an index from Rnd(0, 1); a failure here is logged and the load below is
// skipped while the ad stays uninitialized.
mostCurrent.interstitialAd.Initialize(mostCurrent.activityBA,"iad",mostCurrent.starterModule._interstitialids[(int) (Common.Rnd((int) (0),(int) (1)))]);};
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
if (Common.LastException(mostCurrent.activityBA).IsInitialized()) { 
Common.LogImpl("82359303",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);};
 };
if (mostCurrent.interstitialAd.IsInitialized()) { 
mostCurrent.interstitialAd.LoadAd();};
 };
if (mostCurrent.starterModule._bannerenabled ==Common.True) { 
try { 
if (mostCurrent.bannerAd.IsInitialized()==Common.False) { 
mostCurrent.bannerAd.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent.starterModule._bannerids[(int) (Common.Rnd((int) (0),(int) (1)))],AdViewWrapper.SIZE_SMART_BANNER);};
 } 
       catch (Exception e22) {
			processBA.setLastException(e22);
if (Common.LastException(mostCurrent.activityBA).IsInitialized()) { 
Common.LogImpl("82359313",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);};
 };
float _alturadevice = 0f;
// screen height in dip decides the banner height
_alturadevice = (float) (Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height/(double)Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale);
// Example: 1920 px high at scale 3 gives 640 dip, in the 400 to 720 band, so 50 dip, 150 px at
// that scale; 400 dip or less gives 32 dip, more than 720 gives 90 dip.
if (_alturadevice<=400) { 
bannerHeight = Common.DipToCurrent((int) (32));
 }else if(_alturadevice>400 && _alturadevice<=720) { 
bannerHeight = Common.DipToCurrent((int) (50));
 }else if(_alturadevice>720) { 
bannerHeight = Common.DipToCurrent((int) (90));
 };
// Placed at x 0 with its top at 100%y minus bannerHeight, so it fills the full width along the
// bottom edge.
mostCurrent._activity.AddView((android.view.View)(mostCurrent.bannerAd.getObject()),Common.DipToCurrent((int) (0)),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-bannerHeight),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),bannerHeight);
mostCurrent.bannerAd.setColor(Colors.White);
mostCurrent.bannerAd.setVisible(Common.True);
if (mostCurrent.bannerAd.IsInitialized()) { 
// Raised 6 dip so it is drawn above the layout's views.
mostCurrent.util._set_elevation((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent.bannerAd.getObject()))),Common.DipToCurrent((int) (6)));
mostCurrent.bannerAd.LoadAd();
 };
 };
// Always reached, so the splash timer runs even with both ads disabled.
_inicia_timer();
return "";
}
/**
 * Prepares the login screen behind the splash: transparent input backgrounds, input types,
 * checkbox tint, saved login, icons, underlined recovery link, then ads.
 */
public static String  _carrega_app() throws Exception{
ColorDrawable _drawable = null;
List _lista = null;
_drawable = new ColorDrawable();
// One transparent drawable instance is shared as the background of all six inputs.
_drawable.Initialize(Colors.Transparent,Common.DipToCurrent((int) (0)));
mostCurrent._etemaillogin.setBackground((android.graphics.drawable.Drawable)(_drawable.getObject()));
mostCurrent._etsenhalogin.setBackground((android.graphics.drawable.Drawable)(_drawable.getObject()));
mostCurrent._etemail.setBackground((android.graphics.drawable.Drawable)(_drawable.getObject()));
mostCurrent._etsenha.setBackground((android.graphics.drawable.Drawable)(_drawable.getObject()));
mostCurrent._edemailesqueci.setBackground((android.graphics.drawable.Drawable)(_drawable.getObject()));
mostCurrent._etnome.setBackground((android.graphics.drawable.Drawable)(_drawable.getObject()));
// text input with capitalized words
mostCurrent._etnome.setInputType(Bit.Or(android.text.InputType.TYPE_CLASS_TEXT,android.text.InputType.TYPE_TEXT_FLAG_CAP_WORDS));
// e-mail address input
mostCurrent._etemail.setInputType(Bit.Or(android.text.InputType.TYPE_CLASS_TEXT,android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS));
// The same light gray is used for all three tint states, so the box looks the same checked or not.
mostCurrent.util._setcolor_tintlist(mostCurrent._cblembrar,Colors.ARGB((int) (255),(int) (239),(int) (239),(int) (239)),Colors.ARGB((int) (255),(int) (239),(int) (239),(int) (239)),Colors.ARGB((int) (255),(int) (239),(int) (239),(int) (239)));
// fill in the saved login, if any
if (File.Exists(File.getDirInternal(),"dados")) { 
try { 
// Index 0 of the saved list is the user id; only the e-mail and password are shown. A short or
// unreadable file is logged and leaves the fields as they are.
_lista = File.ReadList(File.getDirInternal(),"dados");
mostCurrent._etemaillogin.setText(BA.ObjectToCharSequence(_lista.Get((int) (1))));
mostCurrent._etsenhalogin.setText(BA.ObjectToCharSequence(_lista.Get((int) (2))));
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
Common.LogImpl("8655383",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
 };
// Each icon is loaded from the assets and fitted by util into its ImageView.
mostCurrent.util._ajusta_imagem1(mostCurrent._imgemaillogin,File.getDirAssets(),"mailIcon-01.png");
mostCurrent.util._ajusta_imagem1(mostCurrent._imgemailcadastro,File.getDirAssets(),"mailIcon-01.png");
mostCurrent.util._ajusta_imagem1(mostCurrent._imgemailrecupera,File.getDirAssets(),"mailIcon-01.png");
mostCurrent.util._ajusta_imagem1(mostCurrent._imgsenhacadastro,File.getDirAssets(),"senhaIcon-01.png");
mostCurrent.util._ajusta_imagem1(mostCurrent._imgsenhalogin,File.getDirAssets(),"senhaIcon-01.png");
mostCurrent.util._ajusta_imagem1(mostCurrent._imgnomecadastro,File.getDirAssets(),"nomeIcon-01.png");
mostCurrent.util._ajusta_imagem1(mostCurrent._imginsta,File.getDirAssets(),"instaImg-01.png");
mostCurrent.util._ajusta_imagem1(mostCurrent._imgface,File.getDirAssets(),"faceImg-01.png");
mostCurrent.util._ajusta_imagem1(mostCurrent._logo,File.getDirAssets(),"icon.png");
mostCurrent.util._ajusta_imagem1(mostCurrent._logo2,File.getDirAssets(),"icon.png");
mostCurrent.util._ajusta_imagem1(mostCurrent._logo3,File.getDirAssets(),"icon.png");
// Builds the underlined link text for the recovery label.
mostCurrent.esqueciText.Initialize().Underline().Append(BA.ObjectToCharSequence("Esqueci a senha")).PopAll();
mostCurrent._esqueceusenha.setText(BA.ObjectToCharSequence(mostCurrent.esqueciText.getObject()));
_carrega_ads();
return "";
}
/**
 * Starts the splash sequence; it runs up to its one-second Sleep and returns to _activity_create.
 */
public static void  _carrega_intro() throws Exception{
ResumableSub_Carrega_Intro rsub = new ResumableSub_Carrega_Intro(null);
rsub.resume(processBA, null);
}
/**
 * State 0 covers the screen with the white panel and centered logo; after one second state 1 adds
 * the fading "Carregando..." label and prepares the app behind the overlay.
 */
public static class ResumableSub_Carrega_Intro extends BA.ResumableSub {
public ResumableSub_Carrega_Intro(main parent) {
this.parent = parent;
}
main parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
// Each state sets -1 first, so the sub ends unless a Sleep below sets the state to resume in.
this.state = -1;
parent.mostCurrent.util._set_statusbarcolor(Colors.Black);
main.splashActive = Common.True;
// "imgBackgroundIntro" is the event prefix; its click handler has an empty body.
parent.mostCurrent.splashPanel.Initialize(parent.mostCurrent.activityBA,"imgBackgroundIntro");
parent.mostCurrent._activity.AddView((android.view.View)(parent.mostCurrent.splashPanel.getObject()),Common.PerXToCurrent((float) (0),parent.mostCurrent.activityBA),Common.PerYToCurrent((float) (0),parent.mostCurrent.activityBA),Common.PerXToCurrent((float) (100),parent.mostCurrent.activityBA),Common.PerYToCurrent((float) (100),parent.mostCurrent.activityBA));
parent.mostCurrent.splashPanel.setColor(Colors.White);
parent.mostCurrent.splashPanel.BringToFront();
// Elevations rise from panel (10) through logo (11) to label (14), so each is drawn over the last
// and all cover the banner (6).
parent.mostCurrent.util._set_elevation((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent.mostCurrent.splashPanel.getObject()))),Common.DipToCurrent((int) (10)));
parent.mostCurrent.splashLogo.Initialize(parent.mostCurrent.activityBA,"imgLogo1Intro");
parent.mostCurrent.splashLogo.setVisible(Common.False);
// The logo box spans 30% to 70% of each dimension, centered on the screen.
parent.mostCurrent._activity.AddView((android.view.View)(parent.mostCurrent.splashLogo.getObject()),Common.PerXToCurrent((float) (30),parent.mostCurrent.activityBA),Common.PerYToCurrent((float) (30),parent.mostCurrent.activityBA),Common.PerXToCurrent((float) (40),parent.mostCurrent.activityBA),Common.PerYToCurrent((float) (40),parent.mostCurrent.activityBA));
// The bitmap is scaled to the box's current size after it has been added.
parent.mostCurrent.splashLogo.setBitmap((android.graphics.Bitmap)(Common.LoadBitmapResize(File.getDirAssets(),"icon.png",parent.mostCurrent.splashLogo.getWidth(),parent.mostCurrent.splashLogo.getHeight(),Common.True).getObject()));
parent.mostCurrent.splashLogo.setVisible(Common.True);
parent.mostCurrent.splashLogo.BringToFront();
parent.mostCurrent.util._set_elevation((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent.mostCurrent.splashLogo.getObject()))),Common.DipToCurrent((int) (11)));
Common.Sleep(parent.mostCurrent.activityBA,this,(int) (1000));
this.state = 1;
return;
case 1:
this.state = -1;
parent.mostCurrent.splashLabel.Initialize(parent.mostCurrent.activityBA,"lbintro");
parent.mostCurrent.splashLabel.setVisible(Common.False);
parent.mostCurrent._activity.AddView((android.view.View)(parent.mostCurrent.splashLabel.getObject()),Common.PerXToCurrent((float) (20),parent.mostCurrent.activityBA),Common.PerYToCurrent((float) (85),parent.mostCurrent.activityBA),Common.PerXToCurrent((float) (60),parent.mostCurrent.activityBA),Common.PerYToCurrent((float) (10),parent.mostCurrent.activityBA));
parent.mostCurrent.splashLabel.setGravity(Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL));
parent.mostCurrent.splashLabel.setTextColor(Colors.DarkGray);
parent.mostCurrent.splashLabel.setTextSize((float) (18));
parent.mostCurrent.splashLabel.setText(BA.ObjectToCharSequence("Carregando..."));
parent.mostCurrent.splashLabel.SetVisibleAnimated((int) (500),Common.True);
parent.mostCurrent.splashLabel.BringToFront();
parent.mostCurrent.util._set_elevation((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent.mostCurrent.splashLabel.getObject()))),Common.DipToCurrent((int) (14)));
// The login views and ads are set up while the overlay still covers them.
main._carrega_app();
if (true) break;

            }
        }
    }
}
/**
 * Example: first call makes the counter 1 and shows nothing; the second makes it 2, and if the ad
 * is ready it is shown and the counter returns to 0. If it is not ready the counter keeps rising,
 * so the next call with a ready ad shows it.
 */
public static String  _confere_ad() throws Exception{
adCounter = (int) (adCounter+1);
// every second call shows the interstitial when it is ready
if (adCounter>1) { 
if (mostCurrent.interstitialAd.IsInitialized() && mostCurrent.interstitialAd.getReady()) { 
adCounter = (int) (0);
mostCurrent.interstitialAd.Show();
 };
 };
return "";
}
/**
 * Removes whichever splash views were created, clears the splash flag so keys and ad closes behave
 * normally, and sets a fixed status bar color.
 */
public static String  _deleta_splash() throws Exception{
if (mostCurrent.splashPanel.IsInitialized()) { 
mostCurrent.splashPanel.RemoveView();};
if (mostCurrent.splashLogo.IsInitialized()) { 
mostCurrent.splashLogo.RemoveView();};
if (mostCurrent.splashLabel.IsInitialized()) { 
mostCurrent.splashLabel.RemoveView();};
main.splashActive = Common.False;
mostCurrent.util._set_statusbarcolor(-15106381);
return "";
}
/**
 * Spaces are stripped and the cursor moved to the end; setting the text raises this event again,
 * now with no spaces, so the second pass changes nothing.
 */
public static String  _edemailesqueci_textchanged(String _old,String _new) throws Exception{
if (_new.contains(" ")) { 
mostCurrent._edemailesqueci.setText(BA.ObjectToCharSequence(mostCurrent._edemailesqueci.getText().replace(" ","")));
mostCurrent._edemailesqueci.setSelectionStart(mostCurrent._edemailesqueci.getText().length());
 };
return "";
}
public static String  _esqueceusenha_click() throws Exception{
mostCurrent._pesquecisenha.setVisible(Common.True);
return "";
}
/**
 * Strips spaces like the recovery field; an edit that takes the text past 500 characters is undone
 * by restoring the previous text.
 */
public static String  _etemail_textchanged(String _old,String _new) throws Exception{
if (_new.contains(" ")) { 
mostCurrent._etemail.setText(BA.ObjectToCharSequence(mostCurrent._etemail.getText().replace(" ","")));
mostCurrent._etemail.setSelectionStart(mostCurrent._etemail.getText().length());
 };
if (_new.length()>500) { 
mostCurrent._etemail.setText(BA.ObjectToCharSequence(_old));
mostCurrent._etemail.setSelectionStart(_old.length());
 };
return "";
}
public static String  _etemaillogin_textchanged(String _old,String _new) throws Exception{
if (_new.contains(" ")) { 
mostCurrent._etemaillogin.setText(BA.ObjectToCharSequence(mostCurrent._etemaillogin.getText().replace(" ","")));
mostCurrent._etemaillogin.setSelectionStart(mostCurrent._etemaillogin.getText().length());
 };
if (_new.length()>500) { 
mostCurrent._etemaillogin.setText(BA.ObjectToCharSequence(_old));
mostCurrent._etemaillogin.setSelectionStart(_old.length());
 };
return "";
}
/**
 * The name may contain spaces; only the 500-character limit is applied.
 */
public static String  _etnome_textchanged(String _old,String _new) throws Exception{
if (_new.length()>500) { 
mostCurrent._etnome.setText(BA.ObjectToCharSequence(_old));
mostCurrent._etnome.setSelectionStart(_old.length());
 };
return "";
}
public static String  _etsenha_textchanged(String _old,String _new) throws Exception{
if (_new.contains(" ")) { 
mostCurrent._etsenha.setText(BA.ObjectToCharSequence(mostCurrent._etsenha.getText().replace(" ","")));
mostCurrent._etsenha.setSelectionStart(mostCurrent._etsenha.getText().length());
 };
if (_new.length()>500) { 
mostCurrent._etsenha.setText(BA.ObjectToCharSequence(_old));
mostCurrent._etsenha.setSelectionStart(_old.length());
 };
return "";
}
public static String  _etsenhalogin_textchanged(String _old,String _new) throws Exception{
if (_new.contains(" ")) { 
mostCurrent._etsenhalogin.setText(BA.ObjectToCharSequence(mostCurrent._etsenhalogin.getText().replace(" ","")));
mostCurrent._etsenhalogin.setSelectionStart(mostCurrent._etsenhalogin.getText().length());
 };
if (_new.length()>500) { 
mostCurrent._etsenhalogin.setText(BA.ObjectToCharSequence(_old));
mostCurrent._etsenhalogin.setSelectionStart(_old.length());
 };
return "";
}
/**
 * Finishes main; used by _verifica_bloqueado.
 */
public static String  _fecha_app() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Run by the "globals" event before every activity_create: replaces all view wrappers, the helper
 * and both ads with new, unbound objects, resets the banner height and both counters, and marks
 * the splash active.
 */
public static String  _globals() throws Exception{
mostCurrent._etemail = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._etemaillogin = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._etnome = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._etsenha = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._etsenhalogin = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lbnaotemconta = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pcadastro = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._plogar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._esqueceusenha = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._logo = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._logo2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent.esqueciText = new anywheresoftware.b4a.objects.CSBuilder();
mostCurrent._btenviar = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edemailesqueci = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._logo3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pesquecisenha = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pemaillogin = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._psenhalogin = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbinfoemail = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pemail = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pemailesquecisenha = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnome = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._psenha = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent.util = new tvbr.tv.tv.classeid();
mostCurrent.bannerAd = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
bannerHeight = 0;
mostCurrent.interstitialAd = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
tickCount = 0;
adCounter = 0;
main.splashActive = Common.True;
mostCurrent.splashPanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent.splashLogo = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent.splashLabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btcadastrar = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btlogar = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edemailesqueci = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._esqueceusenha = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._etemail = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._etemaillogin = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._etnome = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._etsenha = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._etsenhalogin = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._imgemailcadastro = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgemaillogin = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgnomecadastro = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgsenhacadastro = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgsenhalogin = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lbinfoemail = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbnaotemconta = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbou = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._logo = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._logo2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._logo3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pcadastro = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pemail = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pemailesquecisenha = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pemaillogin = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pesquecisenha = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._plogar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnome = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._psenha = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._psenhalogin = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imgemailrecupera = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imginsta = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgface = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._cblembrar = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._voltarcadastro = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._voltaresquecisenha = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Runs when an interstitial closes; the sub runs to its end at once unless the splash is still up.
 */
public static void  _iad_adclosed() throws Exception{
ResumableSub_iad_AdClosed rsub = new ResumableSub_iad_AdClosed(null);
rsub.resume(processBA, null);
}
/**
 * If the splash is still up, the splash timer stops and the app starts; after Sleep(0) the next
 * interstitial is loaded whenever the ad object is initialized.
 */
public static class ResumableSub_iad_AdClosed extends BA.ResumableSub {
public ResumableSub_iad_AdClosed(main parent) {
this.parent = parent;
}
main parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 4;
if (main.splashActive) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
main.splashTimer.setEnabled(Common.False);
// _inicia_app removes the splash and calls _confere_ad, which counts as one more call toward the
// next interstitial.
main._inicia_app();
Common.Sleep(parent.mostCurrent.activityBA,this,(int) (0));
this.state = 10;
return;
case 10:
this.state = 4;
if (true) break;

case 4:
this.state = 9;
if (parent.mostCurrent.interstitialAd.IsInitialized()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 9;
parent.mostCurrent.interstitialAd.LoadAd();
if (true) break;

case 9:
this.state = -1;
if (true) break;

            }
        }
    }
}
public static String  _iad_adopened() throws Exception{
return "";
}
public static String  _iad_failedtoreceivead(String _errorcode) throws Exception{
// A failed interstitial load retries after a 3-second wait in Recarrega_Intersticial.
Common.LogImpl("82621441","Recarregando Intersticial",0);
_recarrega_intersticial();
return "";
}
public static String  _iad_presentscreen() throws Exception{
return "";
}
public static String  _iad_receivead() throws Exception{
return "";
}
/**
 * Empty handler for taps on the splash panel.
 */
public static String  _imgbackgroundintro_click() throws Exception{
return "";
}
/**
 * Opens a fixed social page after a one-second progress dialog.
 */
public static void  _imgface_click() throws Exception{
ResumableSub_imgFace_Click rsub = new ResumableSub_imgFace_Click(null);
rsub.resume(processBA, null);
}
/**
 * Shows the progress dialog and sleeps 1 s; the link is then opened inside a try region where
 * catchState 5 sends any exception to state 5, which hides the dialog and logs it.
 */
public static class ResumableSub_imgFace_Click extends BA.ResumableSub {
public ResumableSub_imgFace_Click(main parent) {
this.parent = parent;
}
main parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
Common.ProgressDialogShow(parent.mostCurrent.activityBA,BA.ObjectToCharSequence("Carregando Facebook..."));
Common.Sleep(parent.mostCurrent.activityBA,this,(int) (1000));
this.state = 7;
return;
case 7:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
// catchState names the state the catch below jumps to; 0 means an exception is rethrown out of
// resume.
this.catchState = 5;
this.state = 3;
if (true) continue;
case 3:
this.state = 6;
this.catchState = 5;
Common.ProgressDialogHide();
parent.mostCurrent.util._abre_url("https://www.facebook.com/ExampleApp-100000000000000/");
if (true) break;

case 5:
this.state = 6;
this.catchState = 0;
Common.ProgressDialogHide();
Common.LogImpl("83276808",BA.ObjectToString(Common.LastException(parent.mostCurrent.activityBA)),0);
if (true) break;

case 6:
this.state = -1;
this.catchState = 0;
if (true) break;

            }
        } 
        catch (Exception e) {
			if (catchState == 0)
			    throw e;
			// After an error the loop goes on from the catch state with LastException set, so
			// state 5 can log it.
			state = catchState;
			processBA.setLastException(e);
        }
    }
}
}
/**
 * Same sequence as _imgface_click with a different page.
 */
public static void  _imginsta_click() throws Exception{
ResumableSub_imgInsta_Click rsub = new ResumableSub_imgInsta_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_imgInsta_Click extends BA.ResumableSub {
public ResumableSub_imgInsta_Click(main parent) {
this.parent = parent;
}
main parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
Common.ProgressDialogShow(parent.mostCurrent.activityBA,BA.ObjectToCharSequence("Carregando Instagram..."));
Common.Sleep(parent.mostCurrent.activityBA,this,(int) (1000));
this.state = 7;
return;
case 7:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
this.catchState = 5;
this.state = 3;
if (true) continue;
case 3:
this.state = 6;
this.catchState = 5;
Common.ProgressDialogHide();
parent.mostCurrent.util._abre_url("https://www.instagram.com/example.app/");
if (true) break;

case 5:
this.state = 6;
this.catchState = 0;
Common.ProgressDialogHide();
Common.LogImpl("83211272",BA.ObjectToString(Common.LastException(parent.mostCurrent.activityBA)),0);
if (true) break;

case 6:
this.state = -1;
this.catchState = 0;
if (true) break;

            }
        } 
        catch (Exception e) {
			if (catchState == 0)
			    throw e;
			state = catchState;
			processBA.setLastException(e);
        }
    }
}
}
/**
 * Leaves the splash: removes the overlay, yields once with Sleep(0), then runs _confere_ad.
 */
public static void  _inicia_app() throws Exception{
ResumableSub_Inicia_App rsub = new ResumableSub_Inicia_App(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_Inicia_App extends BA.ResumableSub {
public ResumableSub_Inicia_App(main parent) {
this.parent = parent;
}
main parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
_deleta_splash();
Common.Sleep(parent.mostCurrent.activityBA,this,(int) (0));
this.state = 1;
return;
case 1:
this.state = -1;
_confere_ad();
if (true) break;

            }
        }
    }
}
/**
 * Enables the splash timer only if it is off, so repeat calls do not restart it.
 */
public static String  _inicia_timer() throws Exception{
if (splashTimer.getEnabled()==Common.False) { 
splashTimer.setEnabled(Common.True);};
return "";
}
/**
 * Both labels open a panel; hiding is done by the back links and the Back key.
 */
public static String  _lbnaotemconta_click() throws Exception{
mostCurrent._pcadastro.setVisible(Common.True);
return "";
}
public static String  _logar_click() throws Exception{
mostCurrent._plogar.setVisible(Common.True);
return "";
}
/**
 * Starts the login request, like _cadastra_usuario with a null parent.
 */
public static void  _login_usuario(String _email,String _senha) throws Exception{
ResumableSub_login_usuario rsub = new ResumableSub_login_usuario(null,_email,_senha);
rsub.resume(processBA, null);
}
/**
 * Same flow as sign-up with action login_usuario and no name. On success it also stores the
 * server's favorites in the starter, shows no message and goes straight to the principal screen.
 */
public static class ResumableSub_login_usuario extends BA.ResumableSub {
public ResumableSub_login_usuario(main parent,String _email,String _senha) {
this.parent = parent;
this._email = _email;
this._senha = _senha;
}
main parent;
String _email;
String _senha;
Map _root = null;
JSONParser _parser = null;
boolean _success = false;
String _msgretorno = "";
httpjob _j = null;
int _idusuario = 0;
List _l = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 4;
// A detected proxy hides the dialog, shows a toast and ends the sub without sending anything.
if (parent.mostCurrent.util._detecta_proxy()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// proxy detected: the request is not sent
Common.ProgressDialogHide();
Common.ToastMessageShow(BA.ObjectToCharSequence("Proxy, VPN e semelhantes não são autorizados neste aplicativo!"),Common.False);
return;

case 4:
this.state = 5;
_j = new httpjob();
_j._initialize(processBA,"",main.getObject());
// Form body: token, action, URL-encoded e-mail and the MD5 of the password from util.
_j.PostString(parent.mostCurrent.starterModule._serverurl,"token="+parent.mostCurrent.starterModule._token+"&action=login_usuario&email="+java.net.URLEncoder.encode(_email,"UTF-8")+"&senha="+parent.mostCurrent.util._converte_md5(_senha));
_j.GetRequest().setTimeout((int) (10000));
// Resumes in state 29 with the finished job; a timeout after 10000 ms comes back as an
// unsuccessful job.
Common.WaitFor("jobdone", processBA, this, _j);
this.state = 29;
return;
case 29:
this.state = 5;
_j = (httpjob) result[0];
if (true) break;

case 5:
this.state = 28;
if (_j.Success) { 
this.state = 7;
}else {
this.state = 27;
}if (true) break;

case 7:
this.state = 8;
if (true) break;

case 8:
this.state = 25;
if (parent.mostCurrent.util._is_json(_j.GetString())) { 
this.state = 10;
}else {
this.state = 24;
}if (true) break;

case 10:
this.state = 11;
_parser = new JSONParser();
_parser.Initialize(_j.GetString());
_root = _parser.NextObject();
_success = BA.ObjectToBoolean(_root.Get((Object)("success")));
_msgretorno = BA.ObjectToString(_root.Get((Object)("msgRetorno")));
if (true) break;

case 11:
this.state = 22;
if (_success) { 
this.state = 13;
}else {
this.state = 21;
}if (true) break;

case 13:
this.state = 14;
_idusuario = (int) (BA.ObjectToNumber(_root.Get((Object)("idUsuario"))));
// "favoritos" must be a JSON array to pass this cast into the starter's list; any other type
// throws out of the sub.
parent.mostCurrent.starterModule._favoritos.setObject((java.util.List)(_root.Get((Object)("favoritos"))));
if (true) break;

case 14:
this.state = 19;
if (parent.mostCurrent._cblembrar.getChecked()) { 
this.state = 16;
}else {
this.state = 18;
}if (true) break;

case 16:
this.state = 19;
// The login is saved in the same id, e-mail, password order that _carrega_app reads; the fields
// are left as typed.
File.Delete(File.getDirInternal(),"dados");
_l = new List();
_l.Initialize();
_l.Clear();
_l.AddAll(Common.ArrayToList(new String[]{BA.NumberToString(_idusuario),_email,_senha}));
File.WriteList(File.getDirInternal(),"dados",_l);
if (true) break;

case 18:
this.state = 19;
// Not remembered: the saved login is deleted and the login fields emptied.
File.Delete(File.getDirInternal(),"dados");
parent.mostCurrent._etemaillogin.setText(BA.ObjectToCharSequence(""));
parent.mostCurrent._etsenhalogin.setText(BA.ObjectToCharSequence(""));
if (true) break;

case 19:
this.state = 22;
parent.mostCurrent._edemailesqueci.setText(BA.ObjectToCharSequence(""));
parent.mostCurrent._etnome.setText(BA.ObjectToCharSequence(""));
parent.mostCurrent._etemail.setText(BA.ObjectToCharSequence(""));
parent.mostCurrent._etsenha.setText(BA.ObjectToCharSequence(""));
Common.ProgressDialogHide();
// One interstitial check before the next screen, which Sleep(0) defers to state 30.
main._confere_ad();
Common.Sleep(parent.mostCurrent.activityBA,this,(int) (0));
this.state = 30;
return;
case 30:
this.state = 22;
Common.StartActivity(processBA,(Object)(parent.mostCurrent.principalActivity.getObject()));
if (true) break;

// Server refusal shows its message and keeps the user on the login panel.
case 21:
this.state = 22;
Common.ProgressDialogHide();
Common.Msgbox(BA.ObjectToCharSequence(_msgretorno),BA.ObjectToCharSequence(Common.Application.getLabelName()),parent.mostCurrent.activityBA);
if (true) break;

case 22:
this.state = 25;
if (true) break;

case 24:
this.state = 25;
Common.ProgressDialogHide();
Common.Msgbox(BA.ObjectToCharSequence("Ocorreu um erro de conexão! tente novamente em alguns minutos"),BA.ObjectToCharSequence(Common.Application.getLabelName()),parent.mostCurrent.activityBA);
if (true) break;

case 25:
this.state = 28;
if (true) break;

case 27:
this.state = 28;
Common.ProgressDialogHide();
Common.Msgbox(BA.ObjectToCharSequence("Ocorreu um erro de conexão! tente novamente em alguns minutos"),BA.ObjectToCharSequence(Common.Application.getLabelName()),parent.mostCurrent.activityBA);
if (true) break;

// Every sent request ends here with the dialog hidden and the job released.
case 28:
this.state = -1;
Common.ProgressDialogHide();
_j.Release();
if (true) break;

            }
        }
    }
}
/**
 * Empty click handlers for the three panels.
 */
public static String  _pcadastro_click() throws Exception{
return "";
}
public static String  _pesquecisenha_click() throws Exception{
return "";
}
public static String  _plogar_click() throws Exception{
return "";
}

/**
 * Runs every module's process globals once per process; the flag is set first, so after an
 * exception (rethrown unchecked) they are not tried again.
 */
public static void initializeProcessGlobals() {
    
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        main._process_globals();
principal._process_globals();
player._process_globals();
starter._process_globals();
baixaimagem._process_globals();
firebasemessaging._process_globals();
geral._process_globals();
mainactivity._process_globals();
mainacitivity._process_globals();
mainacitivitys._process_globals();
httputils2service._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
/**
 * Creates the splash timer and permissions objects once per process; the timer is initialized
 * later in _activity_create.
 */
public static String  _process_globals() throws Exception{
splashTimer = new anywheresoftware.b4a.objects.Timer();
permissions = new anywheresoftware.b4a.objects.RuntimePermissions();
return "";
}
/**
 * Retries the banner load after 2 s.
 */
public static void  _recarrega_banner() throws Exception{
ResumableSub_Recarrega_Banner rsub = new ResumableSub_Recarrega_Banner(null);
rsub.resume(processBA, null);
}
/**
 * After the 2-second sleep it loads again only if main is not paused and the banner is
 * initialized; otherwise it gives up with no further retry.
 */
public static class ResumableSub_Recarrega_Banner extends BA.ResumableSub {
public ResumableSub_Recarrega_Banner(main parent) {
this.parent = parent;
}
main parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.Sleep(parent.mostCurrent.activityBA,this,(int) (2000));
this.state = 11;
return;
case 11:
this.state = 1;
if (true) break;

case 1:
this.state = 10;
if (Common.Not(Common.IsPaused(processBA,main.getObject()))) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 9;
if (parent.mostCurrent.bannerAd.IsInitialized()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 9;
parent.mostCurrent.bannerAd.LoadAd();
if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Retries the interstitial load after 3 s.
 */
public static void  _recarrega_intersticial() throws Exception{
ResumableSub_Recarrega_Intersticial rsub = new ResumableSub_Recarrega_Intersticial(null);
rsub.resume(processBA, null);
}
/**
 * Same as the banner retry: one attempt after the sleep, and only while main is not paused.
 */
public static class ResumableSub_Recarrega_Intersticial extends BA.ResumableSub {
public ResumableSub_Recarrega_Intersticial(main parent) {
this.parent = parent;
}
main parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.Sleep(parent.mostCurrent.activityBA,this,(int) (3000));
this.state = 11;
return;
case 11:
this.state = 1;
if (true) break;

case 1:
this.state = 10;
if (Common.Not(Common.IsPaused(processBA,main.getObject()))) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 9;
if (parent.mostCurrent.interstitialAd.IsInitialized()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 9;
parent.mostCurrent.interstitialAd.LoadAd();
if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Starts the password-recovery request for an already validated, trimmed e-mail.
 */
public static void  _recupera_senha(String _email) throws Exception{
ResumableSub_recupera_senha rsub = new ResumableSub_recupera_senha(null,_email);
rsub.resume(processBA, null);
}
/**
 * Same request flow as sign-up with action recupera_senha and only the e-mail. On success the
 * login e-mail is prefilled, other fields cleared, the server's message shown, an interstitial
 * checked and, after Sleep(0), the recovery panel closed.
 */
public static class ResumableSub_recupera_senha extends BA.ResumableSub {
public ResumableSub_recupera_senha(main parent,String _email) {
this.parent = parent;
this._email = _email;
}
main parent;
String _email;
Map _root = null;
JSONParser _parser = null;
boolean _success = false;
String _msgretorno = "";
httpjob _j = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 4;
// A detected proxy ends the sub before any request, with the dialog hidden.
if (parent.mostCurrent.util._detecta_proxy()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// proxy detected: the request is not sent
Common.ProgressDialogHide();
Common.ToastMessageShow(BA.ObjectToCharSequence("Proxy, VPN e semelhantes não são autorizados neste aplicativo!"),Common.False);
return;

case 4:
this.state = 5;
_j = new httpjob();
_j._initialize(processBA,"",main.getObject());
// Only the token, the action and the URL-encoded e-mail are sent.
_j.PostString(parent.mostCurrent.starterModule._serverurl,"token="+parent.mostCurrent.starterModule._token+"&action=recupera_senha&email="+java.net.URLEncoder.encode(_email,"UTF-8"));
_j.GetRequest().setTimeout((int) (10000));
// Resumes in state 23 with the finished job.
Common.WaitFor("jobdone", processBA, this, _j);
this.state = 23;
return;
case 23:
this.state = 5;
_j = (httpjob) result[0];
if (true) break;

case 5:
this.state = 22;
if (_j.Success) { 
this.state = 7;
}else {
this.state = 21;
}if (true) break;

case 7:
this.state = 8;
if (true) break;

case 8:
this.state = 19;
if (parent.mostCurrent.util._is_json(_j.GetString())) { 
this.state = 10;
}else {
this.state = 18;
}if (true) break;

case 10:
this.state = 11;
_parser = new JSONParser();
_parser.Initialize(_j.GetString());
_root = _parser.NextObject();
_success = BA.ObjectToBoolean(_root.Get((Object)("success")));
_msgretorno = BA.ObjectToString(_root.Get((Object)("msgRetorno")));
if (true) break;

case 11:
this.state = 16;
if (_success) { 
this.state = 13;
}else {
this.state = 15;
}if (true) break;

case 13:
this.state = 16;
// The login e-mail is prefilled and the old password field cleared.
parent.mostCurrent._etemaillogin.setText(BA.ObjectToCharSequence(_email));
parent.mostCurrent._etsenhalogin.setText(BA.ObjectToCharSequence(""));
parent.mostCurrent._edemailesqueci.setText(BA.ObjectToCharSequence(""));
parent.mostCurrent._etnome.setText(BA.ObjectToCharSequence(""));
parent.mostCurrent._etemail.setText(BA.ObjectToCharSequence(""));
parent.mostCurrent._etsenha.setText(BA.ObjectToCharSequence(""));
Common.ProgressDialogHide();
Common.Msgbox(BA.ObjectToCharSequence(_msgretorno),BA.ObjectToCharSequence(Common.Application.getLabelName()),parent.mostCurrent.activityBA);
main._confere_ad();
Common.Sleep(parent.mostCurrent.activityBA,this,(int) (0));
this.state = 24;
return;
case 24:
this.state = 16;
// Runs in state 24 after the yield, so the panel closes after the interstitial check.
parent.mostCurrent._pesquecisenha.setVisible(Common.False);
if (true) break;

// A refusal keeps the recovery panel open with the server's message shown.
case 15:
this.state = 16;
Common.ProgressDialogHide();
Common.Msgbox(BA.ObjectToCharSequence(_msgretorno),BA.ObjectToCharSequence(Common.Application.getLabelName()),parent.mostCurrent.activityBA);
if (true) break;

case 16:
this.state = 19;
if (true) break;

case 18:
this.state = 19;
Common.ProgressDialogHide();
Common.Msgbox(BA.ObjectToCharSequence("Ocorreu um erro de conexão! tente novamente em alguns minutos"),BA.ObjectToCharSequence(Common.Application.getLabelName()),parent.mostCurrent.activityBA);
if (true) break;

case 19:
this.state = 22;
if (true) break;

case 21:
this.state = 22;
Common.ProgressDialogHide();
Common.Msgbox(BA.ObjectToCharSequence("Ocorreu um erro de conexão! tente novamente em alguns minutos"),BA.ObjectToCharSequence(Common.Application.getLabelName()),parent.mostCurrent.activityBA);
if (true) break;

// Every sent request ends here: dialog hidden, job released.
case 22:
this.state = -1;
Common.ProgressDialogHide();
_j.Release();
if (true) break;

            }
        }
    }
}
/**
 * Runs every 1000 ms while the splash waits. An enabled but uninitialized interstitial stops the
 * timer and reruns _carrega_ads, which restarts it without counting a tick. A ready ad is shown,
 * and its close starts the app. Example with interstitials off: ticks 1 to 8 raise tickCount to 8,
 * and tick 9 sees 8 > 7 and starts the app.
 */
public static String  _tsplash_tick() throws Exception{
if (mostCurrent.interstitialAd.IsInitialized()==Common.False && mostCurrent.starterModule._interstitialenabled ==Common.True) { 
splashTimer.setEnabled(Common.False);
_carrega_ads();
if (true) return "";
 }else if(tickCount>7) { 
// Past the tick limit a ready ad gets one last chance; if Show throws, the app starts at once.
if (mostCurrent.interstitialAd.IsInitialized() && mostCurrent.interstitialAd.getReady()) { 
splashTimer.setEnabled(Common.False);
try { 
mostCurrent.interstitialAd.Show();
 } 
       catch (Exception e41) {
			processBA.setLastException(e41);
_inicia_app();
 };
 }else {
// No ready ad by the limit: stop waiting and start the app.
splashTimer.setEnabled(Common.False);
_inicia_app();
if (true) return "";
 };
 }else {
// Before the limit a ready ad is shown; if Show throws, the timer is turned back on and the error
// logged.
if (mostCurrent.interstitialAd.IsInitialized() && mostCurrent.interstitialAd.getReady()) { 
try { 
splashTimer.setEnabled(Common.False);
mostCurrent.interstitialAd.Show();
 } 
       catch (Exception e49) {
			processBA.setLastException(e49);
splashTimer.setEnabled(Common.True);
if (Common.LastException(mostCurrent.activityBA).IsInitialized()) { 
Common.LogImpl("82228258",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);};
 };
 };
tickCount = (int) (tickCount+1);
 };
return "";
}
/**
 * A "bbapp" file in internal storage blocks the app: the notice is shown only while main is in the
 * foreground, and main is finished either way.
 */
public static String  _verifica_bloqueado() throws Exception{
if (File.Exists(File.getDirInternal(),"bbapp")==Common.True) { 
if (Common.Not(Common.IsPaused(processBA,getObject()))) { 
Common.Msgbox(BA.ObjectToCharSequence("Este aplicativo foi descontinuado. Vá até a Google Play e baixe a nova versão. Obrigado!"),BA.ObjectToCharSequence("Sistema de versão"),mostCurrent.activityBA);
 };
_fecha_app();
 };
return "";
}
/**
 * Back links hide their panels; the typed text stays, unlike Back-key closing.
 */
public static String  _voltarcadastro_click() throws Exception{
mostCurrent._pcadastro.setVisible(Common.False);
return "";
}
public static String  _voltaresquecisenha_click() throws Exception{
mostCurrent._pesquecisenha.setVisible(Common.False);
return "";
}
}
