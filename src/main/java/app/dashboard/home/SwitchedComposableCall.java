/*
 * Stores a modifier, a click action and two ints, and redraws one of six composables chosen by
 * kind. Kinds 0 to 5 map to clickableButton, clickableBox, IconButton, showActionButton, StatusRow
 * and SettingsButton, and any unknown kind also falls to SettingsButton. Every branch passes the
 * same four values, so the branches differ only in the composable they call.
 */
package app.dashboard.home;

import app.ui.compose5.BatteryComponentsKt;
import app.ui.compose5.SceneCardRenderer;
import app.ui.compose5.TtsInitParams;
import app.ui2.LocationDialogs;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that recomposes one of several composables taking a modifier and a click action.
 */
public final class SwitchedComposableCall implements Function2 {
    public final int kind;
    public final Function0 onClick;
    public final int arg2;
    public final Modifier modifier;
    public final int arg1;

    /**
     * The last three ints arrive in the order arg2, arg1, kind. Passing arg1 and arg2 in swapped
     * order would give each composable the wrong flags.
     */
    public SwitchedComposableCall(Modifier modifier, Function0 onClick, int arg2, int arg1, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.onClick = onClick;
        this.arg2 = arg2;
        this.arg1 = arg1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // arg2 is passed with its lowest bit set, through updateChangedFlags. arg1 is
                // passed unchanged as the last argument, as in every branch.
                SceneCardRenderer.clickableButton(this.modifier, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.arg2 | 1), this.arg1);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                SceneCardRenderer.clickableBox(this.modifier, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.arg2 | 1), this.arg1);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                TtsInitParams.IconButton(this.modifier, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.arg2 | 1), this.arg1);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                LocationDialogs.showActionButton(this.modifier, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.arg2 | 1), this.arg1);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                BatteryComponentsKt.StatusRow(this.modifier, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.arg2 | 1), this.arg1);
                return Unit.INSTANCE;
            }
            case 5:
            // Kind 5 and any kind outside 0 to 4 draw SettingsButton.
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                BatteryComponentsKt.SettingsButton(this.modifier, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.arg2 | 1), this.arg1);
                return Unit.INSTANCE;
            }
        }
    }
}
