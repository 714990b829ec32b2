/*
 * Carries the current and target ControllerMode for a BatteryDialogs case, with an IndexedTrigger
 * and a ClickPattern that may each be null.
 */
package app.battery.actions

import app.scene.trigger.IndexedTrigger
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern
import app.ui.compose5.BatteryDialogs
import app.links.ControllerMode

data class ChangeTypeWarning(val current: ControllerMode, val target: ControllerMode, val buttonIndex: IndexedTrigger?, val clickPattern: ClickPattern?): BatteryDialogs()
