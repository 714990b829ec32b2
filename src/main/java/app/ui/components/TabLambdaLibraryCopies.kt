package app.ui.components

// The library-copy branch of TabLambda (kind 1: the restart of material3's private TimePickerKt.TimeSelector,
// a copy of the library's own restart lambda), kept for reference, not compiled: the library runs its own classes.

private class TabLambdaLibraryCopies {
    fun invoke(kind: Int) {
        when (kind) {
            else -> {
                val flags = updateChangedFlags(changedFlags or 1)
                val state = second as H0.u3_2
                H0.o3_2.o(first as Modifier, firstNumber, state, secondNumber, third as H0.T2_2, composer, flags)
            }
        }
    }
}
