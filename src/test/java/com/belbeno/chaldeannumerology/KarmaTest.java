/*
 * Checks the Total Karma card's buttons from end to end. Each test reaches the sixth card for Ann,
 * taps a button, and checks the toast, any activity asked for, the new total on screen and the
 * bonus saved in the internal data map. Ann's karma without a bonus is 17, and the expected totals
 * build on that.
 */
package com.belbeno.chaldeannumerology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.streams.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/** The Total Karma card: its Share and Rate buttons, and the bonus that is kept. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KarmaTest {
    static void toKarmaCard() throws Exception {
        Phone.launch();
        CardsTest.name("Ann");
        // Five right taps move from index 0 to index 5, the Total Karma card.
        for (int i = 0; i < 5; i++)
            Phone.command("tap btnright");
    }

    static String savedBonus() throws Exception {
        // The bonus is kept as text under KARMABONUS in the map file named data.
        return (String) File.ReadMap(File.getDirInternal(), "data").Get("KARMABONUS");
    }

    @Test
    public void shareAddsTwoSavesItAndAsksToSend() throws Exception {
        toKarmaCard();
        List<String> screen = Phone.command("tap Share App");
        assertEquals("toast: Your Karma will be permanently increased by +2", screen.get(0));
        assertEquals("started: android.intent.action.SEND null text/plain Download at Google Play: "
                + "https://play.google.com/store/apps/details?id=com.belbeno.chaldeannumerology", screen.get(1));
        // 17 karma plus the bonus of 2.
        assertTrue(screen.contains("screen: 19") && screen.contains("screen: 17 Karma + 2 Bonus = 19 Total Karma"));
        assertEquals("2", savedBonus());
    }

    @Test
    public void rateOpensTheStoreWhenPlayServicesIsThere() throws Exception {
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        // The Play Services package is registered with the shadow package manager before launch;
        // in this test Rate then opens the store.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gms);
        toKarmaCard();
        List<String> screen = Phone.command("tap Rate App");
        assertEquals("toast: Your Karma will be permanently increased by +4", screen.get(0));
        assertEquals("started: android.intent.action.VIEW market://details?id=com.belbeno.chaldeannumerology null null",
                screen.get(1));
        // 17 plus the bonus of 4.
        assertTrue(screen.contains("screen: 21"));
    }

    @Test
    public void rateWithoutPlayServicesSaysSoAndKeepsTheBonus() throws Exception {
        toKarmaCard();
        List<String> screen = Phone.command("tap Rate App");
        assertEquals(List.of("toast: Your Karma will be permanently increased by +4",
                "toast: Error: Google Play Services is not installed."), screen.subList(0, 2));
        // Without the package no activity starts, yet the 4 is still added and saved.
        assertTrue(screen.stream().noneMatch(line -> line.startsWith("started:")));
        assertTrue(screen.contains("screen: 17 Karma + 4 Bonus = 21 Total Karma"));
        assertEquals("4", savedBonus());
    }

    @Test
    public void aBonusWithoutShareAndRateSitsBelowTheAdButton() throws Exception {
        Phone.launch();
        gifcard card = new gifcard();
        // A card built directly, 400 by 800, outside main's list.
        card._initialize(main.mostCurrent.activityBA, 400, 800);
        card._setmessagetext("", "Total Karma", "text", false);
        card._addactionviews(false, true);
        assertFalse(card._btnshareapp.IsInitialized());
        // The bonus label sits 8 dip below the bottom edge of the ad button.
        assertEquals(card._btnrewardad.getTop() + card._btnrewardad.getHeight() + Common.DipToCurrent(8),
                card._lblbonus.getTop());
    }

    @Test
    public void aSavedBonusIsReadBackAndCounted() throws Exception {
        toKarmaCard();
        Phone.command("tap Share App");
        // Two Backs close the app, and launch clears static state, so the 2 has to be read back
        // from the saved file.
        Phone.command("back");
        Phone.command("back");
        Phone.launch();
        assertEquals(2, starter._karmabonus);
        CardsTest.name("Ann");
        assertEquals("19", CardsTest.card(5)._lblnumber.getText());
    }
}
