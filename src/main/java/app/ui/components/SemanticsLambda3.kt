package app.ui.components

import androidx.compose.ui.text.AnnotatedString

// Semantics block that writes the captured value into the semantics receiver.
class SemanticsLambda3(
    val source: AnnotatedString,
    val kind: Int,
) : Function1<y1.k_2, Unit> {
    override fun invoke(semantics: y1.k_2) {
        // Every kind writes the same value. source.A is read on each invocation, not at
        // construction.
        when (kind) {
            0 -> y1.u_2.d(semantics, source.A)
            1 -> y1.u_2.d(semantics, source.A)
            2 -> y1.u_2.d(semantics, source.A)
            else -> y1.u_2.d(semantics, source.A)
        }
    }
}
