package media

/** A picture by its address, as the item headers read it (SettingsScreenContent kinds 0, 10 and 22). */
data class IconRef(val url: String?)
