/*
 * Describes a controller button trigger: which button index, which shortcut button item and what
 * click pattern fire it. The interface getters pattern, settings and condition only forward to
 * these stored fields.
 */
package app.scene.trigger

import app.device.model.BatteryProductItem
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern
import com.selravik.system2.domain.model.scenes.trigger.TriggerType

data class ControllerTrigger(
    override val type: TriggerType,
    override val id: String,
    val disabled: Boolean,
    val clickPattern: ClickPattern,
    val shortcutButton: BatteryProductItem,
    val buttonIndex: ButtonIndex,
) : TriggerInfo, ClickPatternTrigger {
    /**
     * Fills type with TriggerType.Controller and disabled with false, so a trigger built this way
     * always starts enabled.
     */
    constructor(
        id: String,
        clickPattern: ClickPattern,
        shortcutButton: BatteryProductItem,
        buttonIndex: ButtonIndex,
    ) : this(
        TriggerType.Controller,
        id,
        false,
        clickPattern,
        shortcutButton,
        buttonIndex,
    )

    override val pattern: ClickPattern get() = clickPattern
    override val settings: BatteryProductItem get() = shortcutButton
    override val condition: ButtonIndex get() = buttonIndex

    /** The controller the trigger comes from (its button device), as the trigger list sorts by its name. */
    val controller: BatteryProductItem get() = shortcutButton
}
