package zenlafen

import androidx.compose.runtime.Composable
import s0.u_2

@Composable
internal fun zenlafen.StudioScreenContent() {
    // Renders only the placeholder and takes no state.
    PlaceholderContent()
}
