package app.soltetor

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched to close a bottom sheet (ProfileActionLambda's last kind, in the sheet's scope): hides the
 * sheet ([SheetState.hide]), the counterpart of [DaylightEndStartCoroutine]. The continuation slot of
 * the compiled lambda is not used.
 */
@OptIn(ExperimentalMaterial3Api::class)
class DaylightEndStopCoroutine(
    private val state: SheetState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.hide()
    }
}
