/*
 * Captures every argument of ControlsKt.VerticalSlider so the slider can be replayed as a Composer
 * callback. invoke casts the first argument to Composer and unboxes the int. It then passes the
 * stored state, modifier, width, height, ScaleProps and change handler along with refreshed flags.
 */
package app.studio.track;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui2.ControlsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import com.selravik.system2.studio.components.VerticalTrackState;

public final class VerticalTrackComposable implements Function2 {
    public final int $$changed;
    public final float $height;
    public final Modifier $modifier;
    public final Function1 $onValueChange;
    public final ScaleProps $props;
    public final VerticalTrackState $state;
    public final float $width;

    public VerticalTrackComposable(VerticalTrackState state, Modifier modifier, float width, float height, ScaleProps props, Function1 onValueChange, int changed) {
        this.$state = state;
        this.$modifier = modifier;
        this.$width = width;
        this.$height = height;
        this.$props = props;
        this.$onValueChange = onValueChange;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 1 on the stored flags before updateChangedFlags makes the replayed call
        // recompose instead of reusing its last output. The width and height are forwarded as
        // captured, not remeasured.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ControlsKt.VerticalSlider(this.$state, this.$modifier, this.$width, this.$height, this.$props, this.$onValueChange, composer, changed);
        return Unit.INSTANCE;
    }
}
