/*
 * Captures every argument of one slider call and replays it through SliderComposable.render when
 * invoked with a Composer. All inputs except the Composer and two flag values are fixed when the
 * object is made, so each invoke draws the same slider. The flag arguments go through the Compose
 * runtime's updateChangedFlags before they are passed on.
 */
package ikea.ui.slider;

import app.core2.SliderComposable;

import androidx.compose.runtime.Composer;

import B0.q0_2;
import B0.r0_2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;




public final class SliderContentLambda implements Function2 {
    /**
     * Set once by the constructor and passed to render in this order on each invoke.
     */
    public final Modifier sliderState;
    public final String label;
    public final Function1 colors;
    public final boolean enabled;
    public final boolean readOnly;
    public final String hint;
    public final long valueRange;
    public final int steps;
    public final boolean focusable;
    public final String contentDescription;
    public final boolean visible;
    public final boolean interactive;
    public final r0_2 shape;
    public final q0_2 border;
    public final int startIndex;
    public final int flags;
    public final int rawFlags;
    public final int rawFlagsExtra;

    public SliderContentLambda(Modifier sliderState, String label, Function1 colors,
            boolean enabled, boolean readOnly, String hint, long valueRange, int steps,
            boolean focusable, String contentDescription, boolean visible, boolean interactive,
            r0_2 shape, q0_2 border, int startIndex, int flags,
            int rawFlags, int rawFlagsExtra) {
        this.sliderState = sliderState;
        this.label = label;
        this.colors = colors;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.hint = hint;
        this.valueRange = valueRange;
        this.steps = steps;
        this.focusable = focusable;
        this.contentDescription = contentDescription;
        this.visible = visible;
        this.interactive = interactive;
        this.shape = shape;
        this.border = border;
        this.startIndex = startIndex;
        this.flags = flags;
        this.rawFlags = rawFlags;
        this.rawFlagsExtra = rawFlagsExtra;
    }

    /**
     * obj must be a Composer and obj2 an Integer; anything else throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer c = (Composer) obj;
        ((Integer) obj2).getClass();
        int i = 1;
        // The lowest bit is set before the update, so flags 4 becomes 5. rawFlags is passed
        // through updateChangedFlags without that bit.
        int i2 = RecomposeScopeImplKt.updateChangedFlags(flags | i);
        int i3 = RecomposeScopeImplKt.updateChangedFlags(rawFlags);
        // startIndex and rawFlagsExtra reach render unchanged.
        int i4 = startIndex;
        int i5 = rawFlagsExtra;
        SliderComposable.render(sliderState, label, colors, enabled, readOnly, hint,
                valueRange, steps, focusable, contentDescription, visible, interactive,
                shape, border, i4, c, i2, i3, i5);
        // The result is always Unit, whatever render does.
        return Unit.INSTANCE;
    }
}
