package app.scene.trigger

import com.selravik.system2.domain.model.scenes.trigger.ClickPattern

import app.device.model.BatteryProductItem

/**
 * A trigger defined by a click pattern, settings and a button condition.
 */
interface ClickPatternTrigger : Trigger {
    val pattern: ClickPattern

    val settings: BatteryProductItem

    val condition: ButtonIndex
}
