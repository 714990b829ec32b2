// Shrunk names of androidx.compose.ui.platform classes, as the recovered files give them (package t1).
package t1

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
