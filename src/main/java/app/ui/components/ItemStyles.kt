package app.ui.components

import app.ui2.ButtonType

/**
 * The primary button style: filled in the primary colour, for the main action of a screen or row.
 */
data object ItemStyleDefault : ButtonType

/**
 * The secondary button style: outlined, for the other actions next to a primary one.
 */
data object ItemStyleAlt : ButtonType
