package rowmodel

/** A label and its value on one row (SettingsScreenContent kind 11, widgets.Rows.labeledRow). */
data class RowContent(val label: String, val value: String)

/** A list row: a title and, when it has one, a second line (SettingsScreenContent kind 12, widgets.Rows.itemRow). */
data class RowItem(val title: String, val subtitle: String?)
