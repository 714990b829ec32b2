package app.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import app.choice.ActionHandler
import app.choice.EnergyOnboardingItem
import app.choice.HeatSourceBox
import app.choice.HeatSourceState
import app.createroom.CreateRoomState
import app.createroom.CreateRoomViewModel
import app.createroom.StateUpdater
import app.createroom.StudioContent
import app.createroom.TopBarContent
import app.studio.TopBar
import app.studio.TopBarLayout
import app.tokens.Dimens
import app.ui.lambdas2.ComposeVariants
import common.NameValidator
import ui.text.ComposeText

/*
 * The pieces the room creation screens (RoomSelectionScreen, RoomIconRow) and the heat source confirmation
 * (HeatSourceConfirmation) in RoomScreens.kt draw. Room creation: the name step (the name and the icon, back and
 * forward in the bar), then the colour step (the preview with the add chip, the colour swatches at the bottom).
 */

/**
 * The name step's bar: back leaves room creation (TopBarContent 0); forward, once the name is valid, goes on to the
 * colour step (TopBarContent 1).
 */
@Composable
fun ScreenComposables.renderBackTopBar(viewModel: CreateRoomViewModel) {
    val state by viewModel.getState().collectAsState()
    Row(Modifier.fillMaxWidth()) {
        Box(Modifier.weight(1f)) { TopBarContent(0, viewModel)() }
        if (state.nextButtonEnabled) Box(Modifier.weight(1f)) { TopBarContent(1, viewModel)() }
    }
}

/**
 * The name step's form: its title (the home's name step's, CreateEditRoomActivity) and the name field's label (room
 * creation's, app.rooms.ui.LazyItemContent), then the room's icon (a tap opens the icon picker) beside its name
 * field; each edit is checked ([NameValidator]) and goes into the state with its error and Next's enabled flag
 * ([StateUpdater]). Done on the keyboard and the icon tap both call [onDone] (clears the focus).
 */
@Composable
fun ScreenComposables.renderRoomForm(onDone: () -> Unit, state: CreateRoomState, viewModel: CreateRoomViewModel) {
    TextVariant.Title.Text(stringResource(R.string.sidebar_room_create_success), Modifier.padding(top = Dimens.spacing))
    ComposeVariants.primary.textFieldLabel(stringResource(R.string.create_room_name_label), Modifier.padding(top = Dimens.spacing))
    RoomNameEditor(
        selectedIcon = state.selectedIcon,
        name = state.name,
        error = state.nameError,
        onNameChange = { name -> viewModel.updateState(StateUpdater(name, NameValidator.validate(name))) },
        onIconClick = { viewModel.updateState { copy(showIconPicker = true) } },
        onClearFocus = onDone,
    )
}

/** The colour step's content: the titles, the room's preview card in its colour and the add chip (StudioContent 1). */
@Composable
fun ScreenComposables.renderStudioScreenContent(state: CreateRoomState, viewModel: CreateRoomViewModel) =
    StudioContent(1, state, viewModel)()

/**
 * The colour step's bottom row: the room colour swatches (StudioContent 0); a tap takes the colour. [isSelected] is
 * the icon row's selection flag, which the swatch row doesn't read.
 */
@Composable
fun ScreenComposables.renderRoomActions(
    @Suppress("UNUSED_PARAMETER") isSelected: Boolean,
    state: CreateRoomState,
    viewModel: CreateRoomViewModel,
) = StudioContent(0, state, viewModel)()

/** The room icon picker sheet over the form: the icons drawn as [icons], [selected] marked; a tap picks one. */
@Composable
fun RoomIconPicker(
    icons: List<ComposeText>,
    selected: ComposeText,
    onIconSelected: (ComposeText) -> Unit,
    onDismiss: () -> Unit,
) = app.ui.compose5.IconPicker(
    icons = icons,
    selectedIcon = selected,
    onIconSelected = { icon -> onIconSelected(icon as ComposeText) },
    onDismissed = onDismiss,
)

/** Room creation's "something went wrong" dialog (saving failed), shown while [show]; OK and dismiss close it. */
@Composable
fun CreateRoomDialog(show: Boolean, onDismiss: () -> Unit) = SomethingWentWrongDialog(show, onDismiss)

/** A screen under [topBar] with [content] in a scrolling column and the composable [bottomBar] below it. */
@Composable
fun TopBarLayout.Screen(
    topBar: TopBar,
    contentPadding: PaddingValues,
    bottomBar: @Composable () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) = Column(Modifier.fillMaxSize()) {
    Box(Modifier.weight(1f)) { TopBarWithContent(topBar = topBar, contentPadding = contentPadding, content = content) }
    bottomBar()
}

/** Confirming the heat source step (its view model's confirm). */
fun ActionHandler.confirmHeatSource() = onConfirm()

/** The heat source list's scroll position. */
val HeatSourceState.listState get() = scrollState

/** The heat source step's list: its heading, then one row per heat source (a tap picks it). */
fun ScreenComposables.heatSourceItems(scope: LazyListScope, state: HeatSourceState) {
    scope.item { EnergyOnboardingItem() }
    scope.items(state.heatSources) { HeatSourceBox(it) }
}
