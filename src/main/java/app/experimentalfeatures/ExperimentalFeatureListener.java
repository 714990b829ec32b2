package app.experimentalfeatures;

import com.selravik.system2.domain.model.experimentalfeatures.ExperimentalFeature;

/**
 * FeatureToggleAction calls only persistFeature, with true or false.
 */
public interface ExperimentalFeatureListener {
    void setFeatureEnabled(ExperimentalFeature feature, boolean isEnabled);
    void reset();
    void persistFeature(ExperimentalFeature feature, boolean enabled);

    /** The user is done with the screen (its Done button, ColorPickerScreens.StateContent). */
    void onDone();
}
