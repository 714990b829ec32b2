package components

import app.ui.components.ActionIcons
import app.ui.components.PlainStyle
import app.ui2.ButtonType

/** The icon button style of top bars (the icon in the text colour on no container): [ActionIcons]. */
val IconStyleDefault: ButtonType = ActionIcons

/** The text-only button style: [PlainStyle]. */
val PlainButtonStyle: ButtonType = PlainStyle
