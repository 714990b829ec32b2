package app.components

import app.ui.components.ItemStyleAlt
import app.ui2.ButtonType

/** The secondary (outlined) button style ([ItemStyleAlt]) under the name the playlist screen's create button picks it by. */
val SecondaryButtonStyle: ButtonType = ItemStyleAlt
