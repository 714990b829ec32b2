/*
 * Compose screens for picking the room a device is assigned to. RoomSelectionRoute collects the
 * view model's state and hands it to RoomListContent. It forwards room taps and the done action
 * back to the view model, and pops the back stack once an assignment succeeds. RoomListContent
 * shows the scrollable room body when rooms exist, otherwise a create-room card, and scrolls to
 * the top when the selected room changes. RoomItem draws one selectable room card, and
 * OptionalMessage and LabeledSection show an icon-led message under other content.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Measured
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.navigation.NavController
import app.rooms.state.SelectRoomForDeviceUiState
import app.rooms.ui.RoomListViewModel
import app.navigation.args.DeviceIconMapper
import app.tokens.LocalSkapaColors
import app.tokens.LocalSkapaTypesets
import app.tokens.Dimens
import app.ui.components.SpacerHelper
import com.google.common.util.concurrent.ListenableFuture
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Both the whole card and its inner content call the same onCardClicked callback, so a tap
 * anywhere on the card has the same effect.
 */
@Composable
fun CreateRoomCard(onCardClicked: () -> Unit) {
    RoomCard(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .composed { clickable(onClick = onCardClicked) },
        contentPadding = PaddingValues(horizontal = Dimens.extraLarge, vertical = Dimens.large),
    ) {
        CreateRoomCardContent(onClick = onCardClicked)
    }
}

/** Error icon aligned with the first line of the label next to it. */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun RowScope.ErrorIcon() {
    // This is the pixel line height of the small body style, the same style LabeledSection uses
    // for its text.
    val lineHeight = lineHeightPx(LocalSkapaTypesets.current.body.small)
    // The custom alignment line sits halfway between the icon's height and one text line height.
    // For example, a 20px icon and a 16px line put the line at (20 + 16) / 2 = 18px, which the Row
    // matches to the text's first baseline. Keying on lineHeight rebuilds the lambda only when the
    // typography changes.
    val alignment = remember(lineHeight) {
        { measured: Measured -> ((measured.measuredHeight + lineHeight) / 2).toInt() }
    }
    Icon(
        painter = painterResource(id = 2131231182),
        contentDescription = null,
        modifier = Modifier
            .padding(top = SpacerHelper.iconTopPadding, end = SpacerHelper.iconEndPadding)
            .size(SpacerHelper.iconSize)
            .alignBy(alignment)
            .semantics(mergeDescendants = false) { invisibleToUser() },
        tint = Color.Unspecified,
    )
}

@Composable
fun LabeledSection(modifier: Modifier, label: String) {
    val textColor = LocalSkapaColors.current.neutral1

    Row(modifier = modifier) {
        ErrorIcon()
        Text(
            text = label,
            modifier = Modifier.heightIn(min = SpacerHelper.spacing).alignByBaseline(),
            color = textColor,
            textAlign = TextAlign.Start,
            style = LocalSkapaTypesets.current.body.small,
        )
    }
}

@Composable
fun OptionalMessage(message: String?) {
    // A null, empty or whitespace-only message renders nothing, including the spacer.
    if (!message.isNullOrBlank()) {
        Spacer(modifier = Modifier.height(Dimens.medium))
        // clearAndSetSemantics replaces the row's child semantics, so screen readers announce only
        // the message text.
        LabeledSection(Modifier
            .clearAndSetSemantics { contentDescription = message }, message)
    }
}

@Composable
fun RoomListContent(
    uiState: SelectRoomForDeviceUiState,
    onBack: () -> Unit,
    onRoomClicked: (String) -> Unit,
    onDoneClicked: () -> Unit,
    onCreateRoomClicked: () -> Unit,
) {
    val listState = rememberLazyListState()
    // The id is null when nothing is selected, so moving between no selection and a selection also
    // counts as a change.
    val id = uiState.selectedRoom?.id
    // Jump back to the top whenever the selected room changes
    LaunchedEffect(id) {
            // The effect also runs on the first composition, and the key changes when the
            // selection moves to or from null.
            listState.scrollToItem(0)
    }

    ScreenContainer(
        verticalArrangement = Arrangement.spacedBy(Dimens.large),
        contentPadding = PaddingValues(horizontal = Dimens.extraLarge),
        topBar = {
            NavigationTopBar(onBack = onBack)
        },
        bottomBar = {
            ConfirmCancelButtons(uiState = uiState, onDoneClicked = onDoneClicked)
        },
    ) {
        // Everything goes in a single lazy item, so the rooms body or the create card scrolls as
        // one block.
        item {
            if (uiState.rooms.isNotEmpty()) {
                ScrollableBody(uiState, onRoomClicked, onCreateRoomClicked)
            } else {
                Spacer(Modifier.height(Dimens.extraLarge))
                CreateRoomCard(onCreateRoomClicked)
            }
        }
    }
}

@Composable
fun RoomSelectionRoute(
    navigation: NavController,
    viewModel: RoomListViewModel,
    onCreateRoomClicked: () -> Unit
) {
    val uiState by viewModel.uiState.collectAsState()
    // The effect only enters composition while the result is Success. Keying on the result means
    // navigation pops once per distinct result value, not on every recomposition.
    if(uiState.assignmentResult is ResourceStatus.Success) {
        LaunchedEffect(uiState.assignmentResult) {
            navigation.popBackStack()
        }
    }
    // The back action pops the back stack directly, without going through the view model.
    RoomListContent(
        uiState = uiState,
        onBack = { navigation.popBackStack() },
        onRoomClicked = {id ->
            viewModel.selectRoom(id)
        },
        onDoneClicked = {
            viewModel.done()
        },
        onCreateRoomClicked = onCreateRoomClicked
    )
}

@Composable
fun RoomItem(
    iconRes: Int,
    name: String?,
    roomName: String,
    onCardSelected: () -> Unit,
    selected: Boolean,
) {
    val context =  LocalContext.current
    // Card background is derived from the name
    val color = remember(name) {
        // The color is recomputed only when name changes; context is not a key.
        DeviceIconMapper.colorFromName(context, name)
    }
    val shape = RoundedCornerShape(dimensionResource(2131166124))
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color(color), shape)
            .defaultMinSize(minHeight = dimensionResource(2131166133))
            .composed { clickable(onClick = onCardSelected) },
    ) {
        // Three constraint references: the icon sits at the start, the title follows the icon, and
        // the radio button sits at the end. All three are centered vertically in the card.
        val (icon, title, radio) = createRefs()
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.constrainAs(icon) {
                start.linkTo(parent.start)
                centerVerticallyTo(parent)
            },
        )
        Text(
            text = roomName,
            modifier = Modifier.constrainAs(title) {
                start.linkTo(icon.end)
                centerVerticallyTo(parent)
            },
        )
        RadioButton(
            selected = selected,
            onClick = onCardSelected,
            modifier = Modifier.constrainAs(radio) {
                end.linkTo(parent.end)
                centerVerticallyTo(parent)
            },
        )
    }
}
