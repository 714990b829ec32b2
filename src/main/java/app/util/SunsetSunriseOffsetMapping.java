/*
 * Maps nine SunsetSunriseOffset constants, by ordinal, to case numbers 1 to 9 in order, from
 * Before60Min through Now (5) to After60Min. The table is built once at class load.
 */
package app.util;

import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseOffset;

// Ordinal lookup table for switches over SunsetSunriseOffset.
public abstract class SunsetSunriseOffsetMapping {
    public static final int[] $SwitchMap$com$ikea$system2$domain$model$scenes$trigger$SunsetSunriseOffset;

    static {
        // The array is sized to all constants of the enum. Any ordinal not among the nine listed
        // keeps 0, which matches no case. For example, Before15Min gets 4 and After15Min gets 6.
        int[] is = new int[SunsetSunriseOffset.values().length];
        // Each store sits in its own try, so a constant absent at run time leaves only that slot
        // at 0 while the others still fill.
        try {
            is[SunsetSunriseOffset.Before60Min.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[SunsetSunriseOffset.Before45Min.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[SunsetSunriseOffset.Before30Min.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[SunsetSunriseOffset.Before15Min.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[SunsetSunriseOffset.Now.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[SunsetSunriseOffset.After15Min.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[SunsetSunriseOffset.After30Min.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[SunsetSunriseOffset.After45Min.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[SunsetSunriseOffset.After60Min.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$ikea$system2$domain$model$scenes$trigger$SunsetSunriseOffset = is;
    }
}
