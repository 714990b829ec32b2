/*
 * A Function2 that stores the thumb arguments and, each time it is invoked, calls StudioSlider
 * again with them. Only the Composer comes from the caller. The flags pass through the runtime's
 * updateChangedFlags with their lowest bit set first, while extraFlags is passed unchanged.
 */
package ikea.ui.slider;

import com.selravik.system2.studio.components.input.StudioSliderThumbSize;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;



import app.observer.StudioSliderKt;

/**
 * Replays StudioSlider with captured thumb arguments and the given Composer; always
 * returns Unit.
 */
public final class SliderThumbLambda implements Function2 {
    /**
     * All fields are set once in the constructor; invoke only reads them.
     */
    public final float thumbWidth;
    public final Modifier sliderState;
    public final boolean enabled;
    public final long valueSeed;
    public final StudioSliderThumbSize thumbSize;
    public final Function0 thumbShape;
    public final Function1 interactionSource;
    public final int flags;
    public final int extraFlags;

    public SliderThumbLambda(float thumbWidth, Modifier sliderState, boolean enabled, long valueSeed,
            StudioSliderThumbSize thumbSize, Function0 thumbShape, Function1 interactionSource,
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

    /**
     * obj must be a Composer and obj2 an Integer, or the casts throw ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer c = (Composer) obj;
        ((Integer) obj2).getClass();
        int i = 1;
        // For example, flags 6 becomes 7 before updateChangedFlags.
        int i2 = RecomposeScopeImplKt.updateChangedFlags(flags | i);
        // interactionSource fills StudioSlider's seventh parameter, which follows thumbShape.
        Function1 thumbTrackActions = interactionSource;
        int i3 = extraFlags;
        StudioSliderKt.StudioSlider(thumbWidth, sliderState, enabled, valueSeed, thumbSize,
                thumbShape, thumbTrackActions, c, i2, i3);
        return Unit.INSTANCE;
    }
}
