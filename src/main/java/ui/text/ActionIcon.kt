package ui.text

/** A drawable shown as an item's picture (the consent list's image item), as the image value it is. */
typealias ActionIcon = ImageResource
