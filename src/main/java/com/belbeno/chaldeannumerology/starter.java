/*
 * Runs as an Android service holding process-wide state for the app's script runtime. On first
 * creation it builds the shared BA object, runs the main module's process-globals setup by
 * reflection and raises service_create. That event starts a resumable state machine which
 * initializes analytics and the crash reporter, and, if ads are enabled, requests ad consent info.
 * It then polls every 100 ms until the main activity is no longer paused before calling its
 * ConsentStateAvailable sub. Start requests run at once or are queued until layouts are ready, and
 * a nested broadcast receiver forwards broadcasts to this service.
 */
package com.belbeno.chaldeannumerology;

import android.app.Service;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.ConsentManager;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

public class starter extends Service {

	
    static starter mostCurrent;
	public static BA processBA;
    public static String _admob_test_device_id = "";
    public static String _admob_pub_id = "";
    public static String _admob_reward_id = "";
    public static String _admob_banner_id = "";
    public static int _color_dark = 0;
    public static int _color_bright = 0;
    public static int _color_primary = 0;
    public static int _color_accent = 0;
    public static int _karma = 0;
    public static int _karmabonus = 0;
    public static int _karma_adreward = 0;
    public static int _karma_rate = 0;
    public static int _karma_share = 0;
    public static ConsentManager _consentmanager = null;
    public static FirebaseAnalyticsWrapper _analytics = null;
    public static crashlytics _crashreporter = null;
    public static boolean _ads_enabled = false;
    private ServiceHelper _service;
    public Common __c = null;
    public com.belbeno.chaldeannumerology.main _main = null;

    public static Class<?> getObject() {
        return starter.class;
    }

