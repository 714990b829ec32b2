package y1

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/**
 * Shrunk androidx.compose.ui.semantics.SemanticsPropertiesKt (a file facade, so an object that
 * forwards its shrunk setter): d = contentDescription.
 */
object u_2 {
    @JvmStatic
    fun d(receiver: SemanticsPropertyReceiver, value: String?) {
        if (value != null) receiver.contentDescription = value
    }
}
