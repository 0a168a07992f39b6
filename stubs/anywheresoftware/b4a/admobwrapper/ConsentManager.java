// Plain stand-in for the AdMob consent SDK (not Google's code). The phone's location is unknown here,
// so consent is asked for; the form answers as a person who declines personalised ads.
package anywheresoftware.b4a.admobwrapper;

import android.util.Log;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class ConsentManager {
    public static final String STATE_UNKNOWN = "UNKNOWN";
    public static final String STATE_NON_PERSONALIZED = "NON_PERSONALIZED";
    private BA ba;
    private String eventName;
    private String state = STATE_UNKNOWN;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    /** Answers later with eventname_infoupdated(true), as the SDK does once the server replies. */
    public void RequestInfoUpdate(List publisherIds) {
        Log.i("ConsentManager", "info update for " + publisherIds.getObject());
        BA.handler.post(new Runnable() {
            public void run() {
                ba.raiseEvent(null, eventName + "_infoupdated", true);
            }
        });
    }

    public String getConsentState() {
        return state;
    }

    public boolean getIsRequestLocationInEeaOrUnknown() {
        return true;
    }

    public void ShowConsentForm(final BA ba, String privacyUrl, boolean personalized, boolean nonPersonalized,
            boolean adFree) {
        Log.i("ConsentManager", "consent form, privacy policy " + privacyUrl);
        BA.handler.post(new Runnable() {
            public void run() {
                state = STATE_NON_PERSONALIZED;
                Log.i("ConsentManager", "consent state " + state);
                ba.raiseEvent(null, eventName + "_formresult", true, false);
            }
        });
    }
}
