/*
 * Service that hosts a Firebase messaging wrapper for the B4A runtime. onCreate builds the static
 * process BA once and then raises service_create, which initializes _fm under the event prefix fm.
 * Each start raises service_start. _fm is created only in _process_globals, so that must run
 * before _service_create or _subscribetotopics use it.
 */
package tvbr.tv.tv;

import android.app.Service;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class firebasemessaging extends Service{
    static firebasemessaging mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
        return firebasemessaging.class;
    }
	@Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        // processBA is static and survives re-creation of the service, so loadHtSubs and
        // ServiceHelper.init run once per process.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "tvbr.tv.tv", "tvbr.tv.tv.firebasemessaging");
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        processBA.setActivityPaused(false);
		BA.LogInfo("*** Service (firebasemessaging) Create ***");
        processBA.raiseEvent(null, "service_create");
	}
    @Override
    public int onStartCommand(android.content.Intent intent, int flags, int startId) {
    	BA.LogInfo("** Service (firebasemessaging) Start **");
        processBA.raiseEvent(null, "service_start");
		// START_NOT_STICKY: after the system kills the service it is not recreated unless a new
		// start is sent.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public android.os.IBinder onBind(android.content.Intent intent) {
        // Binding is not offered; the service is only started.
        return null;
    }
public anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4a.objects.FirebaseNotificationsService.FirebaseMessageWrapper _fm = null;
public static String  _process_globals() throws Exception{
_fm = new anywheresoftware.b4a.objects.FirebaseNotificationsService.FirebaseMessageWrapper();
return "";
}
public static String  _service_create() throws Exception{
_fm.Initialize("fm");
return "";
}
public static String  _subscribetotopics() throws Exception{
// Subscribes to the topic general; needs _fm initialized by _service_create first.
_fm.SubscribeToTopic("general");
return "";
}
}
