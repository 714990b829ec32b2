package ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.airpurifier.edit.PurifierActions
import app.airpurifier.edit.PurifierState
import app.blinds.BlindsViewModel
import app.colors.ColorState
import app.colors.ColorViewModel
import app.devices.DevicesViewModel
import app.devices.edit2.GroupEditState
import app.fenneto.FenneToViewModel
import app.home.JalraViaViewModel as RoomsViewModel
import app.home.RoomsState
import app.hub.HubViewModel
import app.hub.onboarding.JalraViaState
import app.hub.onboarding.JalraViaViewModel
import app.intro.IntroViewModel
import app.onboarding.OnboardingStepContent
import app.purifier.PurifierViewModel
import app.schedules.SchedulesViewModel
import app.schedules.model.SchedulesState
import app.support.SupportViewModel
import app.tokens.Dimens
import app.ui.buttons.style.SecondaryButtonStyle
import app.ui.compose2.AlertDialogContent
import app.ui.compose5.FenneToScreen
import app.ui.compose5.RoomScreen
import app.ui.compose5.SceneScreen
import app.ui.recycler.DashboardViewModel
import app.ui2.AppText
import app.ui2.AppTheme
import app.ui2.AppTopBar
import app.ui2.CardLayouts
import app.ui2.FlowStates
import app.ui2.StudioButton
import com.selravik.system2.R
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesOverviewUiState
import designsystem.BackTopBar
import fenneto.ui.FenneToState
import kotlinx.coroutines.flow.update

/*
 * The screens app.dashboard.ScreenContent's destinations draw (one object per screen, called from the Java router as
 * static methods): each draws the state it is handed with the app's theme and sends its view model's events or the
 * callbacks the router built.
 */

/** A top bar with only the close cross on its end side. */
@Composable
private fun CloseBar(onClose: () -> Unit) {
    AppTopBar(
        rightContent = {
            IconButton(onClick = onClose) {
                Icon(painterResource(R.drawable.ic_close), contentDescription = stringResource(R.string.close_button))
            }
        },
    )
}

/** A full-width row of [text] that calls [onClick]. */
@Composable
private fun ChoiceRow(text: String, onClick: () -> Unit) {
    AppText(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = Dimens.spacingSmall, vertical = 12.dp),
        text = text,
        color = AppTheme.colors.textPrimary,
    )
}

/** The buttons at the foot of a screen, full width, one under the other. */
@Composable
private fun Buttons(content: @Composable ColumnScope.() -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(Dimens.spacingSmall),
        verticalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
        content = content,
    )
}

/** The blind control screen (kind 10): the blinds' group with its level steps, through the scene screen. */
object BlindsScreens {
    @JvmStatic
    @Composable
    fun BlindsScreen(state: GroupEditState, viewModel: BlindsViewModel) = SceneScreen(state, viewModel)

    /** The same screen over the hub's blinds (app.blind.BlindViewModel: a blind, a room's or every blind). */
    @JvmStatic
    @Composable
    fun BlindsScreen(state: GroupEditState, viewModel: app.blind.BlindViewModel) = SceneScreen(state, viewModel)
}

/** The air purifiers' room screen (kind 7): the purifiers' group with its fan and lock controls. */
object BulbsScreens {
    @JvmStatic
    @Composable
    fun BulbsScreen(state: PurifierState, viewModel: PurifierActions) = RoomScreen(state, viewModel)
}

/**
 * The end trigger choice of a scene (kind 5, SelectEndTriggerScene): after a delay (the top option), at sunrise or
 * sunset, or at a set time, and the ObmeTix settings; close leaves.
 */
object ColorScreens {
    @JvmStatic
    @Composable
    fun ColorScreen(state: ColorState, viewModel: ColorViewModel) {
        Column(Modifier.fillMaxSize()) {
            CloseBar(viewModel::onClose)
            AppText(
                modifier = Modifier.padding(Dimens.spacingSmall),
                text = stringResource(R.string.screen_end_trigger_title),
                color = AppTheme.colors.textPrimary,
            )
            ChoiceRow(stringResource(R.string.screen_end_trigger_delay), viewModel::onTopAction)
            if (state.showSolteTor) ChoiceRow(stringResource(R.string.screen_color_solte_tor), viewModel::onSolteTor)
            if (state.showScheduledEndTrigger) {
                ChoiceRow(stringResource(R.string.screen_color_scheduled_end_trigger), viewModel::onScheduledEndTrigger)
            }
            if (state.showObmeTix) ChoiceRow(stringResource(R.string.screen_color_obme_tix), viewModel::onObmeTix)
        }
    }
}

