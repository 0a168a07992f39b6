// Stand-in for B4A's runtime core, written from this app's calls: a module's context and views, its
// subs filed by name, and the events raised on them.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4AException;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static Context applicationContext;
    public static String packageName;
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Locale cul = Locale.US;
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();

    public final Context context;
    public final BALayout vg;
    public final Activity activity;
    public Service service;
    public final BA processBA;
    public final SharedProcessBA sharedProcessBA;
    public HashMap<String, Method> htSubs;
    private final Object instance;
    private final HashMap<String, ResumableSub> waitFor;
    private boolean paused;
    private Exception lastException;

    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
    }

    /** A module's process BA (processBA null), or an activity's BA, which raises on its processBA. */
    public BA(Context context, BALayout vg, BA processBA, String notUsed, String className) {
        applicationContext = context.getApplicationContext();
        packageName = applicationContext.getPackageName();
        Common.Density = context.getResources().getDisplayMetrics().density;
        this.context = context;
        this.vg = vg;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.processBA = processBA;
        this.instance = null;
        if (processBA == null) {
            sharedProcessBA = new SharedProcessBA();
            waitFor = new HashMap<String, ResumableSub>();
        } else {
            sharedProcessBA = processBA.sharedProcessBA;
            htSubs = processBA.htSubs;
            waitFor = processBA.waitFor;
        }
    }

    /** A class instance's BA: it shares the parent's context and views and raises on the instance. */
    public BA(BA parent, Object instance, HashMap<String, Method> htSubs, String className) {
        this.context = parent.context;
        this.vg = parent.vg;
        this.activity = parent.activity;
        this.processBA = parent.processBA == null ? parent : parent.processBA;
        this.sharedProcessBA = parent.sharedProcessBA;
        this.instance = instance;
        this.htSubs = htSubs;
        this.waitFor = new HashMap<String, ResumableSub>();
    }

    public Object getInstance() {
        return instance;
    }

    public void loadHtSubs(Class<?> cls) {
        htSubs = new HashMap<String, Method>();
        for (Method m : cls.getDeclaredMethods()) {
            if (m.getName().startsWith("_")) {
                m.setAccessible(true);
                htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
            }
        }
    }

    public boolean subExists(String sub) {
        return htSubs != null && htSubs.containsKey(sub.toLowerCase(cul));
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /** A pending Wait For takes the event; else the sub of that name runs and its result is returned. */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
        // The allowDuringPause argument is never read here, so events still reach a paused
        // activity, whereas B4A drops an event raised on a paused activity unless it is allowed
        // during pause.
        event = event.toLowerCase(cul);
        ResumableSub rs = waitFor.remove(event);
        Method m = htSubs == null ? null : htSubs.get(event);
        try {
            if (rs != null) {
                rs.resume(this, params);
                return null;
            }
            senderHolder.set(sender);
            if (instance instanceof SubDelegator) {
                Object r = ((SubDelegator) instance).callSub(event, sender, params);
                if (r != SubDelegator.SubNotFound)
                    return r;
            }
            if (m != null)
                return m.invoke(instance, params);
        } catch (InvocationTargetException e) {
            return fail(e.getCause());
        } catch (Exception e) {
            return fail(e);
        }
        if (throwErrorIfMissingSub)
            throw new RuntimeException("Sub " + event + " was not found.");
        return null;
    }

    /** Hands the error to starter's Application_Error and rethrows it when that returns true. */
    private Object fail(Throwable t) {
        if (t instanceof ErrorReported)
            throw (ErrorReported) t;
        lastException = t instanceof Exception ? (Exception) t : new Exception(t);
        if (processBA != null)
            processBA.lastException = lastException;
        boolean crash = true;
        try {
            BA starterBA = (BA) Class.forName(packageName + ".starter").getField("processBA").get(null);
            if (starterBA != null && starterBA.subExists("application_error")) {
                B4AException error = new B4AException();
                error.setObject(lastException);
                crash = Boolean.TRUE.equals(starterBA.raiseEvent2(null, true, "application_error", false,
                        error, Log.getStackTraceString(t)));
            }
        } catch (ReflectiveOperationException e) {
            crash = true;
        }
        if (!crash)
            return null;
        throw new ErrorReported(t);
    }

    /** An error that Application_Error has already seen on its way up. */
    public static class ErrorReported extends RuntimeException {
        ErrorReported(Throwable cause) {
            super(cause);
        }
    }

    public Exception getLastException() {
        return lastException;
    }

    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(new Runnable() {
            public void run() {
                raiseEvent(sender, event, params);
            }
        });
    }

    public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
            final boolean throwErrorIfMissingSub, final Object[] params) {
        handler.post(new Runnable() {
            public void run() {
                raiseEvent2(sender, true, event, throwErrorIfMissingSub, params);
            }
        });
    }

    /** Runs the module's sub of the hook's name, if it has one; true when that sub handled it. */
    public boolean runHook(String hook, Object target, Object[] args) {
        return subExists(hook) && Boolean.TRUE.equals(raiseEvent2(target, true, hook, false, args));
    }

    public void waitFor(String event, ResumableSub rs) {
        waitFor.put(event.toLowerCase(cul), rs);
    }

    public void setActivityPaused(boolean value) {
        paused = value;
    }

    public boolean isActivityPaused() {
        return paused;
    }

    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        // No sub of this app starts an activity for a result, so no one waits for one here.
    }

    /**
     * Always false in this stub, whereas B4A answers true when the app runs in its debugger's
     * shell mode.
     */
    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static void LogInfo(String msg) {
        Log.i("B4A", msg);
    }

    public static String NumberToString(double value) {
        if (value == Math.rint(value) && !Double.isInfinite(value))
            return Long.toString((long) value);
        return Double.toString(value);
    }

    public static String ObjectToString(Object o) {
        if (o instanceof Number)
            return NumberToString(((Number) o).doubleValue());
        return String.valueOf(o);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : ObjectToString(o);
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number)
            return ((Number) o).doubleValue();
        return Double.parseDouble(String.valueOf(o).trim());
    }

    public static boolean parseBoolean(String s) {
        return Boolean.parseBoolean(s);
    }

    public static int switchObjectToInt(Object test, Object... values) {
        for (int i = 0; i < values.length; i++) {
            if (test == null ? values[i] == null : test.equals(values[i]))
                return i;
        }
        return -1;
    }

    public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
        return Enum.valueOf(cls, name);
    }

    /** Lists a type's public fields as [name=value, ...]. */
    public static String TypeToString(Object o, boolean isClass) {
        StringBuilder sb = new StringBuilder("[");
        for (Field f : o.getClass().getFields()) {
            try {
                sb.append(sb.length() > 1 ? ", " : "").append(f.getName()).append('=').append(f.get(o));
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return sb.append(']').toString();
    }

    public interface SubDelegator {
        Object SubNotFound = new Object();

        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    public abstract static class ResumableSub {
        public int state;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }
}
