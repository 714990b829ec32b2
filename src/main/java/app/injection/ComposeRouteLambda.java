/*
 * Wraps one screen composable as a Function2 that Compose calls with a Composer and an Integer.
 * The constructor stores a Modifier, a single Function0 callback, a changed bitmask and a classId.
 * invoke picks one of twelve composables by classId and forwards the stored modifier and callback,
 * the Composer, and flags derived from the stored bitmask. All arguments live in the instance, so
 * every invocation of one instance renders the same target with the same values.
 */
package app.injection;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.compose5.BatteryComponentsKt;
import app.ui.scenes.SceneScreensKt;

import app.ui2.ActionButton;
import app.ui2.ComposeScreens;
import app.ui2.DeviceComposables;
import app.ui2.DialogScreens;
import app.ui2.LocationDialogs;
import app.ui2.ScreenComponents;
import app.ui2.SettingsDialogKt;
import app.ui2.UpdateScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Composable lambda that passes a modifier and one callback to a screen composable.
 */
public final class ComposeRouteLambda implements Function2 {
    /**
     * Despite its name, holds the Modifier handed as the first argument to whichever composable
     * classId selects.
     */
    public final Modifier action;
    /**
     * Bitmask captured at construction; invoke ORs in bit 0 and normalises it with
     * updateChangedFlags instead of using the Integer Compose passes in.
     */
    public final int changed;
    /**
     * Any value outside 0 to 10, including negatives, falls through to the default branch.
     */
    public final int classId;
    /**
     * The single callback passed as the second argument to the selected composable; what it does
     * depends on that composable.
     */
    public final Function0 state;

    /**
     * Parameter order differs from field order: modifier and callback come first, then changed and
     * classId, and callers must match this order.
     */
    public ComposeRouteLambda(Modifier modifier, Function0 callback, int changed, int classId) {
        this.classId = classId;
        this.action = modifier;
        this.state = callback;
        this.changed = changed;
    }

    /**
     * The Integer argument is only checked: the cast throws ClassCastException for a non-Integer,
     * and getClass throws NullPointerException for null. Its value is then discarded, and every
     * branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.classId;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // classId selects which composable this instance renders
        switch (i) {
            case 0: {
                // Bit 0 of the stored bitmask is set before updateChangedFlags produces the flags
                // argument; for example, a changed value of 4 becomes 5. Every branch repeats this
                // step.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier = this.action;
                LocationDialogs.showInfoDialog(modifier, this.state, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier = this.action;
                LocationDialogs.showDismissibleDialog(modifier, this.state, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier = this.action;
                ComposeScreens.ShowEmptyState(modifier, this.state, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier = this.action;
                ComposeScreens.ShowActionRow(modifier, this.state, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier = this.action;
                UpdateScreensKt.DismissibleSheet(modifier, this.state, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier = this.action;
                DialogScreens.CloseableContent(modifier, this.state, composer, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier = this.action;
                ActionButton.Content(modifier, this.state, composer, flags);
                return Unit.INSTANCE;
            }
            case 7: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier = this.action;
                ScreenComponents.PrimaryActionCard(modifier, this.state, composer, flags);
                return Unit.INSTANCE;
            }
            case 8: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier = this.action;
                SettingsDialogKt.CloseDialog(modifier, this.state, composer, flags);
                return Unit.INSTANCE;
            }
            case 9: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier = this.action;
                SceneScreensKt.SceneInfoBanner(modifier, this.state, composer, flags);
                return Unit.INSTANCE;
            }
            case 10: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier = this.action;
                BatteryComponentsKt.InfoCard(modifier, this.state, composer, flags);
                return Unit.INSTANCE;
            }
            // Covers classId 11 and every value not listed above, so 42 or -1 also render
            // EditProductsHeader.
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier = this.action;
                DeviceComposables.EditProductsHeader(modifier, this.state, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
