package app.ui.options

/** A list row's trailing radio button (its tap, whether it is marked) under the name the scene choice imports it by. */
typealias RadioTrailing = listitem.RadioTrailing
