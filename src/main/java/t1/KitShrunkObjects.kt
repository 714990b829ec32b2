package t1

import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController

/** androidx.compose.ui.platform's CompositionLocalsKt under its shrunk name (shared/obfuscated-names.tsv), the locals read. */
object a0_2 {
    /** LocalFocusManager. */
    @JvmField
    val f = LocalFocusManager

    /** LocalSoftwareKeyboardController. */
    @JvmField
    val m = LocalSoftwareKeyboardController
}
