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
) {
    /** The label of the step's own button (the default warning step's "understood"), when it has one. */
    var buttonText: String? = null
        private set

    /** A step with its own button label (InstructionsFragment's default warning step). */
    constructor(mediaType: InstructionMediaType, @DrawableRes mediaResource: Int, title: String?, text: String?, buttonText: String?) :
        this(mediaType, mediaResource, title, text) {
        this.buttonText = buttonText
    }
}
