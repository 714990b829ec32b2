package items

import model.NamedItem

/** The header of an item's screen (SettingsScreenContent kind 10 draws the item's picture and name). */
data class ItemHeader(val item: NamedItem)
