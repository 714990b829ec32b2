/*
 * Compose screens for creating or editing a room, confirming a heat source and listing rooms, plus
 * theme-attribute helpers on Context. Each screen is built on ScreenScaffold with a top bar,
 * padding and often a bottom PanelButton. Screens read a state object and send user actions back
 * to a view model or ActionHandler through callbacks that are remembered per receiver, so
 * recompositions reuse the same lambda. RoomSelectionScreen chooses between the edit row and the
 * selection form by state.isEditMode. resolveTypedValue is the base that the other two Context
 * helpers call.
 */
@file:JvmName("RoomScreens")

package app.ui2

import android.content.Context
import android.util.TypedValue
import androidx.activity.compose.BackHandler
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import app.choice.ActionHandler
import app.choice.HeatSourceState
import app.createroom.CreateRoomState
import app.createroom.CreateRoomViewModel
import app.dialog.OnboardingDialog
import app.home.JalraViaViewModel
import app.home.RoomsState
import app.tokens.Dimens
import compose2.PanelButton
import app.ui.components2.ScreenComposables
import app.ui.compose2.ActionPair
import app.ui.compose2.ScreenScaffold
import app.ui.compose2.TopBarSlot
import ui.text.ComposeText

@Composable
fun RoomSelectionContent(
    state: CreateRoomState,
    viewModel: CreateRoomViewModel
) {
    val focusManager = LocalFocusManager.current
    // Keyed on focusManager, so the focus-clearing callback handed to the form is rebuilt only
    // when the focus manager instance changes.
    val onDone = remember(focusManager) { { focusManager.clearFocus() } }

    ScreenScaffold.Screen(
        topBar = TopBarSlot(content = { ScreenComposables.renderBackTopBar(viewModel) }),
        contentPadding = PaddingValues(horizontal = Dimens.paddingLarge),
        content = { ScreenComposables.renderRoomForm(onDone, state, viewModel) }
    )

    // The picker is composed only while showIconPicker is true. Each icon, and the selected icon,
    // goes through the same IconUtils2.getIconResId mapping into ComposeText, so the selection is
    // in the same form as the list entries.
    if (state.showIconPicker) {
        val icons = state.icons.map { ComposeText(IconUtils2.getIconResId(it)) }
        val selectedIcon = state.selectedIcon
        val selectedIconText: ComposeText = ComposeText(IconUtils2.getIconResId(selectedIcon))

        val onIconSelected = remember(viewModel) {
            { icon: ComposeText ->
                viewModel.onIconSelected(icon)
            }
        }
        val onDismiss = remember(viewModel) { { viewModel.dismissIconPicker() } }

        RoomIconPicker(icons, selectedIconText, onIconSelected, onDismiss)
    }
}

@Composable
fun RoomSelectionScreen(
    state: CreateRoomState,
    viewModel: CreateRoomViewModel
) {
    // Edit mode shows RoomIconRow with isSelected fixed to false. Otherwise it shows the form with
    // the optional icon picker.
    if (state.isEditMode) {
        RoomIconRow(
            state = state,
            viewModel = viewModel,
            isSelected = false
        )
    } else {
        RoomSelectionContent(state, viewModel)
    }

    // This runs after either branch, so CreateRoomDialog is composed in both modes and receives
    // state.dialog unchanged.
    val onDismissDialog = remember(viewModel) { { viewModel.dismissDialog() } }
    CreateRoomDialog(state.dialog, onDismissDialog)
}

@Composable
fun HeatSourceConfirmation(
    state: HeatSourceState,
    actionHandler: ActionHandler,
    @StringRes title: Int = 2132019050
) {
    val topBar = TopBarSlot(content = { ScreenComposables.renderBackTopBar(actionHandler) })
    // horizontal screen padding plus extra space below the last item
    val contentPadding = PaddingValues(horizontal = Dimens.paddingLarge) +
        PaddingValues(bottom = Dimens.paddingExtraLarge)
    val label = stringResource(title)
    // The bound method reference is created once per actionHandler rather than on every
    // recomposition.
    val onConfirm = remember(actionHandler) { actionHandler::confirmHeatSource }
    val bottomBar = ActionPair(
        PanelButton(
            label = label,
            enabled = state.confirmButtonEnabled,
            loading = state.showButtonLoading,
            onClick = onConfirm
        )
    )
    // Keyed on state, so the list-building lambda is recreated only when state changes by
    // equality, which lets LazyScreen skip rebuilding its items for an equal state.
    val content: LazyListScope.() -> Unit = remember(state) {
        { ScreenComposables.heatSourceItems(this, state) }
    }

    ScreenScaffold.LazyScreen(
        topBar = topBar,
        bottomBar = bottomBar,
        listState = state.listState,
        contentPadding = contentPadding,
        content = content
    )
}


