/*
 * Adapts a one-argument callback into one that takes a Boolean: whatever Boolean arrives, the
 * stored callback is called with the stored AudioSource2 and Unit is returned.
 */
package app.ui.compose3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.device.model.AudioSource2;

public final class BooleanCallbackThunk implements Function1 {
    public final int caseIndex;
    public final Function1 x;
    public final AudioSource2 y;

    public BooleanCallbackThunk(Function1 group, AudioSource2 caseOpaque, int caseIndex0) {
        this.caseIndex = caseIndex0;
        this.x = group;
        this.y = caseOpaque;
    }

    @Override
    public final Object invoke(Object p0) {
        // Both branches act the same, so caseIndex does not change the outcome; the unboxing still
        // requires p0 to be a non-null Boolean or it throws.
        switch (this.caseIndex) {
            case 1: {
                ((Boolean)p0).booleanValue();
                this.x.invoke(this.y);
                return Unit.INSTANCE;
            }
            default: {
                ((Boolean)p0).booleanValue();
                this.x.invoke(this.y);
                return Unit.INSTANCE;
            }
        }
    }
}
