/*
 * Holds the whole state of the shortcut button configuration screen as one immutable value. A
 * default instance starts with isLoading true and no device, scenes or assigned press types, and
 * every press-support flag false. Because it is a data class, a changed state can be made with
 * copy, leaving the other fields as they were. Scene actions are kept in sceneActionUiList, whose
 * item type carries the same three fields as DisplayPressType.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.config.model

import android.text.SpannableString
import androidx.annotation.DrawableRes
import com.selravik.system2.data.model.dto.scene.SceneDTO
import com.selravik.system2.legacy_app.R
import com.selravik.system2.legacy_core.model.Device
import deviceicon.BatteryLevel
import deviceicon.BatteryLevelDefaults
import pressType.PressType

/**
 * Each press kind has two independent fields: a nullable PressType for what is assigned, and a
 * has...Support flag. Nothing here links them, so a PressType can be set while its flag stays
 * false. A null connectedScenes is a different value from an empty list.
 */
internal data class ShortcutButtonConfigUiState(
    val isLoading: Boolean = true,
    val device: Device? = null,
    val toolbarTitle: SpannableString? = null,
    val buttonEnabled: Boolean = false,
    val batteryLevel: BatteryLevel = BatteryLevelDefaults.none,
    val connectedScenes: List<SceneDTO>? = null,
    val isUpdating: Boolean = false,
    val isDeviceRemoved: Boolean = false,
    val areScenesInSystem: Boolean = false,
    @DrawableRes val legacySceneIcon: Int = R.drawable.legacy_scene_icon,
    val legacySceneName: String? = null,
    val singlePressTypeButton: PressType? = null,
    val doublePressTypeButton: PressType? = null,
    val longPressTypeButton: PressType? = null,
    val hasSinglePressSupport: Boolean = false,
    val hasDoublePressSupport: Boolean = false,
    val hasLongPressSupport: Boolean = false,
    val hasMultiPressSupport: Boolean = false,
    val sceneActionUiList: List<ShortcutButtonSceneActionUiModel> = emptyList()
) {
    /** One press type's scene as the button's option list shows it (the pattern, the scene's icon, the scene). */
    data class DisplayPressType(
        val clickPattern: com.selravik.system2.domain.model.scenes.trigger.ClickPattern,
        @DrawableRes val icon: Int,
        val sceneId: String,
    )
}
