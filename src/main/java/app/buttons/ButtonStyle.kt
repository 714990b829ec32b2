package app.buttons

import app.ui.components.ItemStyleDefault
import app.ui2.ButtonType

/** Button styles under the names the update screens pick them by: [Default] is the filled main style. */
object ButtonStyle {
    val Default: ButtonType = ItemStyleDefault

    /** The filled main style (the promo sheets' call to action): the same style as [Default]. */
    val Filled: ButtonType = ItemStyleDefault
}
