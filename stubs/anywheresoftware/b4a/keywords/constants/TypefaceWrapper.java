// Stand-in for B4A's Typeface: Android typefaces, fonts from the assets, and FontAwesome, whose copy
// in the assets draws the app's icon glyphs.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class TypefaceWrapper extends AbsObjectWrapper<Typeface> {
    public static final Typeface SERIF = Typeface.SERIF;

    public static Typeface CreateNew(Typeface family, int style) {
        return Typeface.create(family, style);
    }

    public static Typeface LoadFromAssets(String fileName) {
        return Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName);
    }

    public static Typeface getFONTAWESOME() {
        return LoadFromAssets("fontawesome-webfont.ttf");
    }
}
