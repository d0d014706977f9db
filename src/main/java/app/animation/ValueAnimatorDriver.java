/*
 * Drives an AnimationCallback from a ValueAnimator that runs from 0 to 1. The driver registers
 * itself as both lifecycle and update listener, so a caller only needs setCallback and start. The
 * animator's start, frame and end events become onStart, onProgress and onEnd.
 */
package app.animation;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.os.Build;
import android.view.animation.Interpolator;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class ValueAnimatorDriver implements AnimationDriver, Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener {

    /**
     * The no-op default lets events fire before any setCallback without a null check.
     */
    public AnimationCallback listener = new AnimationCallback() {
        @Override public void onStart() {}
        @Override public void onEnd() {}
        @Override public void onProgress(float progress) {}
    };

    public ValueAnimator animator;

    public ValueAnimatorDriver(Interpolator interpolator) {
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addListener(this);
        animator.addUpdateListener(this);
        animator.setInterpolator(interpolator);
    }

    @Override public void start(long duration) {
        // Zero is accepted; only a negative duration falls back to 150 ms, so start(-1) runs for
        // 150 ms.
        if (duration >= 0L) {
            animator.setDuration(duration);
        } else {
            animator.setDuration(150L);
        }
        animator.start();
    }

    @Override public void cancel() {
        animator.cancel();
    }

    @Override public void setCallback(AnimationCallback callback) {
        // A null callback leaves the current one in place.
        if (callback != null) {
            listener = callback;
        }
    }

    @Override public void onAnimationStart(Animator animation) {
        listener.onStart();
    }

    @Override public void onAnimationEnd(Animator animation) {
        listener.onEnd();
    }

    /**
     * ValueAnimator follows a cancel of a running animation with onAnimationEnd, which reports
     * onEnd once.
     */
    @Override public void onAnimationCancel(Animator animation) {}

    @Override public void onAnimationUpdate(ValueAnimator animation) {
        listener.onProgress(animation.getAnimatedFraction());
    }

    @Override public void onAnimationRepeat(Animator animation) {}
}
