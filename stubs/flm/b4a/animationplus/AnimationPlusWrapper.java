// Stand-in for the AnimationPlus library: Android's rotate and translate view animations.
package flm.b4a.animationplus;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;

import anywheresoftware.b4a.BA;

public class AnimationPlusWrapper {
    private Animation animation;

    /** Rotates the view about its own centre, in degrees. */
    public void InitializeRotateCenter(BA ba, String eventName, float fromDegrees, float toDegrees, View view) {
        animation = new RotateAnimation(fromDegrees, toDegrees, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
    }

    /** Moves the view from (fromDX, fromDY) to (toDX, toDY) pixels off its place. */
    public void InitializeTranslate(BA ba, String eventName, float fromDX, float fromDY, float toDX, float toDY) {
        animation = new TranslateAnimation(fromDX, toDX, fromDY, toDY);
    }

    public void setDuration(long milliseconds) {
        animation.setDuration(milliseconds);
    }

    /**
     * 0 linear, 1 accelerate, 2 decelerate, 3 accelerate then decelerate, 4 anticipate, 5 anticipate
     * and overshoot, 6 bounce, 7 overshoot.
     */
    public void SetInterpolator(int interpolator) {
        Interpolator[] all = {new LinearInterpolator(), new AccelerateInterpolator(), new DecelerateInterpolator(),
                new AccelerateDecelerateInterpolator(), new AnticipateInterpolator(),
                new AnticipateOvershootInterpolator(), new BounceInterpolator(), new OvershootInterpolator()};
        animation.setInterpolator(all[interpolator]);
    }

    /** -1 repeats for ever. */
    public void setRepeatCount(int count) {
        animation.setRepeatCount(count);
    }

    public void Start(View view) {
        view.startAnimation(animation);
    }
}
