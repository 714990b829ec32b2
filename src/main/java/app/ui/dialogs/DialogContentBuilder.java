/*
 * Recomposition callback that redraws one of two composables with arguments captured at
 * construction. The constructor overload picks the variant: (int, Modifier, ...) sets kind 0 and
 * (Modifier, int, ...) sets kind 1. On each invoke the stored changed flags are refreshed and
 * handed on with the composer.
 */
package app.ui.dialogs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


import app.ui2.CountBadgeKt;
import app.ui2.DeviceUiHelpers;

public final class DialogContentBuilder implements Function2 {
    // 0 renders the residents picker, any other value the count badge
    public final int kind;
    public final int count;
    public final Modifier owner;
    public final Function1 callback;
    public final int changedFlags;

    public DialogContentBuilder(int count, Modifier owner, Function1 callback, int changedFlags) {
        // Only the constructor sets kind, and the two overloads differ only in argument order, so
        // swapping count and Modifier at a call site changes what is rendered.
        this.kind = 0;
        this.count = count;
        this.owner = owner;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    public DialogContentBuilder(Modifier owner, int count, Function1 callback, int changedFlags) {
        this.kind = 1;
        this.owner = owner;
        this.count = count;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composable, Object changed) {
        int index = this.kind;
        Composer composer = (Composer) composable;
        ((Integer) changed).getClass();
        switch (index) {
            case 0: {
                // The low bit is set on the stored flags before updateChangedFlags turns them into
                // the value passed to the composable.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Modifier modifier = this.owner;
                Function1 callbackRef = this.callback;
                // The argument order is count, flags, composer, callback, modifier, and the badge
                // call below uses the same order.
                DeviceUiHelpers.residentsPicker(this.count, updatedFlags, composer, callbackRef, modifier);
                break;
            }
            default: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CountBadgeKt.CountBadge(this.count, updatedFlags, composer, this.callback, this.owner);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
