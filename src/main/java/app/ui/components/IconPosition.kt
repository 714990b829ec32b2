package app.ui.components

/** Which side of a button's label its icon sits on ([ContentSide]), under the name the scene cards use. */
typealias IconPosition = ContentSide
