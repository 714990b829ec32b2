/*
 * Function object for two row composables that share one signature: given a Composer, it passes
 * the stored AudioSource2, both flags, both callbacks and the changed mask to ShuffleActionRow
 * when caseIndex is 0 and to EmojiSettingsRow for any other value, then returns Unit.
 */
package app.ui.compose3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


import app.ui2.EmojiComposables;

import app.ui2.ScreenComposables;


import app.device.model.AudioSource2;

public final class ComposeFlagsThunk implements Function2 {
    public final int caseIndex;
    public final AudioSource2 x;
    public final boolean y;
    public final boolean z;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    /**
     * Its lowest bit is set on each invoke before RecomposeScopeImplKt.updateChangedFlags adjusts
     * it, so a stored 4 is passed on as 5.
     */
    public final int changed;

    public ComposeFlagsThunk(AudioSource2 caseOpaque, boolean z, boolean otherFlag, Function1 group, Function1 group1, int i, int caseIndex0) {
        this.caseIndex = caseIndex0;
        this.x = caseOpaque;
        this.y = z;
        this.z = otherFlag;
        this.firstCallback = group;
        this.secondCallback = group1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer)p0;
                ((Integer)p1).intValue();
                ScreenComposables.ShuffleActionRow(this.x, this.y, this.z, this.firstCallback, this.secondCallback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            // Any caseIndex other than 0, including 1 or negative values, lands here.
            default: {
                Composer composer1 = (Composer)p0;
                ((Integer)p1).intValue();
                EmojiComposables.EmojiSettingsRow(this.x, this.y, this.z, this.firstCallback, this.secondCallback, composer1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