@Composable
fun RoomsDialog(
    state: RoomsState,
    viewModel: JalraViaViewModel
) {
    // This list state is local to the dialog, unlike HeatSourceConfirmation, which takes its list
    // state from its state object.
    val listState = rememberLazyListState()
    val rooms = state.rooms
    // room count seen by the last scroll update
    val lastRoomCount = remember { mutableIntStateOf(rooms.size) }

    val topBar = TopBarSlot(content = { ScreenComposables.renderCloseTopBar(viewModel) })
    val label = stringResource(2132018949)
    val onCreateRooms = remember(viewModel) { viewModel::createRooms }
    val bottomBar = ActionPair(
        PanelButton(
            label = label,
            enabled = state.nextButtonEnabled,
            onClick = onCreateRooms
        )
    )
    // Keyed on both state and viewModel, because roomItems reads the state and sends events to the
    // view model.
    val content: LazyListScope.() -> Unit = remember(state, viewModel) {
        { ScreenComposables.roomItems(this, state, viewModel) }
    }

    ScreenScaffold.LazyScreen(
        topBar = topBar,
        bottomBar = bottomBar,
        listState = listState,
        verticalArrangement = Arrangement.spacedBy(Dimens.paddingMedium),
        contentPadding = PaddingValues(
            start = Dimens.paddingLarge,
            top = Dimens.paddingSmall,
            end = Dimens.paddingLarge,
            bottom = Dimens.paddingLarge
        ),
        content = content
    )

    val roomCount = rooms.size
    // The effect restarts whenever the room count changes and scrolls only when the count grew.
    // For example, going from 3 to 4 rooms animates to index 3, while going from 4 to 2 just
    // records 2. On first composition the stored count already equals the size, so it does not
    // scroll.
    LaunchedEffect(roomCount) {
        if (state.rooms.size > lastRoomCount.intValue) {
            listState.animateScrollToItem(state.rooms.size - 1)
        }
        // The count is recorded after the check, so the next change is compared against this
        // value.
        lastRoomCount.intValue = state.rooms.size
    }

    val onDismiss = remember(viewModel) { viewModel::dismissDialog }
    // Whether the dialog is visible is driven entirely by state.showWelcomeBack.
    OnboardingDialog(state.showWelcomeBack, onDismiss)
}

@Composable
fun RoomIconRow(
    state: CreateRoomState,
    viewModel: CreateRoomViewModel,
    isSelected: Boolean
) {
    // Remembered per viewModel, so BackHandler receives a stable callback.
    val onBack = remember(viewModel) { { viewModel.onBackPressed() } }
    // handles the system back press; the enabled flag keeps its default
    BackHandler(onBack = onBack)

    // The Box fills the whole screen so the scaffold inside it takes all the available space.
    Box(modifier = Modifier.fillMaxSize()) {
        ScreenScaffold.Screen(
            topBar = TopBarSlot(content = { ScreenComposables.renderCloseTopBar(viewModel) }),
            contentPadding = PaddingValues(horizontal = Dimens.paddingLarge),
            bottomBar = { ScreenComposables.renderRoomActions(isSelected, state, viewModel) },
            content = { ScreenComposables.renderStudioScreenContent(state, viewModel) }
        )
    }
}

/**
 * Returns the resolved value or throws IllegalArgumentException through requireNotNull. The
 * message, which names the component and the attribute's resource name, is only built on failure.
 */
fun Context.resolveRequiredTypedValue(
    attrRes: Int,
    componentName: String
): TypedValue {
    return requireNotNull(resolveTypedValue(attrRes)) {
        String.format(
            "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
            componentName,
            resources.getResourceName(attrRes)
        )
    }
}

fun Context.resolveTypedValue(attrRes: Int): TypedValue? {
    val typedValue = TypedValue()
    // With resolveRefs set to true, references are followed to the final value. A false result
    // means the theme does not define the attribute, and that maps to null.
    val resolved = theme.resolveAttribute(attrRes, typedValue, true)
    return if (resolved) typedValue else null
}

/**
 * Returns data != 0 only when the resolved value has the boolean type. A missing attribute, or one
 * of any other type, yields defaultValue.
 */
fun Context.getBooleanAttribute(attrRes: Int, defaultValue: Boolean): Boolean {
    val typedValue = resolveTypedValue(attrRes)
    return when {
        typedValue == null -> defaultValue
        typedValue.type == TypedValue.TYPE_INT_BOOLEAN -> typedValue.data != 0
        else -> defaultValue
    }
}
