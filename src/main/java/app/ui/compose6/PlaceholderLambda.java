/*
 * Restart lambda that re-invokes ClassReferences.PercentIndicator for kind 0 or
 * BatteryComponentsKt.BatteryPercentBadge for any other kind. Both receive the captured Modifier,
 * int and boolean. The Compose runtime calls the public invoke with a Composer and an Integer; it
 * unboxes them, and the private invoke selects the composable.
 */
package app.ui.compose6;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui2.ClassReferences;

import app.ui.compose5.BatteryComponentsKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class PlaceholderLambda implements Function2 {
    public final int kind;
    public final Modifier owner;
    public final int size;
    /**
     * Int value passed as the second argument of either composable.
     */
    public final int text;
    public final boolean text2;

    /**
     * Argument i goes to text, i2 to the changed flags, and i3 selects the kind.
     */
    public PlaceholderLambda(Modifier modifier, int i, boolean z, int i2, int i3) {
        this.kind = i3;
        this.owner = modifier;
        this.text = i;
        this.text2 = z;
        this.size = i2;
    }

    private final Object invoke(Composer composer, int i) {
        int updatedFlags;
        int updatedFlags2;
        switch (this.kind) {
            case 0:
                // Setting bit 0 of the captured flags forces recomposition instead of skipping.
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.size | 1);
                int i2 = this.text;
                boolean z = this.text2;
                ClassReferences.PercentIndicator(this.owner, i2, z, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.size | 1);
                int i3 = this.text;
                boolean z2 = this.text2;
                BatteryComponentsKt.BatteryPercentBadge(this.owner, i3, z2, composer, updatedFlags2);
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
