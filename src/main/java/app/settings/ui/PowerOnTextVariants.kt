package app.settings.ui

import app.textcolor.TextTone

/**
 * The tones of the power-on setting screen's texts (airquality.ui.state.SettingsContentRenderer kind 2): the
 * intro under the heading in the primary text colour, each option's description in the secondary one.
 */
object PowerOnTextVariants {
    val intro: TextTone = TextTone.Default
    val optionDescription: TextTone = TextTone.Muted
}
