package app.ui2

// The library-copy member of ViewComposables (Compose's saveable-state-holder remember: its Saver and parent
// registry), kept for reference, not compiled: StateHolder names another class in this app and no app file calls it.

import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.rememberSaveable
import app.state.StateHolder
import androidx.compose.runtime.Composable

private class ViewComposablesLibraryCopies {
@Composable
fun rememberStateHolder(): StateHolder {
    val holder = rememberSaveable(saver = StateHolder.Saver) { StateHolder() }
    // This is reassigned on every recomposition so the holder follows the current registry.
    holder.parentRegistry = LocalSaveableStateRegistry.current
    return holder
}
}
