package app.lightcontrol.model

/** Which of the light control's two sections are unfolded: the temperature section and the presets section. */
data class ExpandedTabs(val temperature: Boolean, val presets: Boolean)

/** The light control's presets: the colour of the preset chosen (0: none). */
data class Presets(val color: Int)
