package app.ui.compose5

import androidx.compose.ui.text.AnnotatedString

/**
 * Plain text as the annotated string the clipboard takes (uitext.CursorRange is AnnotatedString), under the class name
 * app/battery/actions/UiActionLambda.java imports (kind 5: the Matter pairing code is copied, then a toast says so).
 */
object CursorRangeUtils {
    /** [text] with no styles. */
    @JvmStatic
    fun fromText(text: String): AnnotatedString = AnnotatedString(text)
}
