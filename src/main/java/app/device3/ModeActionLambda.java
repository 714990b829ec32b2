/*
 * Restart lambda that re-invokes one of two DorviTecComponents composables: SelectableItem for
 * kind 0 and ListSection for any other kind. Both receive the same captured Modifier, Speaker,
 * enabled flag and callback. The Compose runtime calls the public invoke with a Composer and an
 * Integer; both branches unbox them the same way, and the private invoke chooses the target by
 * kind.
 */
package app.device3;

import app.ui2.DorviTecComponents;

import app.device.model.Speaker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

public final class ModeActionLambda implements Function2 {
    public final int kind;
    /**
     * Holds a Modifier, passed as the first argument of either composable.
     */
    public final Modifier composer;
    public final boolean enabled;
    public final int flags;
    public final Function0 onAction;
    /**
     * Holds the Speaker passed to either composable.
     */
    public final Speaker theme;

    /**
     * The constructor's last argument is the kind, and the one before it is the changed flags.
     */
    public ModeActionLambda(Modifier modifier, Speaker speaker, boolean z, Function0 function0, int i, int i3) {
        this.kind = i3;
        this.composer = modifier;
        this.theme = speaker;
        this.enabled = z;
        this.onAction = function0;
        this.flags = i;
    }

    private final Object invoke(Composer composer, int i) {
        int updatedFlags;
        int updatedFlags2;
        switch (this.kind) {
            case 0:
                // Setting bit 0 forces the composable to recompose instead of skipping.
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                boolean z = this.enabled;
                Function0 function0 = this.onAction;
                DorviTecComponents.SelectableItem(this.composer, this.theme, z, function0, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                boolean z2 = this.enabled;
                Function0 function02 = this.onAction;
                DorviTecComponents.ListSection(this.composer, this.theme, z2, function02, composer, updatedFlags2);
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
