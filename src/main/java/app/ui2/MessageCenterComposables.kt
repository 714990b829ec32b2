@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.dashboard.messagecenter.DeviceSetupViewModel
import app.dashboard.messagecenter.MessageCenterItem
import app.dashboard.messagecenter.MessageCenterUiState
import app.dashboard.messagecenter.SyncStarter
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui.compose5.IconWithIndicator
import com.selravik.system2.R
import com.selravik.system2.legacy_app.screens.dashboard.messagecenter.MessageSeverity

/** The message centre's screen and its sections (MessageCenterFragment; DashboardContentLambda and ScreenContentComposable restart them). */
object MessageCenterComposables {

    /** The message centre of [viewModel]'s state; [syncStarter] turns on the sync that brings the messages. */
    @Composable
    @JvmStatic
    fun MessageCenterScreen(viewModel: DeviceSetupViewModel, syncStarter: SyncStarter) =
        DeviceSetupContent(viewModel, syncStarter)

    /** Follows [viewModel]'s state and shows it. */
    @Composable
    @JvmStatic
    fun DeviceSetupContent(viewModel: DeviceSetupViewModel, syncStarter: SyncStarter) {
        val state by viewModel.uiState.collectAsState()
        MessageCenterContent(state, syncStarter)
    }

    /**
     * A progress circle while the first load runs; without Control anywhere the sync section;
     * then the messages, or a line saying there are none.
     */
    @Composable
    @JvmStatic
    fun MessageCenterContent(state: MessageCenterUiState, syncStarter: SyncStarter) {
        if (state.isLoading && state.items.isEmpty()) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            return
        }
        LazyColumn(Modifier.fillMaxSize()) {
            if (!state.isCAEnabled) {
                item {
                    SyncSection(syncStarter = syncStarter)
                    SyncDetailsSection(syncStarter = syncStarter)
                }
            }
            if (!state.hasMessages) {
                item {
                    Text(
                        stringResource(R.string.message_center_empty),
                        Modifier.fillMaxWidth().padding(Dimens.medium),
                        color = AppTheme.colors.textSecondary,
                        style = LocalAppTypography.current.body.regular,
                    )
                }
            }
            items(state.items.filterIsInstance<MessageCenterItem>()) { MessageRow(it, syncStarter) }
        }
    }

    /**
     * The message centre's entry in its compiled form, as the one-handler router draws it
     * (app.ui.compose.ComposeScreenRouter, id 16): its title and description on a tappable card; a tap runs
     * [onAction] (opens the message centre).
     */
    @JvmStatic
    fun MessageCenterSheet(onAction: () -> Unit, composer: Composer, changed: Int) = invokeComposable(composer) {
        ClickableCard(onClick = onAction) {
            Column(verticalArrangement = Arrangement.spacedBy(Dimens.small)) {
                Text(
                    stringResource(R.string.menu_messagecenter_title),
                    color = AppTheme.colors.textPrimary,
                    style = LocalAppTypography.current.heading.regular,
                )
                Text(
                    stringResource(R.string.menu_messagecenter_description),
                    color = AppTheme.colors.textSecondary,
                    style = LocalAppTypography.current.body.regular,
                )
            }
        }
    }

    /** Control anywhere's title and the button that starts the sync ([SyncStarter.start]). */
    @Composable
    @JvmStatic
    fun SyncSection(modifier: Modifier = Modifier, syncStarter: SyncStarter) {
        Column(modifier.fillMaxWidth().padding(Dimens.medium), verticalArrangement = Arrangement.spacedBy(Dimens.small)) {
            Text(
                stringResource(R.string.control_anywhere_title),
                color = AppTheme.colors.textPrimary,
                style = LocalAppTypography.current.heading.regular,
            )
            PrimaryButton(text = stringResource(R.string.message_center_sync_button), onClick = { syncStarter.start() })
        }
    }

    /** What the sync gives: control and messages while away from home. */
    @Composable
    @JvmStatic
    fun SyncDetailsSection(modifier: Modifier = Modifier, syncStarter: SyncStarter) {
        Text(
            stringResource(R.string.control_anywhere_toggle),
            modifier.fillMaxWidth().padding(horizontal = Dimens.medium),
            color = AppTheme.colors.textSecondary,
            style = LocalAppTypography.current.body.regular,
        )
    }

    /**
     * One message: its icon (dotted while unread, in the warning colour when severe), device, room, text and date; a tap
     * marks it read and opens its device (app.ui.compose.DashboardAction kind 9).
     */
    @Composable
    private fun MessageRow(item: MessageCenterItem, syncStarter: SyncStarter) {
        Row(Modifier.fillMaxWidth().clickable { app.ui.compose.DashboardAction(9, syncStarter, item)() }.padding(Dimens.medium), horizontalArrangement = Arrangement.spacedBy(Dimens.small)) {
            IconWithIndicator(
                icon = item.icon,
                enabled = !item.isRead,
                selected = false,
                tint = if (item.severity == MessageSeverity.HIGH) AppTheme.colors.warning else AppTheme.colors.textPrimary,
            )
            Column(Modifier.weight(1f)) {
                Text(item.title, color = AppTheme.colors.textPrimary, style = LocalAppTypography.current.body.regular)
                item.category?.let { Text(it, color = AppTheme.colors.textSecondary, style = LocalAppTypography.current.body.regular) }
                item.message?.let {
                    Text(it.resolveComposableIndexed(), color = AppTheme.colors.textPrimary, style = LocalAppTypography.current.body.regular)
                }
                Text(item.dateInformation, color = AppTheme.colors.textSecondary, style = LocalAppTypography.current.body.regular)
            }
        }
    }
}
