package theme

/** The cards in their compiled call form, under the name the air quality metric card imports them by. */
typealias Cards = components.Cards
