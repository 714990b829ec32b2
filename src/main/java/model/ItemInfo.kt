package model

import media.IconRef

/** What an info header shows (SettingsScreenContent kind 0): a title and, when it has one, a picture. */
data class ItemInfo(val title: String, val icon: IconRef?)

/** A named item as its header shows it (SettingsScreenContent kind 10): its name and, when it has one, its picture. */
data class NamedItem(val name: String, private val picture: IconRef?) {
    fun icon(): IconRef? = picture
}

/**
 * An item's summary block (SettingsScreenContent kind 22): its title, a line from its picture's address when it has
 * one, and the "not available" note when it isn't [available].
 */
data class ItemSummary(val title: String, val icon: IconRef?, val available: Boolean)
