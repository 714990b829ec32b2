package app.devices.ui

import app.continuations.SceneClickTriggerHandler
import app.device.model.BatteryProductItem
import app.scene.trigger.ButtonIndex
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern

// The shortcut button screen's (ShortcutButtonViewModel.saveShortcutScene) form of the trigger handler's call.

/** Takes [button]'s [pattern] on [index] off the scene that has it, before the chosen scene gets it. */
internal suspend operator fun SceneClickTriggerHandler.invoke(button: BatteryProductItem, index: ButtonIndex, pattern: ClickPattern) =
    execute(button, index, pattern)
