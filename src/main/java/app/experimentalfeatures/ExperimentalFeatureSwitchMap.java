/*
 * Maps each ExperimentalFeature ordinal to a case number so a switch can branch on an int:
 * CircadianPresets 1, Favourites 2, SensorTriggers 3, any other constant 0.
 */
package app.experimentalfeatures;

import com.selravik.system2.domain.model.experimentalfeatures.ExperimentalFeature;

public abstract class ExperimentalFeatureSwitchMap {
    public static final int[] $SwitchMap$com$ikea$system2$domain$model$experimentalfeatures$ExperimentalFeature;

    static {
        int[] ordinals = new int[ExperimentalFeature.values().length];
        // A constant missing from the enum at run time throws NoSuchFieldError; it is swallowed
        // and leaves that slot 0.
        try {
            ordinals[ExperimentalFeature.CircadianPresets.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ExperimentalFeature.Favourites.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ExperimentalFeature.SensorTriggers.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ikea$system2$domain$model$experimentalfeatures$ExperimentalFeature = ordinals;
    }
}
