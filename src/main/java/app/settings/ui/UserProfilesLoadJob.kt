package app.settings.ui

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

/** Coroutine that hides the sheet ([SheetState.hide]); launched with the screen's scope. */
class UserProfilesLoadJob(val state: SheetState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The coroutine finishes as soon as hide returns.
        state.hide()
    }
}
