/*
 * Function object that, given a Composer, re-runs one of two composables with a stored
 * AudioSource2 and Function1: ClickableItem for caseIndex 0, EmojiRow otherwise. The stored int z
 * is the changed mask, ORed with 1 and passed through RecomposeScopeImplKt.updateChangedFlags on
 * each call.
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

public final class ComposeParamsThunk implements Function2 {
    public final int caseIndex;
    public final AudioSource2 x;
    public final Function1 y;
    /**
     * Holds the change mask, not a third argument; a stored 2, for example, reaches the flag
     * adjustment as 3.
     */
    public final int z;

    public ComposeParamsThunk(AudioSource2 caseOpaque, Function1 group, int i, int caseIndex0) {
        this.caseIndex = caseIndex0;
        this.x = caseOpaque;
        this.y = group;
        this.z = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.caseIndex) {
            case 0: {
                ((Integer)p1).intValue();
                Composer composer = (Composer)p0;
                ScreenComposables.ClickableItem(this.x, this.y, composer, RecomposeScopeImplKt.updateChangedFlags(this.z | 1));
                return Unit.INSTANCE;
            }
            default: {
                ((Integer)p1).intValue();
                Composer composer1 = (Composer)p0;
                EmojiComposables.EmojiRow(this.x, this.y, composer1, RecomposeScopeImplKt.updateChangedFlags(this.z | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
