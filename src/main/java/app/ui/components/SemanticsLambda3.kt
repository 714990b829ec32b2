package app.ui.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.AnnotatedString

// Semantics block that writes the captured value into the semantics receiver.
class SemanticsLambda3(
    val source: AnnotatedString,
    val kind: Int,
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Every kind writes the same value. source.text is read on each invocation, not at
        // construction.
        when (kind) {
            0 -> semantics.contentDescription = source.text
            1 -> semantics.contentDescription = source.text
            2 -> semantics.contentDescription = source.text
            else -> semantics.contentDescription = source.text
        }
    }
}
