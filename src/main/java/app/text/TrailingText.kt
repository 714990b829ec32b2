package app.text

import app.ui2.TextTone
import app.ui2.TextVariant

/**
 * The text that trails a field or a row (a unit after a number field ...): the text roles in the
 * secondary content colour ([TextVariant.Secondary]), e.g. TrailingText.Label(text).
 */
val TrailingText: TextTone
    get() = TextVariant.Secondary
