/*
 * Builds the room screen and its row pieces in Compose. RoomRoute reads the view model's state and
 * stops early for the placeholder room. Otherwise it wraps the view model and navigator into
 * RoomDetailActions and passes room, devices and actions to RoomSection. RoomSection themes
 * RoomDetailContent with the room's mapped colour and status-bar padding. TitledCard and
 * RoomInfoRow are standalone list rows with optional parts, AnimatedTextSwitch animates content
 * in, and trackEvent forwards an item's kind to an EventTracker in scope.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:JvmName("RoomComposables")

package app.ui.compose5

import app.ui2.AppTheme
import app.ui2.AppText
import app.ui2.ListItemComposables
import app.rooms.state.RoomDetailActions
import app.rooms.ui.EditRoomViewModel
import app.rooms.ui.RoomDetailContent
import app.navigation.args.DeviceIconMapper
import app.screen.state.ItemSpec
import app.dialog.ManageRoomNavigator
import app.analytics.EventSource
import app.analytics.EventTracker
import app.tokens.SpacingTokens
import app.tokens.Dimens
import app.tokens.LayoutConstants
import app.tokens.LocalTypography
import app.tokens.MotionTokens
import com.selravik.system2.data.model.dto.device.DeviceDTO
import com.selravik.system2.data.model.dto.room.RoomDTO
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * Shows the room details in the room's own color, padded by the status bar insets.
 */
@Composable
fun RoomSection(
    room: RoomDTO,
    devices: List<DeviceDTO>,
    actions: RoomDetailActions
) {
    val density = LocalDensity.current
    // Converts the status-bar height to padding with the current density, so the detail content
    // starts below the bar instead of under it.
    val contentPadding = WindowInsets.statusBars.asPaddingValues(density)
    // The room's colour name goes through DeviceIconMapper to a resource id, which colorResource
    // then reads for the current configuration.
    val roomColor = colorResource(DeviceIconMapper.colorResFromName(room.color))
    AppTheme.Theme {
        RoomDetailContent(
            backgroundColor = roomColor,
            devices = devices,
            actions = actions,
            room = room,
            contentPadding = contentPadding
        )
    }
}

/**
 * Clickable row with an icon, a title, an optional subtitle, an optional badge,
 * an optional color swatch and a trailing icon.
 */
