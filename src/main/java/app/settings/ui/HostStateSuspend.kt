package app.settings.ui

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

internal class HostStateSuspend(
    private val owner: ModalBottomSheetState,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The argument is ignored; each call only hides the owner sheet.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        owner.hide()
    }
}
