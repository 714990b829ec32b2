package app.tokens

/** [AppShapes] under the name the switch knob reads it by. */
typealias ThemeShapes = AppShapes
