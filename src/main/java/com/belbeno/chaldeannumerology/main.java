/*
 * Hosts a screen that bridges Android lifecycle callbacks to named events on a shared BA object
 * and handles those events in static methods. onCreate builds the process-wide BA once, installs a
 * BALayout and polls until it has a size. Only then are the per-activity BA, the globals and the
 * create and resume events set up. Once a name is entered, Update fills a custom list view with
 * six cards whose counts are summed into a karma total kept on the starter object. Rewarded-ad
 * events raise a saved bonus that feeds that total, and the arrow buttons and scroll position keep
 * the current card index in step.
 */
package com.belbeno.chaldeannumerology;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.Map;

import flm.b4a.animationplus.AnimationPlusWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends Activity implements B4AActivity{
	/**
	 * The instance that currently receives events. onPause clears it unless dontPause is set, and
	 * the deferred runnables check it so a replaced instance does nothing.
	 */
	public static main mostCurrent;
	/**
	 * Set once WaitForLayout sees a non-zero width. It is reset in every onCreate so polling
	 * starts over for the new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; that event receives it
	 * as its first-time flag.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so process-level globals are built once per process.
     */
    private static boolean processGlobalsRun = false;
    /**
     * Cache for xorDecode. The first three entries are filled on first use and reused; the fourth
     * is rewritten on every call.
     */
    private static byte[][] keyParts;
	BALayout layout;
	/**
	 * Created once per process in onCreate and reused by later instances; every event in this
	 * class is raised through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to the layout. It stays null until afterFirstLayout runs, and onResume
	 * uses that to tell a create from a later resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled lazily by addMenuItem and turned into real menu entries in onCreateOptionsMenu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing, so the next onCreate can finish
     * it rather than leave two copies alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark the
     * activity paused.
     */
    public static boolean dontPause;
    public static Map _globalmap = null;
    /**
     * Cached results of whether the key handlers exist; null means the lookup has not been done
     * yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first instance in the process creates the shared BA and records the screen density.
		// Later instances reuse it and instead finish any older instance that is still alive.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.belbeno.chaldeannumerology", "com.belbeno.chaldeannumerology.main");
			processBA.loadHtSubs(this.getClass());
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
        // Marked paused until afterFirstLayout raises the resume event, so nothing treats the
        // activity as active while the layout has no size.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // requestFeature must run before setContentView, so the window flags are set before the
        // layout is attached.
        if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		// Cleared so nothing uses an activity BA from an older instance while the new one waits
		// for layout.
		processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted 5 ms later only when the starter helper returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a width, then freezes the measured size into the
	 * layout params and hands over to afterFirstLayout.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// A paused instance clears mostCurrent, so a pending poll stops instead of touching a
			// dead layout.
			if (mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copying the measured size into the params fixes the layout at that size for later
			// layout loading.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs once per instance after the first real layout pass. It builds the activity BA and
	 * wrapper, runs the globals, then raises create followed by resume.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while layout was pending; in that case
        // nothing is set up.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.belbeno.chaldeannumerology", "com.belbeno.chaldeannumerology.main");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the view id counter so views created for this instance start numbering from the
        // beginning.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.belbeno.chaldeannumerology.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run once per process; per-activity globals run for every new instance,
        // and both must exist before activity_create uses them.
        initializeProcessGlobals();		
        initializeGlobals();
		
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because the create handler runs in between, and resume is only raised
		// while this instance is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Called through reflection so the menu is rebuilt on API 11 and later.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled only when a handler for it exists, which lets
            // onOptionsItemSelected turn the home id into an event.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
        }
        boolean res = false;
		// A hook that returns true replaces the default menu building entirely.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
        // With no items the method returns false.
        if (menuItems == null)
			return res;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The click event name is lowercased and given a _click suffix, so an item named
			// "Save" raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        res = true;
        
      return res;
	}
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home id is only reported when onCreateOptionsMenu enabled the home button.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // A hook may change the menu, but the method returns true either way so the menu is always
    // shown.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only if a handler exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Forwards a menu click to its event from the UI thread, passing the item title as the sender,
	 * and always reports the click as consumed.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Used as the target class for CallSubDelayed calls in this file.
     */
    public static Class<?> getObject() {
		return main.class;
	}
    @Override 
	public boolean onKeyDown(int keyCode, KeyEvent event)  {
        // A hook that handles the key stops all further processing.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// On API 18 and later the back key is reported as handled at once and the event runs from
		// a posted runnable; other keys run now and use the handler's answer.
		if (onKeySubExist) {
            boolean handled;
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2 && 
                keyCode == KeyEvent.KEYCODE_BACK) {
                handled = true;
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.keycode = keyCode;
                BA.handler.post(hke);
            }
            else {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                handled = hke.runDirectly(keyCode);
            }
            if (handled)
                return true;
        }
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Raises activity_keypress and reads its Boolean result. A null or true result means consumed;
     * a false result for the back key finishes the activity.
     */
    private class HandleKeyDelayed implements Runnable {
        int keycode;
        public void run() {
            runDirectly(keycode);
        }
        public boolean runDirectly(int keycode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keycode);
            // A handler that returns nothing counts as consumed, so only an explicit false lets
            // the key fall through.
            if (res == null || res == true) {
                return true;
            }
            else if (keycode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event)  {
        // Mirrors onKeyDown: hook first, then the cached handler lookup, and a null or true result
        // consumes the key.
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
	 public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls see it rather than the intent that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	 public void onPause() {
		super.onPause();
        // Returns early when pausing before afterFirstLayout ran or when this instance is no
        // longer current, so no pause event is raised for it.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
		if (!dontPause) {
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        }
        else {
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        }
        // isFinishing is passed as UserClosed, which is true when the activity is closing rather
        // than being covered.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so onCreate can finish it if a new
        // instance starts.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    @Override 
	public void onDestroy() {
        super.onDestroy();
		// Clearing the reference here keeps a later onCreate from finishing an already destroyed
		// instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
    @Override 
	public void onResume() {
        super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // During the first create, resume is raised by afterFirstLayout; later resumes are posted
        // so they run after the current lifecycle call returns.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the resumed activity weakly and raises resume only if it is still the current instance
     * when the message runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The BA handles the result first; the hook then gets only the request and result codes,
		// not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which reaches _globals and creates new wrapper objects for this
	 * instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one event per permission, pairing each name with whether its entry in
        // grantResults is PERMISSION_GRANTED. The two arrays are read at the same index.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.RewardedVideoAdWrapper _rewardad = null;
public anywheresoftware.b4a.objects.IME _ime = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtname = null;
/**
 * Two values set in _activity_create to 8 percent of the screen width each.
 */
public static int[] _padding = null;
/**
 * Index of the card treated as current. It is changed by _selectcard and by scrolling in
 * _xlv_visiblerangechanged.
 */
public static int _currentindex = 0;
public com.belbeno.chaldeannumerology.customlistview _xlv = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlentername = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlresult = null;
public anywheresoftware.b4a.objects.PanelWrapper _currentpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlnav = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnleft = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnright = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgentername = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblenternameinfo = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnentername = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnledtname = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbanner = null;
public com.belbeno.chaldeannumerology.starter _starter = null;

/**
 * True exactly when an instance is current, meaning created and not paused.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
return vis;}

/**
 * Loads the "Main" layout, then hides the banner, styles the views, shows the entry panel without
 * animation and prepares the rewarded ad.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("Main",mostCurrent.activityBA);
// PerXToCurrent gives a share of the activity width; on a 1080 px wide screen 8 percent gives 86.
_padding[(int) (0)] = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA);
_padding[(int) (1)] = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA);
mostCurrent._pnlbanner.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlbanner.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ime.Initialize("");
_applytheme();
_showpanel(mostCurrent._pnlentername,anywheresoftware.b4a.keywords.Common.False);
_initrewardad();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Only the back key (case 0) gets special handling; every other key returns false.
switch (BA.switchObjectToInt((Object)(_keycode),anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK)) {
case 0: {
// Back from the result panel returns to the entry panel and consumes the key. From any other panel
// it returns false, and the caller then finishes the activity.
if (mostCurrent._currentpanel.equals((Object)(mostCurrent._pnlresult))) { 
_showpanel(mostCurrent._pnlentername,anywheresoftware.b4a.keywords.Common.True);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
if (true) return anywheresoftware.b4a.keywords.Common.True;
 break; }
default: {
 break; }
}
;
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
// The saved bonus is reloaded on every resume, and a new ad is requested if the ad object exists.
_loadkarma();
if (mostCurrent._rewardad.IsInitialized()) { 
_loadrewardad();};
mostCurrent._edtname.RequestFocus();
return "";
}
/**
 * The button and the keyboard's enter key share one path.
 */
public static String  _btnentername_click() throws Exception{
_edtname_enterpressed();
return "";
}
/**
 * Steps back one card. At the first card it returns to the entry panel instead, then refreshes the
 * highlight and, after the current message, the button icons.
 */
public static String  _btnleft_click() throws Exception{
if (mostCurrent._xlv.getSize()>0) { 
if (mostCurrent._xlv.getCurrentIndex()>0) { 
// The bound check uses the list's own index while the target comes from _currentindex; _selectcard
// ignores an index outside the list.
_selectcard((int) (_currentindex-1));
 }else {
_showpanel(mostCurrent._pnlentername,anywheresoftware.b4a.keywords.Common.True);
 };
 };
_highlightcard(_currentindex);
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,main.getObject(),"UpdateButtonIcon");
return "";
}
/**
 * Steps forward one card. Past the last card, for example at index 5 of 6, it returns to the entry
 * panel.
 */
public static String  _btnright_click() throws Exception{
if (mostCurrent._xlv.getSize()>0) { 
if (mostCurrent._xlv.getCurrentIndex()<mostCurrent._xlv.getSize()-1) { 
_selectcard((int) (_currentindex+1));
 }else {
_showpanel(mostCurrent._pnlentername,anywheresoftware.b4a.keywords.Common.True);
 };
 };
_highlightcard(_currentindex);
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,main.getObject(),"UpdateButtonIcon");
return "";
}
/**
 * Starts the consent flow. The null parent still works because parent.mostCurrent and
 * parent.processBA are static fields, which Java resolves without dereferencing the reference.
 */
public static void  _consentstateavailable() throws Exception{
ResumableSub_ConsentStateAvailable rsub = new ResumableSub_ConsentStateAvailable(null);
rsub.resume(processBA, null);
}
/**
 * Resumable state machine: each pass of the loop runs one state and then jumps to the next. A
 * return at state 3 suspends the flow until consent_formresult calls resume with state 15.
 */
public static class ResumableSub_ConsentStateAvailable extends BA.ResumableSub {
public ResumableSub_ConsentStateAvailable(com.belbeno.chaldeannumerology.main parent) {
this.parent = parent;
}
com.belbeno.chaldeannumerology.main parent;
anywheresoftware.b4a.admobwrapper.ConsentManager _consent = null;
boolean _success = false;
boolean _userprefersadfreeoption = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_consent = parent.mostCurrent._starter._consentmanager;
 if (true) break;

case 1:
this.state = 14;
// The form is shown only when consent is unknown and the location is in the EEA or unknown;
// otherwise the flow jumps straight to state 14.
if (_consent.getConsentState().equals(_consent.STATE_UNKNOWN) && _consent.getIsRequestLocationInEeaOrUnknown()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_consent.ShowConsentForm(parent.processBA,"http://apps.example/privacy-policy.html",anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
// Registers this object to be resumed by the consent_formresult event. Setting state 15 before
// returning makes the next resume read the two results.
anywheresoftware.b4a.keywords.Common.WaitFor("consent_formresult", parent.processBA, this, null);
this.state = 15;
return;
case 15:
this.state = 4;
// result[0] and result[1] are the success and ad-free flags passed by the form result event.
_success = (Boolean) result[0];
_userprefersadfreeoption = (Boolean) result[1];
;
if (true) break;

case 4:
// Success and failure both pass through states that do nothing and reach 13, then 14.
this.state = 13;
if (_success) { 
this.state = 6;
}else {
this.state = 12;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 10;
if (_consent.getConsentState().equals(_consent.STATE_UNKNOWN) && _userprefersadfreeoption) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
 if (true) break;

case 10:
this.state = 13;
;
 if (true) break;

case 12:
this.state = 13;
 if (true) break;

case 13:
this.state = 14;
;
 if (true) break;

case 14:
// Every path ends here, so a reward ad is requested whether or not the form was shown, and the
// flow then stops at state -1.
this.state = -1;
;
_loadrewardad();
 if (true) break;

            }
        }
    }
}
/**
 * Empty handler that gives WaitFor an event to wait on.
 */
public static void  _consent_formresult(boolean _success,boolean _userprefersadfreeoption) throws Exception{
}
public static String  _edtname_enterpressed() throws Exception{
AnimationPlusWrapper _ra = null;
// An empty name keeps the user on the entry panel with the keyboard shown. A non-empty name
// switches to the result panel, spins the image once and queues Update.
if (mostCurrent._edtname.getText().equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Please enter a name first"),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edtname.RequestFocus();
mostCurrent._ime.ShowKeyboard(mostCurrent._edtname.getObject());
 }else {
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
_showpanel(mostCurrent._pnlresult,anywheresoftware.b4a.keywords.Common.True);
_ra = new AnimationPlusWrapper();
// Rotates the image a full turn around its centre over 2000 ms without repeating.
_ra.InitializeRotateCenter(mostCurrent.activityBA,"",(float) (0),(float) (360),mostCurrent._imgentername.getObject());
_ra.setDuration((long) (2000));
_ra.SetInterpolator((int) (4));
_ra.setRepeatCount((int) (0));
_ra.Start(mostCurrent._imgentername.getObject());
// Update is queued rather than called, so it runs after the panel switch has been processed.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,main.getObject(),"Update");
 };
return "";
}
public static String  _edtname_textchanged(String _old,String _new) throws Exception{
return "";
}
/**
 * Creates fresh wrappers for each new instance; loading the layout later binds them to the real
 * views. The card index starts at 0.
 */
public static String  _globals() throws Exception{
mostCurrent._rewardad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.RewardedVideoAdWrapper();
mostCurrent._ime = new anywheresoftware.b4a.objects.IME();
mostCurrent._edtname = new anywheresoftware.b4a.objects.EditTextWrapper();
_padding = new int[(int) (2)];
;
_currentindex = (int) (0);
mostCurrent._xlv = new com.belbeno.chaldeannumerology.customlistview();
mostCurrent._pnlentername = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlresult = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._currentpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlnav = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnleft = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnright = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._imgentername = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lblenternameinfo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnentername = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pnledtname = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlbanner = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Ignores indexes outside the list, so with six cards both -1 and 6 leave the index unchanged.
 * Otherwise it stores the index and jumps the list to that card.
 */
public static String  _selectcard(int _selected) throws Exception{
if (mostCurrent._xlv.getSize()>0 && _selected>-1 && _selected<mostCurrent._xlv.getSize()) { 
_currentindex = _selected;
mostCurrent._xlv.jumpToItem(_currentindex);
 };
return "";
}
/**
 * Switches between the entry and result panels, fading them over 1000 ms when reload is true. Any
 * other panel matches no case but is still recorded as current.
 */
public static String  _showpanel(anywheresoftware.b4a.objects.PanelWrapper _newpanel,boolean _reload) throws Exception{
AnimationPlusWrapper _at = null;
switch (BA.switchObjectToInt(_newpanel,mostCurrent._pnlentername,mostCurrent._pnlresult)) {
case 0: {
mostCurrent._pnlentername.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlresult.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlnav.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlnav.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_reload) { 
mostCurrent._pnlentername.SetVisibleAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlresult.SetVisibleAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._pnlentername.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlresult.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// Going back to the entry panel resets the list to its first card.
if (mostCurrent._xlv.getSize()>0) { 
mostCurrent._xlv.resetIndex((int) (0));
 };
mostCurrent._xlv.RefreshLayout();
 break; }
case 1: {
mostCurrent._pnlentername.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlresult.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlnav.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlnav.setEnabled(anywheresoftware.b4a.keywords.Common.True);
if (_reload) { 
mostCurrent._pnlentername.SetVisibleAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlresult.SetVisibleAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._pnlentername.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlresult.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
// The navigation bar slides in over 1000 ms with a translation that starts one bar height away and
// ends at zero.
_at = new AnimationPlusWrapper();
_at.InitializeTranslate(mostCurrent.activityBA,"",(float) (0),(float) (mostCurrent._pnlnav.getHeight()),(float) (0),(float) (0));
_at.setDuration((long) (1000));
_at.SetInterpolator((int) (6));
_at.Start(mostCurrent._pnlnav.getObject());
 break; }
default: {
 break; }
}
;
mostCurrent._currentpanel = _newpanel;
return "";
}
public static String  _initrewardad() throws Exception{
// The ad object is created only when ads are enabled on the starter and it is not already
// initialized.
if (mostCurrent._starter._ads_enabled) { 
if (mostCurrent._rewardad.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._rewardad.Initialize(mostCurrent.activityBA,"RewardAd");
 };
 };
return "";
}
/**
 * Sums the count of every card in the list, adds the saved bonus and stores the result on the
 * starter. With only the five earlier cards listed, a reduced number of 5, a total of 23, a
 * Pythagorean number of 7 and no bonus, the result is 0 + 5 + 23 + 5 + 7 = 40.
 */
public static int  _computekarma() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _itempanel = null;
int _i = 0;
com.belbeno.chaldeannumerology.gifcard _card = null;
mostCurrent._starter._karma = (int) (0);
if (mostCurrent._xlv.getSize()>0) { 
{
final int step6 = 1;
final int limit6 = (int) (mostCurrent._xlv.getSize()-1);
_i = (int) (0) ;
for (;(step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6) ;_i = ((int)(0 + _i + step6))  ) {
// Each item panel carries its card object in its tag.
_itempanel = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), mostCurrent._xlv.getItemPanel(_i).getObject());
_card = (com.belbeno.chaldeannumerology.gifcard)(_itempanel.getTag());
mostCurrent._starter._karma = (int) (mostCurrent._starter._karma+_card.count);
 }
};
 };
mostCurrent._starter._karma = (int) (mostCurrent._starter._karma+mostCurrent._starter._karmabonus);
if (true) return mostCurrent._starter._karma;
return 0;
}
/**
 * Reads the bonus from the internal "data" map when the file exists, using 0 if the key is
 * missing; otherwise the current bonus is kept.
 */
public static String  _loadkarma() throws Exception{
anywheresoftware.b4a.objects.collections.Map _mydata = null;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data")) { 
_mydata = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data");
mostCurrent._starter._karmabonus = (int) (anywheresoftware.b4a.BA.ObjectToNumber(_mydata.GetDefault((Object)("KARMABONUS"),(Object)(0))));
 };
return "";
}
/**
 * Writes both the current karma and the bonus to the internal "data" file, replacing its contents.
 */
public static String  _karmasave() throws Exception{
anywheresoftware.b4a.objects.collections.Map _mydata = null;
_mydata = anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("KARMA"),(Object)(mostCurrent._starter._karma),(Object)("KARMABONUS"),(Object)(mostCurrent._starter._karmabonus)});
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data",_mydata);
return "";
}
/**
 * Refreshes every card that shows the bonus with a new karma total; each such card triggers its
 * own recomputation.
 */
