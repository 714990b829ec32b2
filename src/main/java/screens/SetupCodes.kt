package screens

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

/** An accessory's setup code (LambdaDispatcher kind 9): eight digits, shown as XXX-XX-XXX. */
object SetupCodes {
    const val LENGTH = 8

    /** The code holds all its digits. */
    @JvmStatic
    fun isComplete(code: String): Boolean = code.count { it.isDigit() } == LENGTH
}

/** Font resources in the compiled form the setup code field calls (weight null: normal; style 1: italic). */
object Fonts {
    @JvmStatic
    fun font(resId: Int, weight: FontWeight?, style: Int, defaults: Int): Font =
        Font(resId, weight ?: FontWeight.Normal, if (style == 1) FontStyle.Italic else FontStyle.Normal)
}
