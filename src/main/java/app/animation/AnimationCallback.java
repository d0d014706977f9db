/*
 * Callback receiving the start, fractional progress and end of an animation.
 */
package app.animation;

public interface AnimationCallback {
    void onStart();
    void onProgress(float progress);
    void onEnd();
}