/**
 * The dashboard destination (kind 0): its scroll is tied to [uiController]; close and back leave the flow, refresh
 * runs the view model's action, done finishes the activity.
 */
object DashboardScreens {
    @JvmStatic
    @Composable
    fun DashboardScreen(
        uiController: NestedScrollConnection,
        viewModel: DashboardViewModel,
        onClose: () -> Unit,
        onBack: () -> Unit,
        onRefresh: () -> Unit,
        onDone: () -> Unit,
    ) {
        Column(Modifier.fillMaxSize()) {
            BackTopBar(onBack = onBack)
            Column(Modifier.weight(1f).nestedScroll(uiController).verticalScroll(rememberScrollState())) {
                val value by FlowStates.collectAsState(viewModel.liveData, currentComposer)
                if (value != null) AppText(modifier = Modifier.padding(Dimens.spacingSmall), text = value.toString())
            }
            Buttons {
                StudioButton(text = stringResource(R.string.screen_refresh), modifier = Modifier.fillMaxWidth(), style = SecondaryButtonStyle, onClick = onRefresh)
                StudioButton(text = stringResource(R.string.button_close), modifier = Modifier.fillMaxWidth(), style = SecondaryButtonStyle, onClick = onClose)
                StudioButton(text = stringResource(R.string.done), modifier = Modifier.fillMaxWidth(), onClick = onDone)
            }
        }
    }
}

/** The home's devices (kind 12): a card a device or family; a tap on a family opens or closes it. */
object DevicesScreens {
    @JvmStatic
    @Composable
    fun DevicesScreen(state: DevicesOverviewUiState, viewModel: DevicesViewModel) {
        if (state.isLoading) {
            LinearProgressIndicator(Modifier.fillMaxWidth())
            return
        }
        val colors = AppTheme.colors
        LazyColumn(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            items(state.devicesItems, key = { it.getId() + it.title }) { item ->
                val id = item.getId()
                val open = id in state.expandedGroups
                Column(Modifier.fillMaxWidth().background(colors.surface)) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(enabled = item.rows.isNotEmpty()) {
                                viewModel.uiState.update {
                                    it.copy(expandedGroups = if (open) it.expandedGroups - id else it.expandedGroups + id)
                                }
                            }
                            .padding(horizontal = Dimens.spacingSmall, vertical = 12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(painter = painterResource(item.icon), contentDescription = null, tint = colors.textPrimary)
                        AppText(modifier = Modifier.padding(start = 12.dp), text = item.title, color = colors.textPrimary)
                    }
                    if (open) {
                        item.rows.forEach { row ->
                            AppText(modifier = Modifier.padding(start = 48.dp, top = 4.dp, bottom = 4.dp), text = row.title.toString())
                        }
                    }
                }
            }
        }
    }
}

/**
 * The add-hub network check (kind 1): the hub's lights and the tick that it is connected, then scan; or the help on
 * putting the hub on the network, with the phone's Wi-Fi settings.
 */
