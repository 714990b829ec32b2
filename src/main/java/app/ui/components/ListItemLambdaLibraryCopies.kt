package app.ui.components

// The library-copy members of ListItemLambda (its kinds 1 to 5: the restarts of Compose's own Layout and of
// the lazy list / grid / staggered grid / pager item providers' items, and the item-provider constructor those kinds
// take), kept for reference, not compiled: the library runs its own classes. Only kind 0 (the tab row's items) is
// the app's.

private class ListItemLambdaLibraryCopies {
    /**
     * The caller's kind must be 2 or higher, because kinds 0 and 1 would cast the item provider to
     * a List or a Modifier.
     */
    constructor(itemProvider: v0.B_2, index: Int, key: Any?, changedFlags: Int, kind: Int) {
        this.kind = kind
        first = itemProvider
        firstNumber = index
        second = key
        secondNumber = changedFlags
    }

    fun invoke(kind: Int) {
        when (kind) {
            1 -> {
                val flags = updateChangedFlags(index or 1)
                val content = extra as Function2<Composer, Int, Unit>
                q1.X_2.c(target as Modifier, content, composer, flags, count)
            }
            2 -> {
                val flags = updateChangedFlags(count or 1)
                (target as t0.i_2).e(index, extra, composer, flags)
            }
            3 -> {
                val flags = updateChangedFlags(count or 1)
                (target as u0.m).e(index, extra, composer, flags)
            }
            4 -> {
                val flags = updateChangedFlags(count or 1)
                (target as w0.h_2).e(index, extra, composer, flags)
            }
            else -> {
                val flags = updateChangedFlags(count or 1)
                (target as x0.p_2).e(index, extra, composer, flags)
            }
        }
    }
}
