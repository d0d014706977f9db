/*
 * Contract for starting an animation of a given duration, attaching a callback and cancelling it.
 */
package app.animation;

public interface AnimationDriver {
    void start(long duration);
    void setCallback(AnimationCallback callback);
    void cancel();
}
