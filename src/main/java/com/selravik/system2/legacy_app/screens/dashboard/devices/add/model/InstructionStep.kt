package com.selravik.system2.legacy_app.screens.dashboard.devices.add.model

import androidx.annotation.DrawableRes

class InstructionStep(
    val mediaType: InstructionMediaType,
    @param:DrawableRes @field:DrawableRes val mediaResource: Int,
    val title: String?,
    val text: String?,
    @param:DrawableRes @field:DrawableRes val titleIconRes: Int = 0,
    @param:DrawableRes @field:DrawableRes val textIconRes: Int = 0,
    val mediaContentDescription: String? = null
)
