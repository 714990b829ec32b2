/*
 * Reads the current value of a Lottie animation state on demand, as a boxed Float, for callers
 * that need a Function0 rather than the state itself.
 */
package app.animation3;

import kotlin.jvm.functions.Function0;

import com.airbnb.lottie.compose.LottieAnimationState;

public final class FloatStateGetter implements Function0 {
    public final int classId;
    public final LottieAnimationState progressState;

    public FloatStateGetter(LottieAnimationState progressState, int classId) {
        this.classId = classId;
        this.progressState = progressState;
    }

    @Override
    public final Object invoke() {
        // Whatever classId holds, both paths unbox the value through Number and rebox it as Float.
        switch (this.classId) {
            case 0:
                return Float.valueOf(((Number) this.progressState.getValue()).floatValue());
            default:
                return Float.valueOf(((Number) this.progressState.getValue()).floatValue());
        }
    }
}
