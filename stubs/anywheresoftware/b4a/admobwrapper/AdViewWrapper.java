// Plain stand-in for AdMob (not Google's code): no ad is fetched or shown. A rewarded ad loads at once
// and, when shown, opens, rewards and closes; each request is logged with what it asked for.
package anywheresoftware.b4a.admobwrapper;

import android.util.Log;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class AdViewWrapper {
    public static class MobileAdsWrapper {
        public void Initialize() {
            Log.i("MobileAds", "initialized");
        }
    }

    public static class AdRequestBuilderWrapper {
        private boolean nonPersonalized;
        private final ArrayList<String> testDevices = new ArrayList<String>();

        public void Initialize() {
            nonPersonalized = false;
            testDevices.clear();
        }

        public void NonPersonalizedAds() {
            nonPersonalized = true;
        }

        public void AddTestDevice(String device) {
            testDevices.add(device);
        }

        @Override
        public String toString() {
            return (nonPersonalized ? "non-personalized" : "personalized") + " request, test devices " + testDevices;
        }
    }

    public static class RewardedVideoAdWrapper {
        private BA ba;
        private String eventName;
        private boolean ready;

        public void Initialize(BA ba, String eventName) {
            this.ba = ba;
            this.eventName = eventName.toLowerCase(BA.cul);
        }

        public boolean IsInitialized() {
            return ba != null;
        }

        public void LoadAdWithBuilder(String adUnitId, AdRequestBuilderWrapper request) {
            Log.i("RewardedVideoAd", "loading ad '" + adUnitId + "' with a " + request);
            BA.handler.post(new Runnable() {
                public void run() {
                    ready = true;
                    ba.raiseEvent(null, eventName + "_receivead");
                }
            });
        }

        public boolean getReady() {
            return ready;
        }

        /**
         * The three events are raised even when no ad has loaded, whereas the AdMob SDK shows
         * nothing until an ad is ready.
         */
        public void Show() {
            ready = false;
            BA.handler.post(new Runnable() {
                public void run() {
                    ba.raiseEvent(null, eventName + "_adopened");
                    // The reward argument is null here, whereas the library passes the reward item
                    // that was granted.
                    ba.raiseEvent(null, eventName + "_rewarded", (Object) null);
                    ba.raiseEvent(null, eventName + "_adclosed");
                }
            });
        }
    }
}
