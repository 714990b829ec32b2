/*
 * Configures a LottieAnimationView to play once between two progress points at a scaled speed when
 * apply is called.
 */
package app.animation3;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieProgressSetter {
    public final LottieAnimationView view;
    public final float startProgress;
    public final float endProgress;
    public final float speedFactor;
    public final int speedMultiplier;

    public LottieProgressSetter(LottieAnimationView lottieAnimationView, float startProgress, float endProgress, float speedFactor, int speedMultiplier) {
        this.view = lottieAnimationView;
        this.startProgress = startProgress;
        this.endProgress = endProgress;
        this.speedFactor = speedFactor;
        this.speedMultiplier = speedMultiplier;
    }

    public final void apply() {
        float start = this.startProgress;
        float f = this.endProgress;
        LottieAnimationView lottieAnimationView = this.view;
        // Taking min and max lets start and end come in either order: start 0.8 and end 0.2 give
        // bounds 0.2 to 0.8, with progress set to 0.8.
        lottieAnimationView.setMinProgress(Math.min(start, f));
        lottieAnimationView.setMaxProgress(Math.max(start, f));
        lottieAnimationView.setProgress(start);
        lottieAnimationView.setRepeatCount(0);
        // Speed is the product of both fields, so a multiplier of -1 with a factor of 1.5 gives
        // -1.5, which Lottie plays backward.
        lottieAnimationView.setSpeed(this.speedMultiplier * this.speedFactor);
    }
}