object JalraViaScreens {
    @JvmStatic
    @Composable
    fun JalraViaScreen(state: JalraViaState, viewModel: JalraViaViewModel) {
        Column(Modifier.fillMaxSize()) {
            if (state.isNetworkConfiguringStep) BackTopBar(onBack = { viewModel.onNetworkHelp(false) }) else CloseBar(viewModel::onClose)
            Column(Modifier.weight(1f).padding(Dimens.spacingSmall), verticalArrangement = Arrangement.spacedBy(Dimens.spacingSmall)) {
                if (state.isNetworkConfiguringStep) {
                    AlertDialogContent(
                        image = R.drawable.ic_connect,
                        title = stringResource(R.string.hub_onboarding_internet_connection_title),
                        description = stringResource(R.string.hub_onboarding_internet_connection_text),
                    )
                } else {
                    AlertDialogContent(
                        image = R.drawable.ic_hub,
                        title = stringResource(R.string.hub_onboarding_leds_title),
                        description = stringResource(R.string.hub_onboarding_leds_text),
                    )
                    CardLayouts.checkableCard(
                        title = stringResource(R.string.hub_onboarding_internet_connection_title),
                        checked = state.isJalraViaReadyForScan,
                        onClick = { viewModel.onReadyChanged(!state.isJalraViaReadyForScan) },
                    )
                    ChoiceRow(stringResource(R.string.hub_onboarding_internet_connection_text)) { viewModel.onNetworkHelp(true) }
                }
            }
            Buttons {
                StudioButton(text = stringResource(R.string.hub_onboarding_get_help), modifier = Modifier.fillMaxWidth(), style = SecondaryButtonStyle, onClick = viewModel::onHelp)
                if (state.isNetworkConfiguringStep) {
                    StudioButton(text = stringResource(R.string.connection_action_wifi_settings), modifier = Modifier.fillMaxWidth(), onClick = viewModel::onWifiSettings)
                } else {
                    StudioButton(
                        text = stringResource(R.string.hub_onboarding_ready_for_scan_button),
                        modifier = Modifier.fillMaxWidth(),
                        enabled = state.isJalraViaReadyForScan,
                        onClick = viewModel::onScan,
                    )
                }
            }
        }
    }
}

/**
 * The add-hub step for a hub that was set up before (kind 3, ReconnectHubStep): carry on at naming the hub, adding
 * rooms, or finish; its view model is the destination's.
 */
object HubScreens {
    @JvmStatic
    @Composable
    fun HubScreen() {
        val viewModel: HubViewModel = viewModel()
        Column(Modifier.fillMaxSize()) {
            BackTopBar(onBack = viewModel::onBack)
            Column(Modifier.weight(1f).padding(Dimens.spacingSmall)) {
                AlertDialogContent(
                    image = R.drawable.ic_hub,
                    title = stringResource(R.string.welcome_back_title),
                    description = stringResource(R.string.rooms_welcome_back_text),
                )
            }
            Buttons {
                StudioButton(text = stringResource(R.string.hub_name_title), modifier = Modifier.fillMaxWidth(), style = SecondaryButtonStyle, onClick = viewModel::onNameHub)
                StudioButton(text = stringResource(R.string.home_actions_add_room), modifier = Modifier.fillMaxWidth(), style = SecondaryButtonStyle, onClick = viewModel::onAddRooms)
                StudioButton(text = stringResource(R.string.done), modifier = Modifier.fillMaxWidth(), onClick = viewModel::onDone)
            }
        }
    }
}

/**
 * The add-hub introduction (kind 2): the view model's page (scrolling with [uiController]); next turns the page
 * ([onNext]), the last page's button is [onDone]; close and back leave.
 */
object IntroScreens {
    @JvmStatic
    @Composable
    fun IntroScreen(
        uiController: NestedScrollConnection,
        viewModel: IntroViewModel,
        onClose: () -> Unit,
        onBack: () -> Unit,
        onNext: () -> Unit,
        onDone: () -> Unit,
    ) {
        val page by viewModel.page.collectAsState()
        Column(Modifier.fillMaxSize()) {
            BackTopBar(onBack = { if (!viewModel.previousPage()) onBack() })
            Column(Modifier.weight(1f).nestedScroll(uiController).verticalScroll(rememberScrollState())) {
                OnboardingStepContent(page).Content()
            }
            Buttons {
                StudioButton(text = stringResource(R.string.button_close), modifier = Modifier.fillMaxWidth(), style = SecondaryButtonStyle, onClick = onClose)
                if (page < IntroViewModel.PAGE_COUNT - 1) {
                    StudioButton(text = stringResource(R.string.next), modifier = Modifier.fillMaxWidth(), onClick = onNext)
                } else {
                    StudioButton(text = stringResource(R.string.get_started), modifier = Modifier.fillMaxWidth(), onClick = onDone)
                }
            }
        }
    }
}

/** A light's adaptive schedule (kind 4): the light's profile screen. */
object LightScreens {
    @JvmStatic
    @Composable
    fun LightScreen(state: FenneToState, viewModel: FenneToViewModel) = FenneToScreen(state, viewModel)
}

