package app.ui.compose5

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.control.generic.SonosScreen
import app.control.generic.State as ControlState
import app.tokens.Dimens
import app.ui2.AppTheme
import designsystem.LoadingIndicator

/**
 * The generic control screen: a top bar with the group's title, back and (while [ControlState.showEdit])
 * edit; below it a spinner while loading, then the room name and the device's attributes, one line each.
 */
@Composable
internal fun SubmenuActionBarContent(state: ControlState, actions: SonosScreen) {
    Column(Modifier.fillMaxSize()) {
        if (state.showEdit) {
            SensorTopBar(title = { Text(state.groupTitle.asString()) }, onBack = actions::onBack, onEdit = actions::onEdit)
        } else {
            AppScaffold(title = { Text(state.groupTitle.asString()) }, navigationIcon = { TintedIconButton(onClick = actions::onBack) })
        }
        if (state.loading) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { LoadingIndicator() }
        } else {
            Column(Modifier.fillMaxWidth().padding(Dimens.paddingMedium)) {
                Text(state.roomName, color = AppTheme.colors.primary)
                state.attributes.forEach { (name, value) ->
                    Text("$name: $value", color = AppTheme.colors.secondary)
                }
            }
        }
    }
}
