// Stand-in for B4A's service helper: the starter service is started before the first activity, which
// waits for it, and receivers start it through Android.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class ServiceHelper {
    public ServiceHelper(Service service) {
    }

    public static void init() {
        // Services here run in the background only: there is no foreground notification to set up.
    }

    public static class StarterHelper {
        private static boolean starterRan, starterAsked;
        private static final ArrayList<Runnable> waiting = new ArrayList<Runnable>();

        /**
         * True once starter has run. Before that, the first call asks Android to start starter, and the
         * activity's runnable waits until starter's create ends.
         */
        public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean always) {
            if (starterRan)
                return true;
            waiting.add(waitForLayout);
            if (!starterAsked) {
                starterAsked = true;
                activity.startService(new Intent(activity, starterClass()));
            }
            return false;
        }

        private static Class<?> starterClass() {
            try {
                return Class.forName(BA.packageName + ".starter");
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
        }

        public static void runWaitForLayouts() {
            starterRan = true;
            for (Runnable r : waiting)
                BA.handler.post(r);
            waiting.clear();
        }

        /** Runs the start at once when starter's create has ended; else the caller queues it. */
        public static boolean onStartCommand(BA processBA, Runnable handleStart) {
            if (!starterRan)
                return false;
            handleStart.run();
            return true;
        }

        public static void addWaitForLayout(Runnable r) {
            waiting.add(r);
        }

        public static void removeWaitForLayout() {
            starterRan = true;
        }

        /** The intent that a receiver handed on, or the service's own. */
        public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA processBA) {
            IntentWrapper w = new IntentWrapper();
            Intent inner = intent == null ? null : (Intent) intent.getParcelableExtra("b4a_internal_intent");
            w.setObject(inner != null ? inner : intent);
            return w;
        }

        public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground, Class<?> baClass) {
            context.startService(intent);
        }
    }
}
