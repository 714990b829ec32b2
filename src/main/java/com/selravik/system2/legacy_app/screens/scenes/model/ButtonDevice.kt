/*
 * Pairs a BatteryProductItem with one of its button indices and a map that gives the press type
 * for each click pattern.
 */
package com.selravik.system2.legacy_app.screens.scenes.model

import com.selravik.system2.domain.model.scenes.trigger.ClickPattern
import app.device.model.BatteryProductItem
import pressType.PressType
import app.scene.trigger.ButtonIndex

data class ButtonDevice(
    val shortcutButton: BatteryProductItem,
    val buttonIndex: ButtonIndex,
    val pressTypes: Map<ClickPattern, PressType>
)
