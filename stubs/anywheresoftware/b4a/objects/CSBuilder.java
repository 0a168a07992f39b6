// Stand-in for B4A's CSBuilder: a styled CharSequence. Each style runs from where it was opened to
// PopAll, which closes all open styles.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.util.ArrayList;

public class CSBuilder extends AbsObjectWrapper<SpannableStringBuilder> {
    private final ArrayList<Object> open = new ArrayList<Object>();
    private final ArrayList<Integer> starts = new ArrayList<Integer>();

    public CSBuilder Initialize() {
        setObject(new SpannableStringBuilder());
        open.clear();
        starts.clear();
        return this;
    }

    private CSBuilder push(Object span) {
        open.add(span);
        starts.add(getObject().length());
        return this;
    }

    public CSBuilder Alignment(Layout.Alignment alignment) {
        return push(new AlignmentSpan.Standard(alignment));
    }

    public CSBuilder Color(int color) {
        return push(new ForegroundColorSpan(color));
    }

    /** Text size in dip. */
    public CSBuilder Size(int size) {
        return push(new AbsoluteSizeSpan(size, true));
    }

    public CSBuilder Typeface(Typeface typeface) {
        // TypefaceSpan(Typeface) exists only from Android API 28, so this stub needs that level,
        // while B4A's CSBuilder also sets typefaces on older Android versions.
        return push(new TypefaceSpan(typeface));
    }

    public CSBuilder Append(CharSequence text) {
        getObject().append(text);
        return this;
    }

    /**
     * B4A's CSBuilder also has Pop to close just the last style; this stub closes styles only all
     * at once, here.
     */
    public CSBuilder PopAll() {
        for (int i = open.size() - 1; i >= 0; i--)
            getObject().setSpan(open.get(i), starts.get(i), getObject().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        open.clear();
        starts.clear();
        return this;
    }
}
