package app.scene.trigger

import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseTriggerType

/**
 * A sun trigger row's tap in compiled form (app.ui.overlay.StudioComposable's sunrise/sunset list), handing the
 * row's trigger type to the list's selection function [onSelect]: kind 14 sunrise, kind 15 sunset.
 */
class TriggerSelectAction(private val kind: Int, private val onSelect: Function1<*, *>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val select = onSelect as (SunsetSunriseTriggerType) -> Any?
        when (kind) {
            14 -> select(SunsetSunriseTriggerType.Sunrise)
            15 -> select(SunsetSunriseTriggerType.Sunset)
            else -> throw IllegalArgumentException("No sun trigger tap of kind $kind")
        }
    }
}
