package buttons

import app.ui.components.ItemStyleAlt
import app.ui.components.ItemStyleDefault
import app.ui2.ButtonType

/** The chip style of the chosen option in a row of chips: filled. */
val SelectedChip: ButtonType = ItemStyleDefault

/** The chip style of the other options in a row of chips: outlined. */
val UnselectedChip: ButtonType = ItemStyleAlt
