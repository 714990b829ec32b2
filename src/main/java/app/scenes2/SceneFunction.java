/*
 * Redraws one of two icon picker composables when Compose calls it with a Composer. It stores a
 * modifier, a list of items, the current icon, and done and cancel callbacks. Kind 0 uses
 * IconPickerComponents.IconPicker and every other kind uses HubSceneEditPartsKt.IconPicker; both
 * get the same arguments in the same order.
 */
package app.scenes2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.ui.compose5.IconPickerComponents;
import app.ui.compose5.HubSceneEditPartsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ui.text.IconValue;

public final class SceneFunction implements Function2 {
    public final int kind;
    public final Modifier screen;
    public final List items;
    public final IconValue host;
    public final Function1 onDone;
    public final Function0 onCancel;
    /**
     * Holds the changed flags for the redrawn composable; invoke does not use it as a request
     * code.
     */
    public final int requestCode;

    public SceneFunction(Modifier screen, List items, IconValue host, Function1 onDone, Function0 onCancel, int requestCode, int kind) {
        this.kind = kind;
        this.screen = screen;
        this.items = items;
        this.host = host;
        this.onDone = onDone;
        this.onCancel = onCancel;
        this.requestCode = requestCode;
    }

    @Override
    public final Object invoke(final Object obj, Object changed) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // The low bit is set before updateChangedFlags, as Compose restart lambdas do;
                // stored 8 becomes 9 before the update.
                final int v = RecomposeScopeImplKt.updateChangedFlags(this.requestCode | 1);
                final Function1 onDone = this.onDone;
                final Function0 onCancel = this.onCancel;
                // This picker takes one more int after the flags, passed as 0; the other picker
                // has no such parameter.
                IconPickerComponents.IconPicker(this.screen, this.items, this.host, onDone, onCancel, composer, v, 0);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                final int v = RecomposeScopeImplKt.updateChangedFlags(this.requestCode | 1);
                final Function1 onDone = this.onDone;
                final Function0 onCancel = this.onCancel;
                HubSceneEditPartsKt.IconPicker(this.screen, this.items, this.host, onDone, onCancel, composer, v);
                return Unit.INSTANCE;
            }
        }
    }
}