public static String  _karmaupdateall() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _itempanel = null;
int _i = 0;
com.belbeno.chaldeannumerology.gifcard _card = null;
if (mostCurrent._xlv.getSize()>0) { 
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._xlv.getSize()-1);
_i = (int) (0) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ;_i = ((int)(0 + _i + step2))  ) {
_itempanel = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), mostCurrent._xlv.getItemPanel(_i).getObject());
_card = (com.belbeno.chaldeannumerology.gifcard)(_itempanel.getTag());
if (_card.showBonus) { 
_card.showNumberAndBonus(_computekarma());};
 }
};
 };
return "";
}
/**
 * In the EEA or with an unknown location, non-personalized consent requests non-personalized ads
 * and unknown consent skips loading. Any other case sends a normal request.
 */
public static String  _loadrewardad() throws Exception{
anywheresoftware.b4a.admobwrapper.AdViewWrapper.AdRequestBuilderWrapper _request = null;
anywheresoftware.b4a.admobwrapper.ConsentManager _consent = null;
_request = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.AdRequestBuilderWrapper();
_request.Initialize();
_consent = mostCurrent._starter._consentmanager;
if (_consent.getIsRequestLocationInEeaOrUnknown()) { 
if (_consent.getConsentState().equals(_consent.STATE_NON_PERSONALIZED)) { 
_request.NonPersonalizedAds();
 }else if(_consent.getConsentState().equals(_consent.STATE_UNKNOWN)) { 
if (true) return "";
 };
 };
_request.AddTestDevice(mostCurrent._starter._admob_test_device_id);
// The request is sent only when the ad object was initialized in _initrewardad.
if (mostCurrent._rewardad.IsInitialized()) { 
mostCurrent._rewardad.LoadAdWithBuilder(mostCurrent._starter._admob_reward_id,_request);};
return "";
}
/**
 * Runs the process globals of this class and the starter the first time it is called; checked
 * exceptions are rethrown unchecked.
 */
