package app.devices.ui

import app.continuations.SceneClickTriggerHandler
import app.device.model.BatteryProductItem
import app.device.model.ShortcutButton
import app.scene.trigger.ButtonIndex
import app.scene.trigger.ClickPatternTriggerImpl
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern

// The shortcut button screen's (ShortcutButtonViewModel.saveShortcutScene) forms of the trigger classes: it holds
// the button as a ShortcutButton; the shortcut buttons (single/dual, multi-mode) are battery products too.

/** Takes [button]'s [pattern] on [index] off the scene that has it, before the chosen scene gets it. */
internal suspend operator fun SceneClickTriggerHandler.invoke(button: ShortcutButton, index: ButtonIndex, pattern: ClickPattern) =
    execute(button as BatteryProductItem, index, pattern)

/** The click trigger of [button]'s [pattern] on [index]. */
internal fun ClickPatternTriggerImpl(index: ButtonIndex, pattern: ClickPattern, button: ShortcutButton) =
    ClickPatternTriggerImpl(index, pattern, button as BatteryProductItem)
