package app.ui.rows

// A list row's parts under the names ComposeScreenContent's rows give them (the same rows as ScreenSectionLambda's).

typealias TitleContent = listitem.TitleText

typealias TextContent = listitem.LabelText

typealias CustomTrailing = listitem.CustomTrailing

typealias ButtonTrailing = listitem.ButtonTrailing
