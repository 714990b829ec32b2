package platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager

/** The platform's composition locals under the name the stepper's value field reads them by. */
object CompositionLocals {
    val focusManager: ProvidableCompositionLocal<FocusManager> get() = LocalFocusManager
}
