package app.icons

/** The icon chosen among an icon picker's options (app.ui.compose3.ListItemsLambda kind 2): one of its IconValues. */
typealias IconIdentity = ui.text.IconValue
