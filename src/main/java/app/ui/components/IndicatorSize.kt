package app.ui.components

/**
 * The pulsing indicator's size: its callers pass the button sizes (Small, Medium, Large), whose
 * order gives dots of 4, 8 and 16.
 */
typealias IndicatorSize = ButtonSize
