/*
 * Maps a fraction x to (startValue - offset) * (1 - x). With startValue 10 and offset 4, x 0 gives
 * 6, x 0.25 gives 4.5 and x 1 gives 0.
 */
package fenneto.ui;

import kotlin.jvm.functions.Function1;

public final class SlideCurve implements Function1 {

    public final float startValue;
    public final int offset;

    public SlideCurve(float startValue, int offset) {
        this.startValue = startValue;
        this.offset = offset;
    }

    public Object invoke(Object input) {
        float floatVal = ((Float) input).floatValue();
        float baseFloat = (float) this.offset;
        float diff = this.startValue - baseFloat;
        float result = diff - (floatVal * diff);
        return Float.valueOf(result);
    }
}
