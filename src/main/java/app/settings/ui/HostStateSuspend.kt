package app.settings.ui

import androidx.compose.material.ModalBottomSheetState

internal class HostStateSuspend(
    private val owner: ModalBottomSheetState,
) : suspend (pi.C_2) -> Unit {

    /**
     * The argument is ignored; each call only hides the owner sheet.
     */
    override suspend fun invoke(p1: pi.C_2) {
        owner.hide()
    }
}
