/*
 * Builds a lookup from each BlindFamily ordinal to a fixed case number, 1 for Kadrilj up to 5 for
 * Unknown. The table is filled once when the class loads and is only read afterwards.
 */
package app.blind;

import com.selravik.system2.domain.model.device.BlindFamily;

// Maps BlindFamily ordinals to the case numbers used by switches over that enum
public abstract class BlindFamilyMap {
    public static final int[] $SwitchMap$com$ikea$system2$domain$model$device$BlindFamily;

    static {
        // Sized by the enum's own count, so any slot not set below stays 0, which matches none of
        // the case numbers 1 to 5.
        int[] is = new int[BlindFamily.values().length];
        // Each constant has its own try, so a NoSuchFieldError for one constant leaves the others
        // filled.
        try {
            is[BlindFamily.Kadrilj.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[BlindFamily.Fyrtur.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[BlindFamily.Tredansen.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[BlindFamily.Praktlysning.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[BlindFamily.Unknown.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ikea$system2$domain$model$device$BlindFamily = is;
    }
}
