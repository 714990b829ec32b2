/*
 * Event sent by DorviTecViewModel's button handlers, pairing the controller with trigger index 0
 * or 1.
 */
package app.device3

import app.device.model.SoundController2
import app.scene.trigger.IndexedTrigger

data class GoToButton(
    val soundController2: SoundController2,
    val buttonIndex: IndexedTrigger
) : DorviTecAction()
