/*
 * Restart lambda that re-invokes DorviTecComponents.SettingsSection for kind 0 or ClickableRow for
 * any other kind. It passes the captured Modifier, enabled flag and toggle callback. The public
 * invoke unboxes the Composer and Integer that the Compose runtime supplies, and the private
 * invoke picks the composable.
 */
package app.device3;

import app.ui2.DorviTecComponents;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

public final class ToggleActionLambda implements Function2 {
    public final int kind;
    /**
     * Holds a Modifier, passed as the first argument to either composable.
     */
    public final Modifier composer;
    public final boolean enabled;
    public final int flags;
    public final Function0 onToggle;

    /**
     * Arguments i and i3 are the changed flags and the kind, in that order.
     */
    public ToggleActionLambda(Modifier modifier, boolean z, Function0 function0, int i, int i3) {
        this.kind = i3;
        this.composer = modifier;
        this.enabled = z;
        this.onToggle = function0;
        this.flags = i;
    }

    private final Object invoke(Composer composer, int i) {
        int updatedFlags;
        int updatedFlags2;
        switch (this.kind) {
            case 0:
                // OR-ing in 1 sets the force bit, so Compose recomposes the section rather than
                // skipping it.
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                boolean z = this.enabled;
                Function0 function0 = this.onToggle;
                DorviTecComponents.SettingsSection(this.composer, z, function0, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                boolean z2 = this.enabled;
                Function0 function02 = this.onToggle;
                DorviTecComponents.ClickableRow(this.composer, z2, function02, composer, updatedFlags2);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return invoke((Composer) obj, ((Integer) obj2).intValue());
            default:
                return invoke((Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
