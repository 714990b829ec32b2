/*
 * Wraps one dialog-style composable that takes a Modifier and two Function0 callbacks as a
 * Function2 that Compose calls with a Composer and an Integer. The constructor stores the
 * modifier, both callbacks, a changed bitmask and a classId. invoke switches on classId among ten
 * targets and forwards, in this order, the modifier, the first callback, the second callback, the
 * Composer and the derived flags. Because all arguments live in the instance, every invocation of
 * one instance calls the same composable with the same values.
 */
package app.injection;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.compose5.DeviceGroupSelectionComposables;
import app.ui.compose5.PermissionComposables2;
import app.ui.compose5.SceneCardRenderer;
import app.ui.compose5.SonosScreensKt;

import app.ui2.LocationDialogs;
import app.ui2.ScreenScaffoldsKt;
import app.ui2.UpdateScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Composable lambda that passes a modifier and two callbacks to a screen composable.
 */
public final class DualActionLambda implements Function2 {
    /**
     * The Modifier given as the first argument to the selected composable.
     */
    public final Modifier action;
    public final int changed;
    public final int classId;
    /**
     * Set from the constructor's firstCallback and passed as the second argument of each target,
     * ahead of state.
     */
    public final Function0 elseAction;
    /**
     * Set from secondCallback and passed as the third argument; swapping the two callbacks at
     * construction swaps what each target receives in these positions.
     */
    public final Function0 state;

    /**
     * classId 0 to 8 select explicit targets; any other value, negative or larger, selects
     * deleteConfirmationDialog.
     */
    public DualActionLambda(Modifier modifier, Function0 firstCallback, Function0 secondCallback, int changed, int classId) {
        this.classId = classId;
        this.action = modifier;
        this.elseAction = firstCallback;
        this.state = secondCallback;
        this.changed = changed;
    }

    /**
     * The Integer argument is only cast and null-checked, so a null or non-Integer value throws
     * before anything renders. The flags come from the stored changed field instead.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.classId;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // classId selects which composable this instance renders
        switch (i) {
            case 0: {
                // Bit 0 is ORed into the stored bitmask before updateChangedFlags; with changed 4,
                // for example, the input becomes 5. Each branch repeats this.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier = this.action;
                Function0 function0 = this.elseAction;
                LocationDialogs.showSettingsDialog(modifier, function0, this.state, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier = this.action;
                Function0 function0 = this.elseAction;
                LocationDialogs.showReassignConfirmDialog(modifier, function0, this.state, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier = this.action;
                Function0 function0 = this.elseAction;
                LocationDialogs.showDeleteConfirmDialog(modifier, function0, this.state, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier = this.action;
                Function0 function0 = this.elseAction;
                LocationDialogs.showGoToSettingsDialog(modifier, function0, this.state, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier = this.action;
                Function0 function0 = this.elseAction;
                UpdateScreensKt.AddAudioDialog(modifier, function0, this.state, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier = this.action;
                Function0 function0 = this.elseAction;
                PermissionComposables2.SettingsPermissionDialog(modifier, function0, this.state, composer, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier = this.action;
                Function0 function0 = this.elseAction;
                SonosScreensKt.SonosModal(modifier, function0, this.state, composer, flags);
                return Unit.INSTANCE;
            }
            case 7: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier = this.action;
                Function0 function0 = this.elseAction;
                DeviceGroupSelectionComposables.ReassignDialog(modifier, function0, this.state, composer, flags);
                return Unit.INSTANCE;
            }
            case 8: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier = this.action;
                Function0 function0 = this.elseAction;
                SceneCardRenderer.confirmDialog(modifier, function0, this.state, composer, flags);
                return Unit.INSTANCE;
            }
            // Reached for classId 9 and for every value without its own case.
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier = this.action;
                Function0 function0 = this.elseAction;
                ScreenScaffoldsKt.deleteConfirmationDialog(modifier, function0, this.state, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
