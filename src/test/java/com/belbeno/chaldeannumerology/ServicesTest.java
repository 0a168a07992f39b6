/*
 * Checks what starter sets going at launch: the rewarded ad, consent, crash reporting and its
 * broadcast receiver. The tests judge these by what each library logs under its tag, and by what
 * the screen and the saved data show.
 */
package com.belbeno.chaldeannumerology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import anywheresoftware.b4a.admobwrapper.ConsentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

/** What starter sets going: the rewarded ad, consent, crash reporting, and its receiver. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ServicesTest {
    static List<String> log(String tag) {
        // Returns only the messages logged for one tag, in the order they were logged.
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void aWatchedAdAddsNineAndTheNextAdLoads() throws Exception {
        KarmaTest.toKarmaCard();
        gifcard karma = CardsTest.card(5);
        // The ad button has to be enabled before the tap.
        assertTrue(karma._btnrewardad.getObject().isEnabled());
        List<String> screen = Phone.command("tap View an Ad");
        assertEquals("toast: Your Karma will be permanently increased by +9", screen.get(0));
        // 17 plus the 9 from the ad.
        assertTrue(screen.contains("screen: 26"));
        assertEquals("9", KarmaTest.savedBonus());
        // The button is enabled again and its label is back after settle, which the test takes as
        // the next ad having loaded.
        assertTrue(karma._btnrewardad.getObject().isEnabled() && screen.contains("screen: \uf164  View an Ad (Karma +9)"));
    }

    @Test
    public void consentIsAskedOnceThenAdsAreNonPersonalized() throws Exception {
        Phone.launch();
        // Launch alone ends in the non-personalized state, and the consent form is logged only
        // once.
        assertEquals(ConsentManager.STATE_NON_PERSONALIZED, starter._consentmanager.getConsentState());
        assertEquals(1, log("ConsentManager").stream().filter(m -> m.startsWith("consent form")).count());
        // A pause and a resume, then settled, add one more ad request.
        Phone.controller.pause().resume();
        Phone.settle();
        List<String> requests = log("RewardedVideoAd");
        // none before the answer: one after it, one on resume
        assertEquals(2, requests.size());
        assertTrue(requests.stream().allMatch(r -> r.contains("with a non-personalized request")));
    }

    @Test
    public void crashReportsGoThroughFabricsCrashlyticsKit() throws Exception {
        Phone.launch();
        assertTrue(log("Fabric").contains("kit registered: com.crashlytics.android.Crashlytics"));
        assertTrue(log("Crashlytics").contains("Consent state: UNKNOWN"));
        starter._logmessage("a message");
        starter._crashreporter._setkeyvalue("name", "Ann");
        List<String> crashlytics = log("Crashlytics");
        // The last two Crashlytics lines are the message and then the key, in the order they were
        // called.
        assertEquals(List.of("a message", "key name = Ann"), crashlytics.subList(crashlytics.size() - 2, crashlytics.size()));
    }

    @Test
    public void theReceiverAsksAndroidToStartStarter() {
        Application app = RuntimeEnvironment.getApplication();
        // The receiver is called directly, and no broadcast is sent.
        new starter.starter_BR().onReceive(app, new Intent("com.belbeno.PING"));
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(starter.class.getName(), started.getComponent().getClassName());
        // The received intent travels inside the start intent under b4a_internal_intent.
        assertEquals("com.belbeno.PING", started.<Intent>getParcelableExtra("b4a_internal_intent").getAction());
    }
}