/**
 * The new home's rooms (kind 6): the preset rooms (ticked when chosen), a room of one's own, then create the chosen
 * rooms; the welcome-back note when the flow resumes.
 */
object PaletteScreens {
    @JvmStatic
    @Composable
    fun PaletteScreen(state: RoomsState, viewModel: RoomsViewModel) {
        Column(Modifier.fillMaxSize()) {
            BackTopBar(onBack = viewModel::goBack)
            if (state.showWelcomeBack) {
                AppText(modifier = Modifier.padding(Dimens.spacingSmall).clickable(onClick = viewModel::dismissDialog), text = stringResource(R.string.hub_name_welcome_back_text))
            }
            LazyColumn(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(Dimens.spacingSmall)) {
                items(state.rooms, key = { it.id }) { room ->
                    // Tapping a room selects or unselects it (DashboardAction 1).
                    CardLayouts.checkableCard(title = room.name.asString(), checked = room.selected, onClick = { app.ui.compose.DashboardAction(1, viewModel, room)() })
                }
            }
            Buttons {
                StudioButton(text = stringResource(R.string.home_actions_add_room), modifier = Modifier.fillMaxWidth(), style = SecondaryButtonStyle, onClick = viewModel::createCustomRoom)
                StudioButton(text = stringResource(R.string.next), modifier = Modifier.fillMaxWidth(), enabled = state.nextButtonEnabled, onClick = viewModel::createRooms)
            }
        }
    }
}

/** The purifiers of the purifier destination (kind 8): a progress bar while loading, then a row a purifier to edit. */
object PurifierScreens {
    @JvmStatic
    @Composable
    fun PurifierScreen(state: PurifierState, viewModel: PurifierViewModel) {
        Column(Modifier.fillMaxSize()) {
            CloseBar(viewModel::onClose)
            if (state.loading) {
                LinearProgressIndicator(Modifier.fillMaxWidth())
                return@Column
            }
            AppText(modifier = Modifier.padding(Dimens.spacingSmall), text = state.roomName, color = AppTheme.colors.textPrimary)
            state.airPurifiers.forEach { purifier -> ChoiceRow(purifier.name) { viewModel.onEdit(purifier.id) } }
        }
    }
}

/** The lights with an adaptive schedule (kind 11): a row a light opens its profile; close leaves. */
object SchedulesScreens {
    @JvmStatic
    @Composable
    fun SchedulesScreen(state: SchedulesState, viewModel: SchedulesViewModel) {
        Column(Modifier.fillMaxSize()) {
            CloseBar(viewModel::onClose)
            state.lights.forEach { light -> ChoiceRow(light.name) { viewModel.onLightClick(light) } }
        }
    }
}

/**
 * The add-hub help when the hub can't be reached (kind 9): the no-hub-found help, pick another hub, update the hub,
 * or go on;
 * its view model is the destination's. Back is [onBack].
 */
object SupportScreens {
    @JvmStatic
    @Composable
    fun SupportScreen(onBack: () -> Unit) {
        val viewModel: SupportViewModel = viewModel()
        Column(Modifier.fillMaxSize()) {
            BackTopBar(onBack = onBack)
            Column(Modifier.weight(1f).padding(Dimens.spacingSmall)) {
                AlertDialogContent(
                    image = R.drawable.ic_different_hub,
                    title = stringResource(R.string.hub_onboarding_hub_not_found_title),
                    description = stringResource(R.string.hub_onboarding_hub_not_found_text),
                )
                ChoiceRow(stringResource(R.string.jalravia_select_hub_title), viewModel::onSelectHub)
                ChoiceRow(stringResource(R.string.screen_support_update_hub), viewModel::onUpdateHub)
            }
            Buttons {
                StudioButton(text = stringResource(R.string.hub_onboarding_get_help), modifier = Modifier.fillMaxWidth(), style = SecondaryButtonStyle, onClick = viewModel::onHubNotFound)
                StudioButton(text = stringResource(R.string.next), modifier = Modifier.fillMaxWidth(), onClick = viewModel::onConfirm)
            }
        }
    }
}
