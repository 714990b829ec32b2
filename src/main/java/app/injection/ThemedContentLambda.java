/*
 * Renders one of two composables, each taking a Modifier, a boolean, two callbacks, the Composer
 * and flags, chosen by classId when Compose invokes this Function2.
 */
package app.injection;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui2.LocationDialogs;
import app.ui.pressaction.PressActionScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * All six fields are fixed at construction, so every call on one instance renders the same target
 * with the same arguments.
 */
public final class ThemedContentLambda implements Function2 {
    public final int changed;
    public final int classId;
    public final Modifier modifier;
    public final boolean clearWindow;
    public final Function0 onClick;
    public final Function0 onDismiss;

    /**
     * classId 0 selects showShareLocationDialog and any other value selects
     * PressActionScreens.topBar; both receive the remaining arguments in the same order.
     */
    public ThemedContentLambda(Modifier modifier, boolean clearWindow, Function0 onClick, Function0 onDismiss, int changed, int classId) {
        this.classId = classId;
        this.modifier = modifier;
        this.clearWindow = clearWindow;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The stored bitmask with bit 0 set (for example, 2 becoming 3) is normalised by
                // updateChangedFlags; the Integer argument is only null- and type-checked.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier = this.modifier;
                LocationDialogs.showShareLocationDialog(modifier, this.clearWindow, this.onClick, this.onDismiss, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier = this.modifier;
                PressActionScreens.topBar(modifier, this.clearWindow, this.onClick, this.onDismiss, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
