package buttons

/** The button styles by name ([app.buttons.ButtonStyle]: Default, Filled ...), as the promo sheets import them. */
typealias ButtonStyle = app.buttons.ButtonStyle
