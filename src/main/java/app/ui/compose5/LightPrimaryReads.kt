package app.ui.compose5

import app.device.model.Light

// Which light of a group leads its controls (findPrimary): a colour light first, then a white-spectrum one.

/** A light that can show colours leads a group's controls. */
val Light.isPrimary: Boolean
    get() = supportsColor(this)

/** A light that can change its white temperature leads when no colour light can. */
val Light.isSecondary: Boolean
    get() = supportsTemperature(this)
