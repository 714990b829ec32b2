/*
 * Immutable value holding a playing flag and a start and end progress, with field-wise equality
 * and a copy that overrides chosen fields.
 */
package app.lanrovik;

import hashing.HashCombiner;

public final class LottieAnimationState {
    public final boolean isPlaying;
    public final float startProgress;
    public final float endProgress;

    public LottieAnimationState(boolean z, float f, float f2) {
        this.isPlaying = z;
        this.startProgress = f;
        this.endProgress = f2;
    }

    /**
     * Each set bit in i keeps the source's field instead of the given one: 1 for isPlaying, 2 for
     * start, 4 for end. Example: mask 3 with end 0.5 keeps the first two fields and sets end to
     * 0.5.
     */
    public static LottieAnimationState copy(LottieAnimationState lottieAnimationState, boolean z, float f, float f2, int i) {
        if ((i & 1) != 0) {
            z = lottieAnimationState.isPlaying;
        }
        if ((i & 2) != 0) {
            f = lottieAnimationState.startProgress;
        }
        if ((i & 4) != 0) {
            f2 = lottieAnimationState.endProgress;
        }
        return new LottieAnimationState(z, f, f2);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LottieAnimationState)) {
            return false;
        }
        LottieAnimationState lottieAnimationState = (LottieAnimationState) obj;
        if (this.isPlaying != lottieAnimationState.isPlaying) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as differing from -0.0, unlike ==.
        if (Float.compare(this.startProgress, lottieAnimationState.startProgress) != 0) {
            return false;
        }
        return Float.compare(this.endProgress, lottieAnimationState.endProgress) == 0;
    }

    public final int hashCode() {
        // Starts from the flag's hash times 31, folds in startProgress through HashCombiner, then
        // adds the hash of endProgress.
        return Float.hashCode(this.endProgress) + HashCombiner.combine(this.startProgress, Boolean.hashCode(this.isPlaying) * 31, 31);
    }

    public final String toString() {
        return "LottieAnimationState(isPlaying=" + this.isPlaying + ", startProgress=" + this.startProgress + ", endProgress=" + this.endProgress + ")";
    }
}
