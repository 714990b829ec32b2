/*
 * Pairs a click pattern with an icon and a scene id. Unlike DisplayPressType, icon has no
 * @DrawableRes annotation, so lint does not check it.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.config.model

import com.selravik.system2.domain.model.scenes.trigger.ClickPattern

data class ShortcutButtonSceneActionUiModel(
    val clickPattern: ClickPattern,
    val icon: Int,
    val sceneId: String
)