public static void initializeProcessGlobals() {
	if (processGlobalsRun == false) {
		processGlobalsRun = true;
		try {
			main._process_globals();
			starter._process_globals();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
// XORs the bytes in place with the package name, version name, version code and a key derived from the given number.
public static String xorDecode(final byte[] _b, final int i) throws Exception {
	// The work runs in the instance initializer of an anonymous Runnable, which executes when the
	// object is built; run() is empty and not called here.
	new Runnable() {
		{
			// Integer division means neighbouring inputs share a key; for example, 10 and 11 both
			// divide to 2.
			int key = i / 4 + 700389;
			if (keyParts == null) {
				keyParts = new byte[4][];
				keyParts[0] = BA.packageName.getBytes("UTF8");
				keyParts[1] = BA.applicationContext.getPackageManager().getPackageInfo(BA.packageName, 0).versionName.getBytes("UTF8");
				if (keyParts[1].length == 0)
					keyParts[1] = "".getBytes("UTF8");
				// Only the low eight bits of the version code are kept; for example, 300 becomes
				// 44.
				keyParts[2] = new byte[] {(byte) BA.applicationContext.getPackageManager().getPackageInfo(BA.packageName, 0).versionCode};
			}
			// Splits the key into four bytes, most significant first.
			keyParts[3] = new byte[] {(byte) (key >>> 24), (byte) (key >>> 16), (byte) (key >>> 8), (byte) key};
			// Applies each part across the whole array, cycling through that part's bytes; with a
			// three-byte part, positions 0, 3 and 6 use its first byte. XOR undoes itself, so
			// applying the same parts again restores the input.
			for (int part = 0; part < 4; part++) {
				try {
					for (int pos = 0; pos < _b.length; pos++) {
						_b[pos] ^= keyParts[part][pos % keyParts[part].length];
					}
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		}
		public void run() {
		}
	};
	// The array is changed in place, so the caller's buffer no longer holds the bytes it passed
	// in.
	return new String(_b, "UTF8");
}
public static String  _process_globals() throws Exception{
// A process-wide map, created once by initializeProcessGlobals.
_globalmap = new anywheresoftware.b4a.objects.collections.Map();
return "";
}
/**
 * A new ad is requested after each close so one is ready for the next display.
 */
public static String  _rewardad_adclosed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("","Closed",0);
if (mostCurrent._rewardad.IsInitialized()) { 
_loadrewardad();};
return "";
}
public static String  _rewardad_adopened() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("","Opened",0);
// Once an ad opens it is used, so the reward controls on bonus cards are disabled.
_setrewardready(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Shows the ad only when it reports ready; otherwise it shows a short toast.
 */
public static String  _rewardad_display() throws Exception{
if (mostCurrent._rewardad.getReady()) { 
mostCurrent._rewardad.Show();
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Ad is not ready yet, please try again later!"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Retries loading right away and disables the reward controls until an ad arrives.
 */
public static String  _rewardad_failedtoreceivead(String _error) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("","Failed: "+_error,0);
if (mostCurrent._rewardad.IsInitialized()) { 
_loadrewardad();};
_setrewardready(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _rewardad_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("","Ad received. Now wait for the right moment to show the ad.",0);
// Enables the reward controls on every card that shows the bonus.
_setrewardready(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Adds the reward to the bonus, saves it, then redraws the bonus cards with the new total.
 */
public static String  _rewardad_rewarded(Object _coins) throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Your Karma will be permanently increased by +"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",mostCurrent._starter._karma_adreward)),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._starter._karmabonus = (int) (mostCurrent._starter._karmabonus+mostCurrent._starter._karma_adreward);
_karmasave();
_karmaupdateall();
return "";
}
/**
 * Applies the starter's colours to the activity, panels, list, buttons and name field, and makes
 * the list's own panels transparent.
 */
public static String  _applytheme() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
mostCurrent._activity.setColor(mostCurrent._starter._color_dark);
mostCurrent._pnlentername.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._pnlresult.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._pnlnav.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._pnledtname.setColor(mostCurrent._starter._color_dark);
mostCurrent._xlv.getContentPanel().setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._xlv.getBasePanel().setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._xlv.scrollView.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._xlv.scrollView.getScrollViewInnerPanel().setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._xlv.scrollDuration = (int) (250);
// Scrolling by hand is disabled, so cards change only through the buttons or jumpToItem.
mostCurrent._xlv.scrollView.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(mostCurrent._starter._color_dark,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._btnleft.setBackground(_cd.getObject());
mostCurrent._btnright.setBackground(_cd.getObject());
mostCurrent._btnleft.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._btnright.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
mostCurrent._btnleft.setTextSize((float) (16));
// The right button copies the left button's text size so both stay the same.
mostCurrent._btnright.setTextSize(mostCurrent._btnleft.getTextSize());
mostCurrent._btnleft.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME());
mostCurrent._btnright.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME());
mostCurrent._edtname.setColor(mostCurrent._starter._color_dark);
mostCurrent._edtname.setTextColor(mostCurrent._starter._color_bright);
mostCurrent._edtname.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._edtname.setHintColor(mostCurrent._starter._color_accent);
mostCurrent._btnentername.setColor(mostCurrent._starter._color_accent);
mostCurrent._btnentername.setTextColor(mostCurrent._starter._color_bright);
mostCurrent._imgentername.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The image is scaled to 60 percent of its view; for a 200 by 200 view that is 120 by 120.
mostCurrent._imgentername.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"05.png",(int) (mostCurrent._imgentername.getWidth()*0.6),(int) (mostCurrent._imgentername.getHeight()*0.6),anywheresoftware.b4a.keywords.Common.True).getObject());
mostCurrent._imgentername.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblenternameinfo.setTextColor(mostCurrent._starter._color_primary);
return "";
}
/**
 * Builds the result cards for a non-empty name in a fixed order: a summary, external aura,
 * internal aura, life path, Pythagorean number and total karma. It then selects and highlights the
 * first card.
 */
public static String  _update() throws Exception{
com.belbeno.chaldeannumerology.chaldeancalculator _cal = null;
com.belbeno.chaldeannumerology.chaldeancalculator._meaning _chaldeanmeaning = null;
com.belbeno.chaldeannumerology.lifepathcalculator _lifepath = null;
com.belbeno.chaldeannumerology.gifcard _card = null;
com.belbeno.chaldeannumerology.chaldeancalculator _externalcal = null;
com.belbeno.chaldeannumerology.chaldeancalculator _internalcal = null;
com.belbeno.chaldeannumerology.pythagoreancalculator _pythagorean = null;
int _pythnum = 0;
com.belbeno.chaldeannumerology.gifcard _pythcard = null;
com.belbeno.chaldeannumerology.gifcard _karmacard = null;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._edtname.getText().equals(""))) { 
_cal = new com.belbeno.chaldeannumerology.chaldeancalculator();
_cal._initialize(processBA);
_cal.setName(mostCurrent._edtname.getText());
_lifepath = new com.belbeno.chaldeannumerology.lifepathcalculator();
_lifepath._initialize(processBA);
// The life path meaning is looked up by the Chaldean reduced number.
_chaldeanmeaning = _lifepath._getmeaningbynumber(_cal.getReducedNumber());
_card = new com.belbeno.chaldeannumerology.gifcard();
_card._initialize(mostCurrent.activityBA,mostCurrent._xlv.getContentPanel().getWidth(),mostCurrent._xlv.getContentPanel().getHeight());
_card._setmessagetext("CHALDEAN NUMEROLOGY",anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",mostCurrent._edtname.getText().toUpperCase())+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\n")+"Number: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_cal.getReducedNumber())+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\n")+"Compound Number: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_cal.getTotal()),""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_cal.getWorkings()),anywheresoftware.b4a.keywords.Common.True);
// The summary card shows no number (-1) and counts 0 toward karma.
_card._shownumber((int) (-1));
_card.count = (int) (0);
mostCurrent._xlv.AddItem(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _card.getPanel().getObject()),"");
_externalcal = _cal;
_card = new com.belbeno.chaldeannumerology.gifcard();
_card._initialize(mostCurrent.activityBA,mostCurrent._xlv.getContentPanel().getWidth(),mostCurrent._xlv.getContentPanel().getHeight());
_card._setmessagetext("CHALDEAN: External Aura",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_externalcal.getReducedMeaning().Title),""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_externalcal.getReducedMeaning().Text),anywheresoftware.b4a.keywords.Common.False);
_card._shownumber(_externalcal.getReducedNumber());
// Each card's count is what _computekarma adds; the external card counts the reduced number and
// the internal card the compound total.
_card.count = _externalcal.getReducedNumber();
mostCurrent._xlv.AddItem(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _card.getPanel().getObject()),"");
_internalcal = _cal;
_card = new com.belbeno.chaldeannumerology.gifcard();
_card._initialize(mostCurrent.activityBA,mostCurrent._xlv.getContentPanel().getWidth(),mostCurrent._xlv.getContentPanel().getHeight());
_card._setmessagetext("CHALDEAN: Internal Aura",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_internalcal.getMeaning().Title),""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_internalcal.getMeaning().Text),anywheresoftware.b4a.keywords.Common.False);
_card._shownumber(_internalcal.getTotal());
_card.count = _internalcal.getTotal();
mostCurrent._xlv.AddItem(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _card.getPanel().getObject()),"");
_card = new com.belbeno.chaldeannumerology.gifcard();
_card._initialize(mostCurrent.activityBA,mostCurrent._xlv.getContentPanel().getWidth(),mostCurrent._xlv.getContentPanel().getHeight());
_card._setmessagetext("CHALDEAN: Life Path",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_chaldeanmeaning.Title),""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_chaldeanmeaning.Text),anywheresoftware.b4a.keywords.Common.False);
_card._shownumber((int) (-1));
// The life path card shows no number but still counts the reduced number, so that number is
// counted twice in the karma total.
_card.count = _cal.getReducedNumber();
mostCurrent._xlv.AddItem(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _card.getPanel().getObject()),"");
_pythagorean = new com.belbeno.chaldeannumerology.pythagoreancalculator();
_pythagorean._initialize(processBA);
_pythnum = _pythagorean._calculatenumber(mostCurrent._edtname.getText());
_pythcard = new com.belbeno.chaldeannumerology.gifcard();
_pythcard._initialize(mostCurrent.activityBA,mostCurrent._xlv.getContentPanel().getWidth(),mostCurrent._xlv.getContentPanel().getHeight());
_pythcard._setmessagetext("PYTHAGOREAN NUMEROLOGY","Number: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_pythnum),""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_pythagorean._getnumbermeaning(_pythnum)),anywheresoftware.b4a.keywords.Common.True);
_pythcard._shownumber(_pythnum);
_pythcard.count = _pythnum;
mostCurrent._xlv.AddItem(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _pythcard.getPanel().getObject()),"");
_karmacard = new com.belbeno.chaldeannumerology.gifcard();
_karmacard._initialize(mostCurrent.activityBA,mostCurrent._xlv.getContentPanel().getWidth(),mostCurrent._xlv.getContentPanel().getHeight());
_karmacard._setmessagetext("","Total Karma","The cumulative Karma for "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",mostCurrent._edtname.getText())+" is based on both Chaldean and Pythagorean numerology. Depending on the personality and traits, this Karma can go very high, above 100.",anywheresoftware.b4a.keywords.Common.False);
// The karma is computed before this card is added, so it sums the five earlier cards plus the
// bonus; this card's count is 0.
_karmacard._shownumber(_computekarma());
_karmacard.count = (int) (0);
_karmacard._addactionviews(anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
// The reward control starts enabled only if an ad is already loaded.
_karmacard._setrewardenabled(mostCurrent._rewardad.getReady());
mostCurrent._xlv.AddItem(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _karmacard.getPanel().getObject()),"");
_selectcard((int) (0));
_highlightcard((int) (0));
// Button icons are updated after the current message, once the selection has been applied.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,main.getObject(),"UpdateButtonIcon");
 };
