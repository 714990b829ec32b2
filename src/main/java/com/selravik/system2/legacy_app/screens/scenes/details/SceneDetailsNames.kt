package com.selravik.system2.legacy_app.screens.scenes.details

import androidx.navigation.fragment.findNavController
import app.navigation.destinations.SceneAction2
import app.navigation.destinations.TimeTriggerDestination
import app.navigation.destinations.ToTimeTrigger
import app.ui.ActivityContextHolder

/**
 * The scene details' back (its BackHandler's action): the details screen's activity is closed. DECISION: not
 * through the back dispatcher, which would hand the press to the same BackHandler again.
 */
internal fun ActivityContextHolder.navigateBack() = activity.finish()

/**
 * What the scene details do with their view model's events (SceneTriggerViewModel): a tapped time trigger opens its
 * set-up (TimeTriggerDestination), a saved scene (ON, after refresh saved it) leaves the scene flow.
 */
internal fun SceneDetailsFragment.handleEvent(event: Any?) {
    when (event) {
        is ToTimeTrigger -> findNavController().navigate(TimeTriggerDestination(event.triggerId))
        SceneAction2.ON -> requireActivity().finish()
    }
}
