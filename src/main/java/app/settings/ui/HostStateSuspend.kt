package app.settings.ui

import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.ModalBottomSheetState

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
