package semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** [SemanticsModifiers.semantics] under the name the scene cards call it by. */
object SemanticsSupport {
    @JvmStatic
    fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: (SemanticsPropertyReceiver) -> Unit): Modifier =
        SemanticsModifiers.semantics(modifier, mergeDescendants, properties)
}
