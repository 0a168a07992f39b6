/*
 * Runs the app under Robolectric, either as an interactive session or as a helper for the other
 * tests. launch resets static state and starts main, and command turns one line of text into a
 * field edit, a touch or a key event. Each command then calls settle, which starts queued
 * services, runs the main looper, and reports new toasts, activity starts and the texts of the
 * views that show. controller, services and toastsSeen are shared by all of these, and only launch
 * resets them.
 */
package com.belbeno.chaldeannumerology;

import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import anywheresoftware.b4a.objects.ServiceHelper;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * The phone: Robolectric runs the app as Android would, and a person's commands come one a line from
 * standard input: type TEXT, enter, tap WORDS, back, shot FILE. After each, the new toasts, the
 * activities the app asked Android to start and the texts on the screen are printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Phone {
    /**
     * The activity of the current run; null until launch, and finishing once the app closes.
     */
    static ActivityController<main> controller;
    /**
     * Service controllers keyed by class name, so each service is created once and later starts
     * reuse it.
     */
    static final HashMap<String, Object> services = new HashMap<String, Object>();
    /**
     * The number of the application's shown toasts that have been printed so far; it marks where
     * the new ones begin.
     */
    static int toastsSeen;

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // Runs the session test under Robolectric's runner, which gives it an Android environment.
        Result result = new JUnitCore().run(Phone.class);
        for (Failure f : result.getFailures())
            System.err.println(f.getTrace());
        // The exit status is 0 only when the run passed.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void session() throws Exception {
        print(launch());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        // Reads until standard input ends or the app finishes, as it does after Back on the name
        // panel.
        for (String line; !controller.get().isFinishing() && (line = in.readLine()) != null; ) {
            try {
                if (!line.trim().isEmpty())
                    print(command(line.trim()));
            } catch (IllegalArgumentException | ClassCastException | NullPointerException e) {
                // A bad command, such as a tap on nothing shown or a type with no focused text
                // field, is reported here, and the session goes on.
                System.err.println(line + ": " + e.getMessage());
            }
        }
    }

    static void print(List<String> lines) {
        for (String line : lines)
            System.out.println(line);
        System.out.flush();
    }

    /** A new process: the app's static state as Android leaves it when it starts one; then main. */
    public static List<String> launch() throws Exception {
        // Static fields of these classes outlive a test in the same JVM, so each is put back: a
        // one-element array of the field's type yields its default value (0, false or null), and
        // final collections are emptied.
        for (Class<?> c : new Class<?>[] {main.class, starter.class, ServiceHelper.StarterHelper.class}) {
            for (Field f : c.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()))
                    continue;
                f.setAccessible(true);
                if (!Modifier.isFinal(f.getModifiers()))
                    f.set(null, Array.get(Array.newInstance(f.getType(), 1), 0));
                else if (f.get(null) instanceof Collection)
                    ((Collection<?>) f.get(null)).clear();
            }
        }
        // This is set after the reset has made it false, so main starts as the first activity of a
        // fresh process.
        main.isFirst = true;
        services.clear();
        toastsSeen = 0;
        // setup takes main through create, start and resume and makes it visible.
        controller = Robolectric.buildActivity(main.class).setup();
        return settle();
    }

    /** Starts the services the app asked for and lets posted work and animations finish. */
    @SuppressWarnings("unchecked")
    public static List<String> settle() throws Exception {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        List<String> out = new ArrayList<String>();
        // Two rounds, because work done in the first, by a service or a posted task, may start
        // more services.
        for (int round = 0; round < 2; round++) {
            for (Intent i; (i = app.getNextStartedService()) != null; ) {
                String name = i.getComponent().getClassName();
                // A service is created on its first start only, and each start then gets
                // startCommand with flags 0 and a startId equal to the number of created services.
                if (!services.containsKey(name))
                    services.put(name, Robolectric.buildService((Class<Service>) Class.forName(name), i).create());
                ((org.robolectric.android.controller.ServiceController<Service>) services.get(name)).withIntent(i)
                        .startCommand(0, services.size());
            }
            // Three seconds of simulated time run posted tasks, delays and animations on the main
            // thread.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        }
        List<Toast> toasts = app.getShownToasts();
        // Only the toasts from index toastsSeen on are new.
        for (; toastsSeen < toasts.size(); toastsSeen++)
            out.add("toast: " + ReflectionHelpers.getField(Shadow.extract(toasts.get(toastsSeen)), "text"));
        for (Intent i; (i = app.getNextStartedActivity()) != null; )
            out.add("started: " + i.getAction() + " " + i.getDataString() + " " + i.getType() + " "
                    + i.getStringExtra(Intent.EXTRA_TEXT));
        // A finishing main is torn down and no screen is read, which also ends the session loop.
        if (controller.get().isFinishing()) {
            controller.pause().stop().destroy();
            return out;
        }
        for (View v : shown(controller.get().getWindow().getDecorView(), new ArrayList<View>())) {
            if (v instanceof TextView) {
                TextView t = (TextView) v;
                // An empty field shows its hint, so the hint is reported in its place.
                CharSequence text = t.getText().length() == 0 && t.getHint() != null ? t.getHint() : t.getText();
                // Line breaks become " / ", which keeps each view on one line of output.
                if (text.length() > 0)
                    out.add("screen: " + text.toString().replace("\n", " / "));
            }
        }
        return out;
    }

    /** The views that show: visible, within the window, and not fully transparent. */
    static List<View> shown(View v, List<View> out) {
        float alpha = 1;
        // Alpha is multiplied up the parent chain, so a view inside a transparent panel counts as
        // transparent.
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null)
            alpha *= p.getAlpha();
        // A view that fails any of these checks is dropped along with all of its children.
        if (!v.isShown() || alpha == 0 || !v.getGlobalVisibleRect(new Rect()))
            return out;
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                shown(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    /** The shown view whose B4A name (its tag) is the words, or else whose text holds them. */
    static View find(String words) {
        List<View> views = shown(controller.get().getWindow().getDecorView(), new ArrayList<View>());
        for (View v : views) {
            // Tags are matched first and without regard to case, so a B4A name such as btnright
            // takes priority over any text.
            if (v.getTag() instanceof String && ((String) v.getTag()).equalsIgnoreCase(words))
                return v;
        }
        for (View v : views) {
            // Otherwise the first shown text view whose text contains the words is chosen, and
            // here case matters.
            if (v instanceof TextView && ((TextView) v).getText().toString().contains(words))
                return v;
        }
        throw new IllegalArgumentException("Nothing shown is called " + words);
    }

    public static List<String> command(String line) throws Exception {
        // For tap WORDS or type TEXT, rest is everything after the verb, with any inner spaces
        // kept.
        String verb = line.split(" ", 2)[0], rest = line.substring(verb.length()).trim();
        main activity = controller.get();
        // type and enter act on the focused view; if there is none, or it is not a text view, they
        // throw an exception that session catches.
        View focus = activity.getWindow().getDecorView().findFocus();
        switch (verb) {
            case "type":
                ((EditText) focus).setText(rest);
                break;
            case "enter":
                ((TextView) focus).onEditorAction(EditorInfo.IME_ACTION_DONE);
                break;
            case "tap":
                View v = find(rest), root = activity.getWindow().getDecorView();
                int[] at = new int[2];
                v.getLocationInWindow(at);
                long now = SystemClock.uptimeMillis();
                // Down then up at the view's centre, sent through the decor view so the normal
                // touch dispatch decides which view receives them.
                for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
                    root.dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + v.getWidth() / 2f,
                            at[1] + v.getHeight() / 2f, 0));
                break;
            case "back":
                // Both key actions are sent, as a real key press sends them, so a handler on
                // either one runs.
                activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                break;
            case "shot":
                root = activity.getWindow().getDecorView();
                // The decor view is drawn into a bitmap of its own size and written as a PNG to
                // the given path.
                Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(b));
                try (OutputStream out = new FileOutputStream(rest)) {
                    b.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                break;
            default:
                throw new IllegalArgumentException("Commands: type TEXT, enter, tap WORDS, back, shot FILE");
        }
        // Every command ends with settle, so what it returns is what the command caused.
        return settle();
    }
}
