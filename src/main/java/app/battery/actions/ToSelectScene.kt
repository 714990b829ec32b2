package app.battery.actions

import app.device.model.MultiModeDualButtonController
import app.scene.trigger.ButtonIndex
import app.scene.trigger.IndexedTrigger
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern

/**
 * Data class; equal only when button, click pattern and trigger index all match.
 */
data class ToSelectScene(
    val innerButton: MultiModeDualButtonController,
    val clickPattern: ClickPattern,
    val buttonIndex: IndexedTrigger
) : DeviceEvent()
{
    /** The form UiActionLambda (Java) builds, its index read as a ButtonIndex; a chosen button is an IndexedTrigger. */
    constructor(innerButton: MultiModeDualButtonController, clickPattern: ClickPattern, buttonIndex: ButtonIndex) :
        this(innerButton, clickPattern, buttonIndex as IndexedTrigger)
}