	  @Override
	public void onCreate() {
        super.onCreate();
	     mostCurrent = this;
        // processBA is static, so this setup runs only for the first service instance in the
        // process; later creations reuse it.
        if (processBA == null) {
		processBA = new BA(this, null, null, "com.belbeno.chaldeannumerology", "com.belbeno.chaldeannumerology.starter");
        if (BA.isShellModeRuntimeCheck(processBA)) 
			   processBA.raiseEvent2(null, true, "SHELL", false);		
		    try {
                Class<?> c = Class.forName(BA.applicationContext.getPackageName() + ".main");
				// Runs the main module's process-global initializer before any event is raised, so
				// the statics it sets exist when service_create runs.
				c.getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        // Builds the table of event subs that raiseEvent and handleStart look up by name.
        processBA.loadHtSubs(this.getClass());
        ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
   			processBA.raiseEvent2(null, true, "CREATE", true, "com.belbeno.chaldeannumerology.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
		ServiceHelper.StarterHelper.runWaitForLayouts();
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If the helper can run the start now it runs handleStart. Otherwise the runnable below is
    	// queued; it raises service_create again before handling the start, then clears its wait
    	// entry.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (starter) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Not sticky: the system does not recreate the service by itself after killing it.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        processBA.raiseEvent(null, "service_taskremoved");
        
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (starter) Start **");
    	// The service_start sub is optional; it gets the wrapped intent only when it is declared
    	// with a parameter.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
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
        // Only logs; processBA and the static fields stay in place for the rest of the process.
        BA.LogInfo("** Service (starter) Destroy (ignored)**");
    }

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
public static class starter_BR extends android.content.BroadcastReceiver {

        @Override
        public void onReceive(android.content.Context context, android.content.Intent intent) {
            BA.LogInfo("** Receiver (starter) OnReceive **");
            // Starts the starter service with the received intent, if any, attached under an
            // internal extra key.
            android.content.Intent in = new android.content.Intent(context, starter.class);
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, true, BA.class);
        }

    }
    
public static boolean _application_error(anywheresoftware.b4a.objects.B4AException _error,String _stacktrace) throws Exception{
return true;
}
/**
 * Forwards to the crash reporter, so it needs _process_globals to have created _crashreporter
 * first.
 */
public static String  _logmessage(String _message) throws Exception{
_crashreporter._logmessage(_message);
return "";
}
public static String  _process_globals() throws Exception{
_admob_test_device_id = main.xorDecode(new byte[]{},465907);
_admob_pub_id = main.xorDecode(new byte[]{},433247);
_admob_reward_id = main.xorDecode(new byte[]{},485221);
_admob_banner_id = main.xorDecode(new byte[]{},583854);
_color_dark = (int) (0xff3e2723);
_color_bright = (int) (0xffffffff);
_color_primary = (int) (0xff8f8f8f);
_color_accent = (int) (0xffe65100);
_karma = (int) (0);
_karmabonus = (int) (0);
// Karma amounts awarded for an ad reward, a rating and a share.
_karma_adreward = (int) (9);
_karma_rate = (int) (4);
_karma_share = (int) (2);
_consentmanager = new anywheresoftware.b4a.admobwrapper.ConsentManager();
_analytics = new anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper();
_crashreporter = new com.belbeno.chaldeannumerology.crashlytics();
_ads_enabled = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public static void  _service_create() throws Exception{
// The parent is null, but every field reached through parent is static, so no instance is
// dereferenced.
ResumableSub_Service_Create rsub = new ResumableSub_Service_Create(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_Service_Create extends BA.ResumableSub {
public ResumableSub_Service_Create(com.belbeno.chaldeannumerology.starter parent) {
this.parent = parent;
}
com.belbeno.chaldeannumerology.starter parent;
anywheresoftware.b4j.object.JavaObject _context = null;
anywheresoftware.b4a.admobwrapper.AdViewWrapper.MobileAdsWrapper _mobileads = null;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
parent._analytics.Initialize();
_context = new anywheresoftware.b4j.object.JavaObject();
_context.InitializeContext(processBA);
// The crash reporter gets a context wrapper built from processBA.
parent._crashreporter._initialize(processBA,_context);
if (true) break;

case 1:
//if
this.state = 12;
// With ads disabled, state stays 12 and the sub ends without touching consent.
if (parent._ads_enabled) { 
this.state = 3;
;}
if (true) break;

case 3:
//C
this.state = 4;
_mobileads = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.MobileAdsWrapper();
_mobileads.Initialize();
// The "consent" prefix routes the manager's events to consent_* subs such as consent_infoupdated.
parent._consentmanager.Initialize(processBA,"consent");
parent._consentmanager.RequestInfoUpdate(anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)("")}));
// Suspends until consent_infoupdated fires; resumption enters state 13 with the event's boolean in
// result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("consent_infoupdated", processBA, this, null);
this.state = 13;
return;
case 13:
//C
this.state = 4;
_success = (Boolean) result[0];
;
if (true) break;

case 4:
//if
this.state = 7;
// On failure the last exception is logged, and the consent state is still logged afterward.
if (_success==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 6;
}if (true) break;

case 6:
//C
this.state = 7;
_logmessage("Error getting consent state: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",anywheresoftware.b4a.keywords.Common.LastException(processBA).getObject()));
 if (true) break;

case 7:
//C
this.state = 8;
_logmessage("Consent state: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._consentmanager.getConsentState()));
_logmessage(""+BA.ObjectToString(parent._consentmanager.getIsRequestLocationInEeaOrUnknown()));
 if (true) break;

case 8:
//C
// wait until the main activity is no longer paused
this.state = 11;
// States 8, 10 and 14 form a loop: while main is paused, sleep 100 ms and test again.
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._main.getObject())) { 
this.state = 10;
}if (true) break;

case 10:
//C
this.state = 8;
anywheresoftware.b4a.keywords.Common.Sleep(processBA,this,100);
this.state = 14;
return;
case 14:
//C
this.state = 8;
;
 if (true) break;

case 11:
//C
this.state = 12;
// Called delayed, so the sub runs on the main activity once it can receive it, not inside this
// state machine.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,mostCurrent._main.getObject(),"ConsentStateAvailable");
 if (true) break;

case 12:
//C
this.state = -1;
;
if (true) break;
}
}
}
}
public static void  _consent_infoupdated(boolean _success) throws Exception{
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
public static String  _service_taskremoved() throws Exception{
return "";
}
}
