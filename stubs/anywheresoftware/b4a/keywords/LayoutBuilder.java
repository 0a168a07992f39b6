// Stand-in for B4A's layout loader: inflates res/layout/<name>.xml into a panel, binds each tagged view
// to the module's field _<tag>, then runs the layout's designer script.
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;

public class LayoutBuilder {
    private static double scaleRate;

    /** A tagged view, and whether it fills its parent's width or height (match_parent in the file). */
    public static class ViewWrapperAndAnchor {
        public final ViewWrapper<View> vw = new ViewWrapper<View>();
        boolean fillsWidth, fillsHeight;
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** Grows places, sizes and text by the rate times how much larger the screen is than 320x480 dip. */
    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        double f = 1 + scaleRate * (Math.hypot(dm.widthPixels, dm.heightPixels) / dm.density / Math.hypot(320, 480) - 1);
        for (ViewWrapperAndAnchor v : views.values()) {
            v.vw.setLeft((int) (v.vw.getLeft() * f));
            v.vw.setTop((int) (v.vw.getTop() * f));
            if (!v.fillsWidth)
                v.vw.setWidth((int) (v.vw.getWidth() * f));
            if (!v.fillsHeight)
                v.vw.setHeight((int) (v.vw.getHeight() * f));
            if (v.vw.getObject() instanceof TextView) {
                TextView tv = (TextView) v.vw.getObject();
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (tv.getTextSize() * f));
            }
        }
    }

    public static void loadLayout(BALayout parent, String name, BA ba) throws Exception {
        String file = name.toLowerCase(BA.cul);
        int first = parent.getChildCount();
        LayoutInflater.from(ba.context).inflate(
                ba.context.getResources().getIdentifier(file, "layout", BA.packageName), parent, true);
        int width = parent.getLayoutParams().width, height = parent.getLayoutParams().height;
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
        for (int i = first; i < parent.getChildCount(); i++)
            place(parent.getChildAt(i), width, height, views);
        Object module = ba.getInstance() != null ? ba.getInstance() : ba.activity;
        for (java.util.Map.Entry<String, ViewWrapperAndAnchor> e : views.entrySet())
            bind(module, ba, e.getKey(), e.getValue().vw.getObject());
        Class.forName(BA.packageName + ".designerscripts.LS_" + file)
                .getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
                .invoke(null, views, width, height, BALayout.getDeviceScale());
    }

    /** Gives match_parent sizes the parent's size at load and collects the tagged views. */
    private static void place(View v, int width, int height, LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        ViewWrapperAndAnchor w = new ViewWrapperAndAnchor();
        w.fillsWidth = lp.width == ViewGroup.LayoutParams.MATCH_PARENT;
        w.fillsHeight = lp.height == ViewGroup.LayoutParams.MATCH_PARENT;
        if (w.fillsWidth)
            lp.width = width;
        if (w.fillsHeight)
            lp.height = height;
        if (v.getTag() != null) {
            w.vw.setObject(v);
            views.put(v.getTag().toString().toLowerCase(BA.cul), w);
        }
        if (v instanceof BALayout) {
            for (int i = 0; i < ((BALayout) v).getChildCount(); i++)
                place(((BALayout) v).getChildAt(i), lp.width, lp.height, views);
        }
    }

    /** Sets the module's field _<tag>: a wrapper of the view, or a custom view built on it as base. */
    @SuppressWarnings("unchecked")
    private static void bind(Object module, BA ba, String tag, View view) throws Exception {
        Field field;
        try {
            field = module.getClass().getField("_" + tag);
        } catch (NoSuchFieldException e) {
            return;
        }
        Object o = field.getType().getDeclaredConstructor().newInstance();
        if (o instanceof ViewWrapper) {
            ((AbsObjectWrapper<View>) o).setObject(view);
            ((ViewWrapper<View>) o).innerInitialize(ba, tag);
        } else {
            field.getType().getMethod("_initialize", BA.class, String.class).invoke(o, ba, tag);
            field.getType().getMethod("_designercreateview", Object.class).invoke(o, view);
        }
        field.set(module, o);
    }
}
