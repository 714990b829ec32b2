package app.toolbar

import compose2.PanelButton

/**
 * The Done button of the shortcut scene selection screen (DialogScreens' doneButtonScreen) under
 * the name it builds it by: [title] as its label, enabled while [isDoneEnabled]; a tap calls
 * [onDoneClick]. It is the screen's bottom bar button (app.scaffold.TopBarConfig(toolbar)).
 */
fun ToolbarModel(title: String, isDoneEnabled: Boolean, onDoneClick: () -> Unit): PanelButton =
    PanelButton(label = title, enabled = isDoneEnabled, onClick = onDoneClick)