@Composable
fun TitledCard(
    iconRes: Int,
    title: String,
    subtitle: String? = null,
    body: String? = null,
    color: Color? = null,
    onClick: () -> Unit
) {
    // The whole row is one tap target, labelled by the title for accessibility, and the icons
    // inside it are left unlabelled.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .composed { Modifier.clickable(onClick = onClick) }
            .semantics { contentDescription = title }
            .padding(horizontal = SpacingTokens.cardHorizontal, vertical = SpacingTokens.cardVertical),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            tint = AppTheme.colors.textAndIcon
        )
        // Weight 1f gives the text column all the width left after the leading icon and the
        // trailing group, so a long title shrinks the column rather than pushing the trailing icon
        // off.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .padding(start = SpacingTokens.contentStart)
        ) {
            AppText(
                modifier = Modifier.fillMaxWidth(),
                text = title,
                color = AppTheme.colors.textAndIcon,
                style = LocalTypography.current.body.regular
            )
            // Only null hides the subtitle; an empty string still adds an empty secondary line,
            // whereas RoomInfoRow also skips empty text.
            if (subtitle != null) {
                ListItemComposables.SecondaryText(
                    text = subtitle,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (body != null) {
                // The badge is a circle whose diameter reuses the card's vertical padding token,
                // with the body text centred in it.
                Box(
                    modifier = Modifier
                        .size(SpacingTokens.cardVertical)
                        .background(AppTheme.colors.surfaceSecondary, CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    ListItemComposables.SecondaryText(text = body)
                }
            }
            if (color != null) {
                // The swatch box is 28 by 20 dp before padding, so the visible colour shape is
                // smaller by Dimens.colorSwatchPadding on every side.
                Box(
                    modifier = Modifier
                        .size(28.dp, 20.dp)
                        .padding(Dimens.colorSwatchPadding)
                        .background(color, LayoutConstants.colorSwatchShape)
                )
            }
            // The trailing icon is always drawn from a fixed drawable id, whichever optional parts
            // are present.
            Icon(
                painter = painterResource(2131231626),
                contentDescription = null,
                modifier = Modifier.padding(start = SpacingTokens.trailingIconStart),
                tint = AppTheme.colors.textAndIcon
            )
        }
    }
}

/**
 * [RoomRoute] with every argument given, under the JVM name the compiled restart lambda
 * (app.rooms.ui.ComposeInvoker) calls it by.
 */
@Composable
@JvmName("RoomRoute")
fun RoomRouteAllArgs(navigator: ManageRoomNavigator, viewModel: EditRoomViewModel) =
    RoomRoute(navigator, viewModel)

/**
 * Entry point for the room screen: it collects view-model state and renders only once a real room
 * is loaded. The view model defaults to the one hiltViewModel gives for the current
 * ViewModelStoreOwner.
 */
@Composable
fun RoomRoute(
    navigator: ManageRoomNavigator,
    viewModel: EditRoomViewModel = hiltViewModel()
) {
    // Each new uiState value recomposes this function, so room and devices always come from the
    // latest state.
    val ui by viewModel.uiState.collectAsState()
    val room = ui.room

    // Placeholder room: nothing to show yet
    if (room.id == "null_room_id") return

    // The actions are built from the view model and navigator on every recomposition that reaches
    // this line.
    val actions = RoomDetailActions(viewModel, navigator)

    RoomSection(
        room = room,
        devices = ui.devices,
        actions = actions
    )
}

/**
 * Fades the content in and slides it into place when [visible] turns true.
 */
@Composable
fun AnimatedTextSwitch(
    visible: Boolean,
    offset: Dp,
    content: @Composable () -> Unit
) {
    // Both animations share a 300 ms duration and the same easing, so the offset and the fade
    // finish together.
    val offsetSpec = tween<Dp>(durationMillis = 300, easing = MotionTokens.standardEasing)
    val alphaSpec = tween<Float>(durationMillis = 300, easing = MotionTokens.standardEasing)
    // On showing, the offset runs from offset to 0 dp. With offset 16.dp, the content starts 16 dp
    // down and the box is 32 dp taller, since vertical padding applies above and below; both
    // shrink to 0 over 300 ms.
    val animatedOffset by animateDpAsState(
        targetValue = if (visible) 0.dp else offset,
        animationSpec = offsetSpec,
        label = "Text transition"
    )
    val alpha by animateFloatAsState(
        targetValue = if (visible) 1f else 0f,
        animationSpec = alphaSpec,
        label = "Text Alpha"
    )

    // When hidden, alpha 0 and padding 0 are applied directly and the running animations are
    // ignored, so hiding is immediate and only showing is animated.
    Box(
        modifier = Modifier
            .alpha(if (visible) alpha else 0f)
            .padding(vertical = if (visible) animatedOffset else 0.dp)
    ) {
        content()
    }
}

/**
 * Reports this item to the tracker.
 */
context(EventTracker)
/**
 * The two-argument call cannot match this no-argument extension, so it goes to the EventTracker
 * from the context receiver, with the item's kind value and ITEM as the source.
 */
fun ItemSpec.trackEvent() {
    trackEvent(kind().value(), EventSource.ITEM)
}

/**
 * A room's info row in the compiled form its restart lambda calls (app.rooms.ui.ComposableRenderer variant 0): the
 * drawable [icon] tinted [tint] (the theme's primary content colour when none is given), [title] over [subtitle] and
 * [value] at the end; a tap calls [onClick] where one is given. The composer, the changed flags and the defaults mask
 * come last, a defaulted slot arriving as null.
 */
@JvmName("RoomInfoRow")
fun RoomInfoRow(
    icon: Int,
    title: String,
    subtitle: String?,
    value: String?,
    tint: Color?,
    onClick: (() -> Unit)?,
    composer: androidx.compose.runtime.Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int,
    @Suppress("UNUSED_PARAMETER") defaults: Int,
) = androidx.compose.runtime.invokeComposable(composer) {
    // The click modifier is added only when onClick is given, so a row without it has no click
    // handling or ripple.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
            .padding(horizontal = Dimens.horizontalPadding, vertical = SpacingTokens.medium),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.medium),
    ) {
        // An icon id of 0 draws no icon at all, and the text column then starts at the row's
        // padding.
        if (icon != 0) {
            // A null tint falls back to the theme's primary content colour, and the icon is fixed
            // at 24 dp.
            Icon(painterResource(icon), contentDescription = null, tint = tint ?: AppTheme.colors().contentPrimary, modifier = Modifier.size(24.dp))
        }
        Column(Modifier.weight(1f)) {
            AppText(text = title, color = AppTheme.colors().textPrimary, style = LocalTypography.current.body.regular)
            // A null or empty subtitle leaves the label line out, so the title stands alone.
            if (!subtitle.isNullOrEmpty()) {
                AppText(text = subtitle, color = AppTheme.colors().textSecondary, style = LocalTypography.current.body.label)
            }
        }
        // The trailing value is drawn only when it has text, and weight 1f on the column pushes it
        // to the end edge.
        if (!value.isNullOrEmpty()) {
            AppText(text = value, color = AppTheme.colors().textSecondary, style = LocalTypography.current.body.regular)
        }
    }
}
