package app.ui.compose

import app.dashboard.EndTriggerViewModel
import app.effect.EnergyViewModel
import app.effect.EstimateLearnMore
import app.effect.goTo

/**
 * The end trigger rows' click (LambdaDispatcher kind 1: the add row when the scene has none, and the time, duration
 * and sunset/sunrise rows): the delay end trigger starts from the view model's default delay ([timeoutSeconds],
 * 30 minutes, the fallback a scene without a duration end trigger gets), which marks it as set by the user.
 */
fun EndTriggerViewModel.onAddEndTrigger() = setRemainingSeconds(timeoutSeconds)

/** The energy summary's learn more (LambdaDispatcher kind 19): the estimate step's host goes to its learn-more page. */
fun EnergyViewModel.onLearnMore() = goTo(EstimateLearnMore)
