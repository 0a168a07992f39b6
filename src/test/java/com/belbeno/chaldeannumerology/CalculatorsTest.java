/*
 * Checks the Chaldean, Pythagorean and life path calculators against names worked out by hand.
 * Each test builds its calculators on the BA made before it and reads totals, reduced numbers,
 * workings and meanings. The chaldean helper calls _initialize first and then setName, and every
 * Chaldean test reads a calculator built that way.
 */
package com.belbeno.chaldeannumerology;

import static org.junit.Assert.assertEquals;

import anywheresoftware.b4a.BA;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest {
    BA ba;

    /**
     * Runs before every test, so no test's calculators share a BA with another test's.
     */
    @Before
    public void processBA() {
        // The BA sits on Robolectric's application with no activity behind it.
        ba = new BA(RuntimeEnvironment.getApplication(), null, null, "com.belbeno.chaldeannumerology",
                "com.belbeno.chaldeannumerology.main");
    }

    chaldeancalculator chaldean(String name) throws Exception {
        chaldeancalculator c = new chaldeancalculator();
        c._initialize(ba);
        c.setName(name);
        return c;
    }

    @Test
    public void chaldeanCountsLettersAndDigitsStripsAccentsAndSkipsOtherSigns() throws Exception {
        // ë counts as E and ß as two S letters, the digit 7 counts as 7, and the space, hyphen and
        // ! add nothing: 7+7+5+7+3+3=32, then 3+2=5.
        chaldeancalculator c = chaldean("Zoë 7-ß!");
        assertEquals("Z(7)+O(7)+E(5)+7+S(3)+S(3)=32\n3+2=5", c.getWorkings());
        assertEquals(32, c.getTotal());
        assertEquals(5, c.getReducedNumber());
    }

    @Test
    public void chaldeanReductionKeepsTheLastTwoDigitValueAsTotal() throws Exception {
        // Twenty-two 9s and a 1 sum to 199, which reduces to 19, 10 and 1; the total reported is
        // 10, the last two-digit step, not 199.
        chaldeancalculator c = chaldean("9999999999999999999999" + "1");
        assertEquals(10, c.getTotal());
        assertEquals(1, c.getReducedNumber());
        assertEquals("199\n1+9+9=19\n1+9=10\n1+0=1", c.getWorkings().substring(c.getWorkings().indexOf("=") + 1));
        // A one-digit sum, 1+3=4, gets no reduction line, and its total and reduced number are the
        // same.
        c = chaldean("Al");
        assertEquals("A(1)+L(3)=4", c.getWorkings());
        assertEquals(4, c.getTotal());
        assertEquals(4, c.getReducedNumber());
    }

    @Test
    public void chaldeanMeaningsWithAndWithoutTitle() throws Exception {
        // Ann gives 1+5+5=11, so the compound meaning is that of 11 and the reduced meaning that
        // of 2.
        chaldeancalculator c = chaldean("Ann");
        assertEquals("The clenched hand.", c.getMeaning().Title);
        assertEquals("Eleven is ominous", c.getMeaning().Text.substring(0, 17));
        assertEquals("The partner and diplomat who values cooperativeness.", c.getReducedMeaning().Title);
        // 6×9+6=60, whose meaning has text but an empty title.
        c = chaldean("9999996");
        assertEquals(60, c.getTotal());
        assertEquals("", c.getMeaning().Title);
        assertEquals("They are loving, caring, and responsible.", c.getMeaning().Text);
        // 63 has neither title nor text, and neither has 150, from sixteen 9s and a 6, whose
        // reduced number is 1+5+0=6.
        c = chaldean("9999999");
        assertEquals(63, c.getTotal());
        assertEquals("", c.getMeaning().Title + c.getMeaning().Text);
        c = chaldean("9999999999999999" + "6");
        assertEquals(150, c.getTotal());
        assertEquals(6, c.getReducedNumber());
        assertEquals("", c.getMeaning().Title + c.getMeaning().Text);
        // A name with nothing countable reduces to 0, and 0 has no meaning.
        c = chaldean("!");
        assertEquals(0, c.getReducedNumber());
        assertEquals("", c.getReducedMeaning().Title + c.getReducedMeaning().Text);
    }

    @Test
    public void pythagoreanNumbersAndMeanings() throws Exception {
        pythagoreancalculator p = new pythagoreancalculator();
        p._initialize(ba);
        // An empty or blank name gives -1, and -1 has an empty meaning.
        assertEquals(-1, p._calculatenumber(""));
        assertEquals(-1, p._calculatenumber("   "));
        assertEquals("", p._getnumbermeaning(-1));
        // The Pythagorean values differ from the Chaldean ones: Zoë 7 gives 8 here, while its
        // Chaldean test above reduces to 5.
        assertEquals(2, p._calculatenumber("Ann"));
        assertEquals(8, p._calculatenumber("Zoë 7"));
        // 1+6+5+1+2+8+1+5 = 29, 2+9 = 11, 1+1 = 2
        assertEquals(2, p._calculatenumber("Jonathan"));
        // 51+39+55 = 145, 1+45 = 46, 4+6 = 10, 1+0 = 1
        assertEquals(1, p._calculatenumber("Maximilian Alexander Montgomery"));
        assertEquals("Receptive, partnership, balance, yin", p._getnumbermeaning(2));
    }

    @Test
    public void lifePathAlternateMethodSwapsThreeTextsAndAnyOtherValueRestoresThem() throws Exception {
        lifepathcalculator l = new lifepathcalculator();
        l._initialize(ba);
        // The texts are read under the default method, so that the later asserts can compare
        // contents after the method changes.
        String father = l._getmeaningbynumber(1).Text, mother = l._getmeaningbynumber(2).Text;
        String philosopher = l._getmeaningbynumber(7).Text, organizer = l._getmeaningbynumber(4).Text;
        assertEquals("The “father”.", l._getmeaningbynumber(1).Title);
        // The alternate method rotates three texts, with 7 taking 1's, 1 taking 2's and 2 taking
        // 7's, while 4 keeps its own.
        l._setcalculationmethod(l._method_alternate);
        assertEquals(father, l._getmeaningbynumber(7).Text);
        assertEquals(mother, l._getmeaningbynumber(1).Text);
        assertEquals(philosopher, l._getmeaningbynumber(2).Text);
        assertEquals(organizer, l._getmeaningbynumber(4).Text);
        // 42 matches no method and brings the default texts back; 10 has no entry under it.
        l._setcalculationmethod(42);
        assertEquals(father, l._getmeaningbynumber(1).Text);
        assertEquals(philosopher, l._getmeaningbynumber(7).Text);
        assertEquals("", l._getmeaningbynumber(10).Title + l._getmeaningbynumber(10).Text);
    }
}
