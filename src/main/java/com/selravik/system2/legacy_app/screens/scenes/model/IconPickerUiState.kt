package com.selravik.system2.legacy_app.screens.scenes.model

import com.selravik.system2.domain.model.autogen.SceneIcon
import app.icon.CustomIcon2

/**
 * Representation of the stand alone icon picker UI state.
 *
 * @property icon scene icon.
 */
data class IconPickerUiState(
    val icon: CustomIcon2 = SceneIcon.Briefcase,
)
