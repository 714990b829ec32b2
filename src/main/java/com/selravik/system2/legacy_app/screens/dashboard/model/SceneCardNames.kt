package com.selravik.system2.legacy_app.screens.dashboard.model

import com.selravik.system2.data.model.dto.scene.SceneDTO
import com.selravik.system2.legacy_core.model.Device

/**
 * A [SceneCard] under the names the shortcut widget's scene list builds it by (HomeStateLambda
 * kind 4): the fifth field, [SceneCard.selected], holds whether the scene may still be undone, as
 * SceneHub fills it from its undo window.
 */
fun SceneCard(
    id: String,
    iconName: String,
    name: String,
    lastTriggeredInfo: String?,
    undoAllowed: Boolean,
    devicesToUndoReferences: Array<String>,
    scene: SceneDTO?,
    affectedDevices: List<Device>?,
): SceneCard = SceneCard(
    id = id,
    icon = iconName,
    title = name,
    subtitle = lastTriggeredInfo,
    selected = undoAllowed,
    deviceAndDeviceSetIds = devicesToUndoReferences,
    scene = scene,
    devicesInScene = affectedDevices,
)
