package ui

/** A layout modifier chain. */
typealias UiModifier = androidx.compose.ui.Modifier

/** Modifier chains the lowered screens start from. */
object Modifiers {
    /** The empty modifier chain. */
    @JvmField
    val EMPTY: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}
