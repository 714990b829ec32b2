package app.ui2

// The library-copy function of EndTriggerComposables.kt (Guava's Suppliers.memoize: wrapping a supplier in the
// serializable or non-serializable memoizing supplier), kept for reference, not compiled: no app file calls it.

import java.io.Serializable

private class EndTriggerComposablesLibraryCopies {
/**
 * Wraps [state] unless it is already wrapped; serializable values get the serializable wrapper.
 */
fun ensureSnapState(state: P6.n): P6.n {
    // Both wrapper types are checked, so passing an already wrapped value returns that same object
    // and repeated calls never nest wrappers.
    if (state !is P6.p_2 && state !is P6.o_2) {
        if (state is Serializable) {
            return P6.o_2(state)
        } else {
            // The non-serializable path builds the wrapper first and assigns the value afterwards
            // through A.
            val nonCompose = P6.p_2()
            nonCompose.A = state
            return nonCompose
        }
    }
    return state
}

}
