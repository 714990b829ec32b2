/*
 * Binds an AudioSource2 to a one-argument callback so it can be fired as a no-argument action;
 * each invoke passes the same stored source and returns Unit.
 */
package app.ui.compose3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.device.model.AudioSource2;

public final class ComposeAltActionThunk implements Function0 {
    public final int caseIndex;
    public final Function1 x;
    public final AudioSource2 y;

    public ComposeAltActionThunk(Function1 group, AudioSource2 caseOpaque, int caseIndex0) {
        this.caseIndex = caseIndex0;
        this.x = group;
        this.y = caseOpaque;
    }

    @Override
    public final Object invoke() {
        // Values 1, 2 and 3 match a case and any other value reaches the call after the switch;
        // every path invokes x with y once, so caseIndex never alters behaviour.
        switch (this.caseIndex) {
            case 1: {
                this.x.invoke(this.y);
                return Unit.INSTANCE;
            }
            case 2: {
                this.x.invoke(this.y);
                return Unit.INSTANCE;
            }
            case 3: {
                this.x.invoke(this.y);
                return Unit.INSTANCE;
            }
        }
        this.x.invoke(this.y);
        return Unit.INSTANCE;
    }
}
