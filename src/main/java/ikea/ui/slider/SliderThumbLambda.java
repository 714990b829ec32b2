package ikea.ui.slider;

import com.selravik.system2.studio.components.input.StudioSliderThumbSize;

import androidx.compose.runtime.Composer;

import K0.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import Wg.k_2;

import X0.o_2;

import app.observer.AnimatedContentHost;

/**
 * Replays AnimatedContentHost.render with captured thumb arguments and the given Composer; always
 * returns Unit.
 */
public final class SliderThumbLambda implements Function2 {
    public final float thumbWidth;
    public final o_2 sliderState;
    public final boolean enabled;
    public final long valueSeed;
    public final StudioSliderThumbSize thumbSize;
    public final Function0 thumbShape;
    public final k_2 interactionSource;
    public final int flags;
    public final int extraFlags;

    public SliderThumbLambda(float thumbWidth, o_2 sliderState, boolean enabled, long valueSeed,
            StudioSliderThumbSize thumbSize, Function0 thumbShape, k_2 interactionSource,
            int flags, int extraFlags) {
        this.thumbWidth = thumbWidth;
        this.sliderState = sliderState;
        this.enabled = enabled;
        this.valueSeed = valueSeed;
        this.thumbSize = thumbSize;
        this.thumbShape = thumbShape;
        this.interactionSource = interactionSource;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer c = (Composer) obj;
        ((Integer) obj2).getClass();
        int i = 1;
        // Bit 1 is forced on flags before q_2.V, while extraFlags is passed unchanged.
        int i2 = q_2.V(flags | i);
        k_2 thumbTrackActions = interactionSource;
        int i3 = extraFlags;
        // The Composer goes after the seven captured values and before both flag ints.
        AnimatedContentHost.render(thumbWidth, sliderState, enabled, valueSeed, thumbSize,
                thumbShape, thumbTrackActions, c, i2, i3);
        return Unit.INSTANCE;
    }
}
