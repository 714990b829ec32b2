package app.ui.components

// The library-copy members of DisplayLambda (kind 3: the restart of material3's TimePicker; kind 4: of
// Compose's AndroidView; kind 6, with the constructor that builds it: of a lazy layout's pinnable item; the other
// kinds: of Glide's compose image), kept for reference, not compiled: the libraries run their own classes. Kinds 0,
// 1, 2 and 5 (the app's row, loading, option list and dialog widgets) stay.

private class DisplayLambdaLibraryCopies {
    /**
     * Kind 6 is fixed here. secondNumber holds the changed mask, and the key may be any value,
     * including null.
     */
    constructor(itemProvider: v0.B_2, stateHolder: U0.c_2, index: Int, key: Any?, changedFlags: Int) {
        kind = 6
        first = itemProvider
        second = stateHolder
        firstNumber = index
        third = key
        secondNumber = changedFlags
    }

    fun invoke(kind: Int) {
        when (kind) {
            3 -> {
                val flags = updateChangedFlags(secondNumber or 1)
                H0.o3_2.g(first as H0.u3_2, second as Modifier, third as H0.T2_2, firstNumber, composer, flags)
            }
            4 -> {
                val flags = updateChangedFlags(firstNumber or 1)
                val factory = first as (Any?) -> Any?
                val defaults = secondNumber
                Q1.k_2.a(factory, second as Modifier, third as (Any?) -> Unit, composer, flags, defaults)
            }
            6 -> {
                val flags = updateChangedFlags(secondNumber or 1)
                // The key is passed uncast, so null is accepted.
                a.a_2.a(first as v0.B_2, second as U0.c_2, firstNumber, third, composer, flags)
            }
            else -> {
                // Every kind other than 0 to 6 lands here, including negative values.
                val flags = updateChangedFlags(secondNumber or 1)
                val content = third as S0.a_2
                com.bumptech.glide.d_2.b(first, firstNumber, second as v0.H_2, content, composer, flags)
            }
        }
    }
}
