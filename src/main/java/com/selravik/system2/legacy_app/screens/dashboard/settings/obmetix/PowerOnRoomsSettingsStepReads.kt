package com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix

import androidx.compose.runtime.Composable

/** The pause between two learn-more steps lighting up, in milliseconds (the step list's animation pace). */
internal val app.settings.ui.PowerOnLearnMoreStepList.delay: Long get() = 1_500L

/** A learn-more list's entry: the step lists hold untyped entries, so only a step is drawn. */
@Composable
internal fun PowerOnRoomsSettingsFragment.StepItem(step: Any?, animationState: LearningAnimationState) {
    if (step is app.settings.ui.PowerOnLearnMoreStep) StepItem(step, animationState)
}
