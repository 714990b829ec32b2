package app.devicesettings

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui.components.CenterAlignedToolbar
import app.ui.components.CloseButton
import app.ui.components.CreateRoomButton

/** Top bar content: centered title with a close action that cancels the screen. */
internal fun topBarContent(viewModel: SonosScreen): @Composable ColumnScope.() -> Unit = {
    CenterAlignedToolbar(
        title = { RoomTitle(viewModel) },
        actions = { CloseButton(viewModel::onCancel) },
    )
}

/** List item that starts room creation. */
internal fun createRoomItem(viewModel: SonosScreen): @Composable LazyItemScope.() -> Unit = {
    CreateRoomButton(viewModel::createRoom)
}
