package itemcard

/** A card row's title and leading icon (a drawable resource) (ScreenSectionLambda kind 9). */
data class ItemCardState(val title: String, val icon: Int)