return "";
}
/**
 * With cards present, the nav bar is shown and each index from 0 to 5 sets a pair of button texts;
 * any other index leaves the texts unchanged. An empty list hides the bar.
 */
public static String  _updatebuttonicon() throws Exception{
if (mostCurrent._xlv.getSize()>0) { 
mostCurrent._pnlnav.setVisible(anywheresoftware.b4a.keywords.Common.True);
switch (BA.switchObjectToInt(_currentindex,(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5))) {
case 0: {
mostCurrent._btnleft.setText(BA.ObjectToCharSequence(""));
mostCurrent._btnright.setText(BA.ObjectToCharSequence(""));
 break; }
case 1: {
mostCurrent._btnleft.setText(BA.ObjectToCharSequence(""));
mostCurrent._btnright.setText(BA.ObjectToCharSequence(""));
 break; }
case 2: {
mostCurrent._btnleft.setText(BA.ObjectToCharSequence(""));
mostCurrent._btnright.setText(BA.ObjectToCharSequence(""));
 break; }
case 3: {
mostCurrent._btnleft.setText(BA.ObjectToCharSequence(""));
mostCurrent._btnright.setText(BA.ObjectToCharSequence(""));
 break; }
case 4: {
mostCurrent._btnleft.setText(BA.ObjectToCharSequence(""));
mostCurrent._btnright.setText(BA.ObjectToCharSequence(""));
 break; }
case 5: {
mostCurrent._btnleft.setText(BA.ObjectToCharSequence(""));
mostCurrent._btnright.setText(BA.ObjectToCharSequence(""));
 break; }
}
;
 }else {
mostCurrent._pnlnav.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * The parameter hides the static index of the same name. Each card is animated only if its
 * position equals the parameter, so -1 or an empty list leaves every card unchanged.
 */
public static String  _highlightcard(int _currentindex) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _itempanel = null;
int _i = 0;
com.belbeno.chaldeannumerology.gifcard _card = null;
if (mostCurrent._xlv.getSize()>0 && _currentindex>-1) { 
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._xlv.getSize()-1);
_i = (int) (0) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ;_i = ((int)(0 + _i + step2))  ) {
_itempanel = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), mostCurrent._xlv.getItemPanel(_i).getObject());
_card = (com.belbeno.chaldeannumerology.gifcard)(_itempanel.getTag());
_card._showanimated(_currentindex==_i);
 }
};
 };
return "";
}
/**
 * Enables or disables the reward control only on cards that show the bonus.
 */
public static String  _setrewardready(boolean _ready) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _itempanel = null;
int _i = 0;
com.belbeno.chaldeannumerology.gifcard _card = null;
if (mostCurrent._xlv.getSize()>0) { 
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._xlv.getSize()-1);
_i = (int) (0) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ;_i = ((int)(0 + _i + step2))  ) {
_itempanel = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), mostCurrent._xlv.getItemPanel(_i).getObject());
_card = (com.belbeno.chaldeannumerology.gifcard)(_itempanel.getTag());
if (_card.showBonus) { 
_card._setrewardenabled(_ready);};
 }
};
 };
return "";
}
public static String  _xlv_itemclick(int _index,Object _value) throws Exception{
return "";
}
public static String  _xlv_scrollchanged(int _offset) throws Exception{
return "";
}
/**
 * Scrolling makes the first visible card the current one, then refreshes the highlight and queues
 * the button icon update.
 */
public static String  _xlv_visiblerangechanged(int _firstindex,int _lastindex) throws Exception{
_currentindex = _firstindex;
_highlightcard(_firstindex);
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,main.getObject(),"UpdateButtonIcon");
return "";
}
}
