// Stand-in for B4A's keywords: the constants, conversions, timing, toasts and module calls that this
// app's code uses.
package anywheresoftware.b4a.keywords;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Arrays;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static final String CRLF = "\n";
    public static float Density = 1;
    public static final Colors Colors = null;
    public static final Gravity Gravity = null;
    public static final KeyCodes KeyCodes = null;
    public static final TypefaceWrapper Typeface = null;
    public static final Bit Bit = null;
    public static final File File = null;
    public static final Regex Regex = new Regex();

    public static boolean Not(boolean value) {
        return !value;
    }

    public static boolean IsNumber(String text) {
        try {
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** Whole numbers print without ".0"; anything else as its text. */
    public static String SmartStringFormatter(String format, Object value) {
        // The format argument is ignored here, whereas B4A applies it, so $1.2{x}$ limits x to two
        // decimals.
        return BA.ObjectToString(value);
    }

    public static int DipToCurrent(int length) {
        return (int) (length * Density);
    }

    /** Percent of the activity's width. */
    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (percent / 100 * ba.vg.getLayoutParams().width);
    }

    public static void LogImpl(String line, String message, int color) {
        Log.i("B4A", message);
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static Map createMap(Object[] keysAndValues) {
        Map map = new Map();
        map.Initialize();
        for (int i = 0; i < keysAndValues.length; i += 2)
            map.Put(keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    public static List ArrayToList(Object[] array) {
        List list = new List();
        list.setObject(new java.util.ArrayList<Object>(Arrays.asList(array)));
        return list;
    }

    /** Reads a bitmap from the assets or a folder, scaled to fit the width and height. */
    public static AbsObjectWrapper<Bitmap> LoadBitmapResize(String dir, String fileName, int width, int height,
            boolean keepAspectRatio) throws Exception {
        InputStream in = dir.equals(File.getDirAssets()) ? BA.applicationContext.getAssets().open(fileName)
                : new FileInputStream(new java.io.File(dir, fileName));
        Bitmap b;
        try {
            b = BitmapFactory.decodeStream(in);
        } finally {
            in.close();
        }
        double sx = (double) width / b.getWidth(), sy = (double) height / b.getHeight();
        if (keepAspectRatio)
            sx = sy = Math.min(sx, sy);
        AbsObjectWrapper<Bitmap> w = new AbsObjectWrapper<Bitmap>() {
        };
        w.setObject(Bitmap.createScaledBitmap(b, Math.max(1, (int) (b.getWidth() * sx)),
                Math.max(1, (int) (b.getHeight() * sy)), true));
        return w;
    }

    public static void StartActivity(BA ba, Object intent) {
        ba.context.startActivity((Intent) intent);
    }

    /** The BA of a module: its class's static processBA. */
    private static BA moduleBA(Object component) throws Exception {
        return (BA) ((Class<?>) component).getField("processBA").get(null);
    }

    public static Object CallSubNew(BA ba, Object component, String sub) throws Exception {
        return moduleBA(component).raiseEvent2(null, true, sub, false);
    }

    /**
     * This only posts the call, whereas B4A's CallSubDelayed also starts the target activity or
     * service when it is not running.
     */
    public static void CallSubDelayed(BA ba, final Object component, final String sub) {
        BA.handler.post(new Runnable() {
            public void run() {
                try {
                    CallSubNew(null, component, sub);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }

    public static boolean IsPaused(BA ba, Object component) throws Exception {
        BA module = moduleBA(component);
        return module == null || module.isActivityPaused();
    }

    /** The next raise of the event on this BA resumes the sub with the event's arguments. */
    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
        // The senderFilter argument is ignored, so an event from any sender resumes the sub,
        // whereas B4A resumes it only for the given sender.
        ba.waitFor(event, rs);
    }

    public static void Sleep(final BA ba, final BA.ResumableSub rs, int milliseconds) {
        BA.handler.postDelayed(new Runnable() {
            public void run() {
                try {
                    rs.resume(ba, null);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }, milliseconds);
    }

    public static B4AException LastException(BA ba) {
        B4AException e = new B4AException();
        e.setObject(ba.getLastException());
        return e;
    }
}
