package app.ui2

// The library-copy members of ScreenUtilsKt (Compose runtime-saveable's listSaver: the save function wrapped
// in a checking save, the restore cast unchecked, both in a Saver), kept for reference, not compiled: uncalled.

import app.core2.ConstraintLinker
import app.dispatch.TextFieldConfig

private class ScreenUtilsKtLibraryCopies {
@Suppress("UNCHECKED_CAST")
fun createDialogState(content: Function2<*, *, *>, onChange: Function1<*, *>): ConstraintLinker {
    val t = TextFieldConfig(content)
    // The cast is unchecked, so a lambda expecting a narrower argument type fails only when it is
    // actually invoked.
    return ConstraintLinker(t, onChange as (Any?) -> Unit)
}
}
