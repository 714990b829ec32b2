package app.icons

/** The state a card's icon shows: the [icon], whether the card is [selected], and whether it can be used ([enabled]). */
data class IconStatus(val icon: Int, val selected: Boolean, val enabled: Boolean)
