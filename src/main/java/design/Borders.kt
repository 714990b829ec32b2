package design

/** The border widths and border modifiers ([app.tokens.Borders]) under the package the stepper imports them from. */
typealias Borders = app.tokens.Borders
