package platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * The platform composition locals under the shrunk field names of their file facade, as the
 * hand-lowered hub name step reads them (`CompositionLocalsKt.f` focus manager, `.m` keyboard).
 */
object CompositionLocalFields {
    val f: ProvidableCompositionLocal<FocusManager> get() = LocalFocusManager
    val m: androidx.compose.runtime.CompositionLocal<SoftwareKeyboardController?> get() = LocalSoftwareKeyboardController
}
