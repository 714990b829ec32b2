// Shrunk names of androidx.compose.ui.platform classes, as the recovered files give them (package t1).
package t1

/** The software keyboard's controller (what LocalSoftwareKeyboardController provides). */
typealias E0_2 = androidx.compose.ui.platform.SoftwareKeyboardController

/** The platform's keyboard controller implementation, read through its public interface (hide = a()). */
typealias b0_2 = androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * The nested-scroll interop connection (rememberNestedScrollInteropConnection's result), read through
 * its public interface: the scene screens hand it to Modifier.nestedScroll (SunsetTriggerContent).
 */
typealias r0_2 = androidx.compose.ui.input.nestedscroll.NestedScrollConnection

/**
 * androidx.compose.ui.platform's NestedScrollInteropConnectionKt under its shrunk name: [D] is
 * rememberNestedScrollInteropConnection() (the air quality metrics sheet's scroll connection to its host view).
 */
object G_2 {
    @androidx.compose.runtime.Composable
    @JvmStatic
    fun D(): androidx.compose.ui.input.nestedscroll.NestedScrollConnection =
        androidx.compose.ui.platform.rememberNestedScrollInteropConnection()
}

/** When a ComposeView's composition is disposed (setViewCompositionStrategy); its `X` is DisposeOnViewTreeLifecycleDestroyed. */
typealias i0_2 = androidx.compose.ui.platform.ViewCompositionStrategy
