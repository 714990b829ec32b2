package app.continuations

import app.scene.trigger.ClickPatternTrigger
import app.scene.trigger.ControllerTrigger
import app.scene.trigger.SunsetSunriseTrigger
import app.scene.trigger.SunsetSunriseTrigger2
import app.scene.trigger.TimeTrigger
import app.scene.trigger.TimedTrigger
import app.scene.trigger.Trigger
import app.scene.trigger.TriggerInfo
import java.time.DayOfWeek
import repository.EditScenesRepository
import scene.DataState
import scene.UserScene
import scene.WakeupScene

/**
 * The edited scene with [trigger] added (EditScenesActionDispatcher.dispatchAction, inside updateScene): the trigger
 * screens hand in a new trigger (time, sunset/sunrise, a remote's click pattern), which a user scene appends under an
 * empty id (the hub gives it one on save, DeviceSceneMapper); a wake-up scene takes a time trigger's days and time.
 */
fun EditScenesRepository.applyTrigger(trigger: Trigger): DataState {
    val scene = sceneState.value ?: throw IllegalStateException("Missing scene")
    return when (scene) {
        is UserScene -> scene.copy(triggers = scene.triggers + trigger.toTriggerInfo())
        is WakeupScene -> if (trigger is TimedTrigger) {
            scene.copy(days = trigger.actions.filterIsInstance<DayOfWeek>(), wakeupTime = trigger.time)
        } else scene
        else -> scene
    }
}

private fun Trigger.toTriggerInfo(): TriggerInfo = when (val t = this) {
    is TriggerInfo -> t
    is TimedTrigger -> TimeTrigger("", false, t.actions.filterIsInstance<DayOfWeek>(), t.time)
    is SunsetSunriseTrigger2 -> SunsetSunriseTrigger("", false, t.triggerType, t.offset, t.actions.filterIsInstance<DayOfWeek>())
    is ClickPatternTrigger -> ControllerTrigger("", t.pattern, t.settings, t.condition)
    else -> throw IllegalArgumentException("No scene trigger for $t")
}
