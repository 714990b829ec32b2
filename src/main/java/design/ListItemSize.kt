package design

/** A list row's height (ScreenSectionLambda's list rows): the kit's item size (Small, Medium, Large). */
typealias ListItemSize = app.ui.components.ItemSize
