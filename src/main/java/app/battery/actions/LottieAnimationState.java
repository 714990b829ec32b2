/*
 * Immutable value holding whether a Lottie animation plays and its start and end progress, with
 * field-wise equality, hashing and a masked copy.
 */
package app.battery.actions;

import hashing.HashCombiner;

public final class LottieAnimationState {
    public final boolean isPlaying;
    public final float startProgress;
    public final float endProgress;

    public LottieAnimationState(boolean isPlaying, float startProgress, float endProgress) {
        this.isPlaying = isPlaying;
        this.startProgress = startProgress;
        this.endProgress = endProgress;
    }

    public static LottieAnimationState copy(LottieAnimationState original, boolean isPlaying, float startProgress,
            float endProgress, int mask) {
        // Each set mask bit keeps the original's field and each clear bit takes the argument: bit
        // 1 is isPlaying, bit 2 startProgress and bit 4 endProgress. Mask 6 with isPlaying true
        // gives true plus the original's two progress values.
        boolean newIsPlaying = (mask & 1) != 0 ? original.isPlaying : isPlaying;
        float newStartProgress = (mask & 2) != 0 ? original.startProgress : startProgress;
        float newEndProgress = (mask & 4) != 0 ? original.endProgress : endProgress;
        // With mask 0 no field of original is read above, so this call is what makes a null
        // original throw NullPointerException.
        original.getClass();
        return new LottieAnimationState(newIsPlaying, newStartProgress, newEndProgress);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LottieAnimationState)) {
            return false;
        }
        LottieAnimationState other = (LottieAnimationState) o;
        boolean isPlaying = other.isPlaying;
        if (this.isPlaying != isPlaying) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==,
        // which keeps equals consistent with Float.hashCode.
        if (Float.compare(startProgress, other.startProgress) != 0) {
            return false;
        }
        return Float.compare(endProgress, other.endProgress) == 0;
    }

    @Override
    public final int hashCode() {
        int hash = Boolean.hashCode(isPlaying) * 31;
        int combined = HashCombiner.combine(startProgress, hash, 31);
        return Float.hashCode(this.endProgress) + combined;
    }

    @Override
    public final String toString() {
        return "LottieAnimationState(isPlaying=" + isPlaying + ", startProgress=" + startProgress + ", endProgress="
                + endProgress + ")";
    }
}
