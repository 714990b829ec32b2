package app.ui2

import app.experimentalfeatures.ExperimentalFeatureListener
import app.experimentalfeatures.ExperimentalFeatureUiModel
import app.experimentalfeatures.FeatureToggleAction

/*
 * The feature row's events (ExperimentalFeatureItem) as the listener serves them: the switch turns
 * the feature on or off, the thumbs rate it through FeatureToggleAction (up = true, down = false;
 * a rating already given is not stored again).
 */

fun ExperimentalFeatureListener.onToggled(feature: ExperimentalFeatureUiModel, checked: Boolean) =
    setFeatureEnabled(feature.state.feature, checked)

fun ExperimentalFeatureListener.onThumbsUpClicked(feature: ExperimentalFeatureUiModel, isThumbsUp: Boolean) {
    FeatureToggleAction(isThumbsUp, this, feature, 0).invoke()
}

fun ExperimentalFeatureListener.onThumbsDownClicked(feature: ExperimentalFeatureUiModel, isThumbsDown: Boolean) {
    FeatureToggleAction(isThumbsDown, this, feature, 1).invoke()
}
