/*
 * Checks the first screen after launch: starter's colours are set before main is created, the name
 * field has focus, and exactly three texts show.
 */
package com.belbeno.chaldeannumerology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    @Test
    public void starterRunsBeforeMainWhichOpensOnTheNameField() throws Exception {
        List<String> screen = Phone.launch();
        assertEquals(0xff3e2723, starter._color_dark);
        // main's theme reads starter's colours: they were set before main's create ran
        assertEquals(starter._color_dark, ((ColorDrawable) main.mostCurrent.layout.getBackground()).getColor());
        assertTrue(main.mostCurrent._edtname.getObject().isFocused());
        // Name is the empty field's hint, and Go is the text of the button that the other tests
        // tap.
        assertEquals(List.of("screen: Name", "screen: Go", "screen: Type a name and press Go"), screen);
    }
}
