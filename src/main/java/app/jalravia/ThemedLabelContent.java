/*
 * Composable content lambda that redraws one of two label views from saved arguments. The
 * constructor used sets $t: the modifier-first form draws hubRow, and the label-first form draws
 * showStatusIndicator. Both pass the same label, enabled flag and modifier.
 */
package app.jalravia;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import app.ui2.BrightnessComposablesKt;
import app.ui2.HubComposables;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ThemedLabelContent implements Function2 {
    public final int $$changed;
    public final boolean $isEnabled;
    public final String $label;
    public final Modifier $themedMod;
    public final int $t;

    public ThemedLabelContent(Modifier modifier, String str, boolean z, int i) {
        this.$t = 0;
        this.$themedMod = modifier;
        this.$label = str;
        this.$isEnabled = z;
        this.$$changed = i;
    }

    public ThemedLabelContent(String str, boolean z, Modifier modifier, int i) {
        this.$t = 1;
        this.$label = str;
        this.$isEnabled = z;
        this.$themedMod = modifier;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Case 0 comes only from the modifier-first constructor; any other value, here 1, takes
        // the default branch.
        switch (this.$t) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The saved flags get their lowest bit set before the Compose runtime adjusts them
                // for this call.
                int iV = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                HubComposables.hubRow(this.$themedMod, this.$label, this.$isEnabled, composer, iV);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int iV2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // Same arguments as hubRow but in label, enabled, modifier order, matching this
                // composable's parameters.
                BrightnessComposablesKt.showStatusIndicator(this.$label, this.$isEnabled, this.$themedMod, composer2, iV2);
                return Unit.INSTANCE;
        }
    }
}
