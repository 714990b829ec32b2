package sheets

/** The header of a bottom sheet (SettingsScreenContent kind 23): its title and, when it has one, a subtitle. */
data class SheetHeader(val title: String, val subtitle: String?)
