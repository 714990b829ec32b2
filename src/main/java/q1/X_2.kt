@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package q1

import androidx.compose.ui.Modifier

/** LayoutKt under its shrunk name (shared/obfuscated-names.tsv, high): j = a layout node's modifier materializer. */
internal object X_2 {
    fun j(modifier: Modifier) = app.ui.compose5.modifierMaterializerOf(modifier)
}
