/*
 * Drives the whole app through Phone as a person would: it types a name, taps the arrows or
 * presses Back, then checks what the screen shows, which of main's panels are visible and what the
 * card list holds. Each test begins with Phone.launch, which resets the app's static state, so no
 * test sees another test's cards.
 */
package com.belbeno.chaldeannumerology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/** A name and its six cards, and stepping through them with the arrows and the Back key. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CardsTest {
    /**
     * The card titles in list order; each card's label text starts with the title at its index.
     */
    static final String[] TITLES = {"CHALDEAN NUMEROLOGY", "CHALDEAN: External Aura", "CHALDEAN: Internal Aura",
            "CHALDEAN: Life Path", "PYTHAGOREAN NUMEROLOGY", "Total Karma"};

    static List<String> name(String name) throws Exception {
        Phone.command("type " + name);
        // Returns the screen as it stands after enter has submitted the name.
        return Phone.command("enter");
    }

    static gifcard card(int index) {
        // Each item panel of main's list carries its gifcard as its tag.
        return (gifcard) main.mostCurrent._xlv.getItemPanel(index).getTag();
    }

    static boolean shows(List<String> screen, String text) {
        // A prefix match, because a card's text goes on past its title.
        return screen.stream().anyMatch(line -> line.startsWith("screen: " + text));
    }

    @Test
    public void aNameGivesItsSixCards() throws Exception {
        Phone.launch();
        List<String> screen = name("Ann");
        main m = main.mostCurrent;
        assertFalse(m._pnlentername.getVisible());
        assertTrue(m._pnlresult.getVisible() && m._pnlnav.getVisible());
        assertEquals(6, m._xlv.getSize());
        // An empty string stands for a hidden number label; the last value, 17, is the Total Karma
        // card's number for Ann.
        String[] numbers = {"", "2", "11", "", "2", "17"};
        for (int i = 0; i < 6; i++) {
            assertTrue(card(i)._lbltext.getText().startsWith(TITLES[i]));
            assertEquals(numbers[i], card(i)._lblnumber.getVisible() ? card(i)._lblnumber.getText() : "");
        }
        // Only the first card is reported, since the others lie outside the window and Phone.shown
        // leaves them out.
        assertEquals(List.of("screen: CHALDEAN NUMEROLOGY /  / ANN / Number: 2 / Compound Number: 11 /  / "
                + "A(1)+N(5)+N(5)=11 / 1+1=2 / "), screen);
        // Alpha 1: once settle has run its animations, the first card is shown fully.
        assertEquals(1, card(0)._panel.getObject().getAlpha(), 0);
    }

    @Test
    public void anEmptyNameIsAskedFor() throws Exception {
        Phone.launch();
        // Enter is pressed while the field is still empty.
        List<String> screen = Phone.command("enter");
        assertEquals("toast: Please enter a name first", screen.get(0));
        assertTrue(shadowOf((InputMethodManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible());
        // Name is the field's hint, which Phone reports when the field has no text.
        assertTrue(shows(screen, "Name") && main.mostCurrent._pnlentername.getVisible());
        assertEquals(0, main.mostCurrent._xlv.getSize());
    }

    @Test
    public void arrowsStepThroughTheCardsAndOffEitherEnd() throws Exception {
        Phone.launch();
        name("Ann");
        for (int i = 1; i < 6; i++) {
            List<String> screen = Phone.command("tap btnright");
            assertEquals(i, main.mostCurrent._xlv.getCurrentIndex());
            assertTrue(shows(screen, TITLES[i]) && !shows(screen, TITLES[i - 1]));
        }
        // A right tap on the last card leaves the cards for the name panel.
        assertTrue(shows(Phone.command("tap btnright"), "Ann"));
        assertTrue(main.mostCurrent._pnlentername.getVisible() && !main.mostCurrent._pnlresult.getVisible());
        // Go, with Ann still in the field, builds the cards again from the first, so a single
        // right tap reaches index 1.
        Phone.command("tap Go");
        assertTrue(shows(Phone.command("tap btnright"), TITLES[1]));
        assertTrue(shows(Phone.command("tap btnleft"), TITLES[0]));
        assertEquals(0, main.mostCurrent._xlv.getCurrentIndex());
        // A left tap on the first card also leaves for the name panel.
        assertTrue(shows(Phone.command("tap btnleft"), "Ann"));
        assertTrue(main.mostCurrent._pnlentername.getVisible());
    }

    @Test
    public void backLeavesTheCardsThenClosesTheApp() throws Exception {
        Phone.launch();
        name("Ann");
        List<String> screen = Phone.command("back");
        assertTrue(shows(screen, "Ann") && !shows(screen, TITLES[0]));
        assertFalse(Phone.controller.get().isFinishing());
        // The second Back finishes main, and settle then destroys it and reports nothing.
        assertEquals(List.of(), Phone.command("back"));
        assertTrue(Phone.controller.get().isDestroyed());
    }

    @Test
    public void aSecondNameGetsAFreshList() throws Exception {
        Phone.launch();
        name("Ann");
        Phone.command("back");
        // The tap puts focus back in the name field, which the type command needs.
        Phone.command("tap edtname");
        assertTrue(shows(name("Bob"), "CHALDEAN NUMEROLOGY /  / BOB"));
        // Six cards, not twelve: the first name's cards are dropped.
        assertEquals(6, main.mostCurrent._xlv.getSize());
        // 0 + 2 + 11 + 2 + 1: only Bob's own cards
        assertEquals("16", card(5)._lblnumber.getText());
    }
}
