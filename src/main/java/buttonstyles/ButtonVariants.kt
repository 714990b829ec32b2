package buttonstyles

import app.ui.components.ItemStyleDefault
import app.ui2.ButtonType

/** The button styles under the names the lowered screens pick them by: filled is the main action's style. */
object ButtonVariants {
    val filled: ButtonType = ItemStyleDefault
}
