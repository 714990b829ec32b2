/*
 * Builds the dashboard room card in Compose: a tinted, clickable column with the room icon, title,
 * sensor value chips and a grid of marbles, each of which swaps its icon for a progress,
 * activation or offline animation driven by local state. RoomCardItem feeds card data into
 * RoomCardTexts and RoomMarbleGrid, and the grid lays marbles into columns once it has measured
 * its own width. The file also maps sensor actions to a joined string resource and provides
 * ImageView alpha fades.
 */
@file:JvmName("RoomCardViews")
package app.ui2

import android.widget.ImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.devices.onboarding.ImageFadeRunnable
import app.navigation.args.DeviceIconMapper
import ui.text.FormattedStringResource
import ui.text.GroupTitle as StringResource
import ui.text.JoinedStringResources
import app.tokens.AppShapes
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import com.selravik.system2.R
import com.selravik.system2.domain.usecase.device.sensor.SensorActivityAction
import com.selravik.system2.legacy_app.screens.dashboard.model.RoomCard
import com.selravik.system2.legacy_app.screens.dashboard.model.RoomMarble
import kotlin.math.floor

/**
 * Long press and tap on the whole card go to separate callbacks, while marble taps are reported
 * together with the card they belong to.
 */
@Composable
fun RoomCardItem(card: RoomCard, onCardClick: () -> Unit, onCardLongPress: () -> Unit, onMarbleClick: (RoomCard, RoomMarble) -> Unit) {
    // The card's colour name is resolved to a colour resource, and that colour is also passed to
    // RoomCardTexts as the edge colour of the fading scroll.
    val backgroundColor = colorResource(DeviceIconMapper.colorResFromName(card.color))
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(cardShape())
            .background(backgroundColor)
            .combinedClickable(onLongClick = onCardLongPress, onClick = onCardClick)
            .padding(Dimens.spacingMedium)
    ) {
        // Icon
        Icon(
            painter = painterResource(getIconResId(card.icon)),
            contentDescription = null,
            tint = appColors().content,
        )

        Text(
            card.title,
            modifier = Modifier.padding(top = Dimens.spacingSmall, bottom = Dimens.spacingLarge),
            color = appColors().content,
            style = LocalAppTypography.current.titles.roomCard,
        )

        RoomCardTexts(
            backgroundColor = backgroundColor,
            co2 = card.co2Text,
            particles = card.particles25Text,
            temp = card.temperatureText,
            humid = card.humidityText
        )
        // The grid is skipped for a card with no marbles, so an empty list adds no row and no
        // spacing.
        if (card.marbles.isNotEmpty()) {
            // Remembering the wrapper keyed on the callback and the card keeps the same lambda
            // instance across recompositions until either one changes.
            RoomMarbleGrid(
                modifier = Modifier.fillMaxWidth(),
                marbles = card.marbles,
                onMarbleClick = remember(onMarbleClick, card) {
                    { marble: RoomMarble -> onMarbleClick(card, marble) }
                },
            )
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
@JvmName("RoomCardTexts")
fun RoomCardTexts(backgroundColor: Color, co2: CharSequence?, particles: CharSequence?, temp: CharSequence?, humid: CharSequence?) {
    // With all four values null nothing is emitted, not even the bottom padding.
    if (co2 == null && particles == null && temp == null && humid == null)
        return

    FlowRow(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = Dimens.spacingSmall)
            .fadingHorizontalScroll(rememberScrollState(), Dimens.spacingSmall, backgroundColor, false, true),
        horizontalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
        verticalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
    ) {
        // All chips share one bold style and one modifier, a half-transparent chip background with
        // extra-small padding.
        val style = LocalAppTypography.current.labels.sensorValue.copy(fontWeight = FontWeight.Bold)
        val modifier = Modifier
            .background(appPalette().chipBackground.copy(alpha = 0.5f), AppShapes.chip)
            .padding(Dimens.spacingXSmall)

        // Chips appear in the order particles, CO2, temperature, humidity, which differs from the
        // parameter order. A null value simply drops its chip.
        particles?.let {
            Text(it.toString(), modifier = modifier, maxLines = 1, style = style)
        }
        co2?.let {
            Text(it.toString(), modifier = modifier, maxLines = 1, style = style)
        }
        temp?.let {
            Text(it.toString(), modifier = modifier, maxLines = 1, style = style)
        }
        humid?.let {
            Text(it.toString(), modifier = modifier, maxLines = 1, style = style)
        }
    }
}

/**
 * [RoomMarbleItem] with every argument given, under the JVM name the compiled restart lambda
 * (app.ui.compose3.ComposeDispatchThunk) calls it by.
 */
@Composable
@JvmName("RoomMarbleItem")
fun RoomMarbleItemAllArgs(modifier: Modifier, marble: RoomMarble, onClick: (RoomMarble) -> Unit) =
    RoomMarbleItem(modifier, marble, onClick)

@Composable
fun RoomMarbleItem(
    modifier: Modifier = Modifier,
    marble: RoomMarble,
    onClick: (RoomMarble) -> Unit,
) {
    // visibleIcon marks that a normal tap is waiting for its activation animation, and
    // visibleOffline does the same for a tap on an offline marble. Both live only in this
    // composition.
    var visibleIcon by remember {
        mutableStateOf(false)
    }

    var visibleOffline by remember {
        mutableStateOf(false)
    }

    // When a new non-null progress animation arrives, any pending activation or offline animation
    // is cancelled so the progress spinner takes over. A change to null leaves both flags as they
    // are.
    LaunchedEffect(marble.progressAnimation) {
        if (marble.progressAnimation != null) {
            visibleIcon = false
            visibleOffline = false
        }
    }

    // A marble showing its offline animation is drawn dimmed even if it is selected. Otherwise a
    // selected marble gets the full accent and an unselected one a 15% accent.
    val color = if (visibleOffline && marble.offlineAnimation != null) {
        appColors().accent.copy(alpha = 0.15f)
    } else if (marble.selected) {
        appColors().accent
    } else if (!marble.selected) {
        appColors().accent.copy(alpha = 0.15f)
    } else {
        appColors().highlight
    }

    // The marbleClickable handler is told whether the tap was on an offline marble. The matching
    // flag is raised before the caller's onClick runs, so the animation is requested in the same
    // frame.
    val click = remember(onClick) {
        { clicked: RoomMarble, offline: Boolean ->
            if (offline) visibleOffline = true else visibleIcon = true
            onClick(clicked)
        }
    }

    val itemModifier = modifier
        .size(Dimens.marbleSize)
        .aspectRatio(1f)
        .clip(CircleShape)
        .background(color)
        .marbleClickable(marble, click)

    Box(modifier = itemModifier, contentAlignment = Alignment.Center) {
        // Progress carries no end callback because it loops until the marble's progressAnimation
        // changes.
        val progress = marble.progressAnimation to null
        val onActivationEnd: () -> Unit = remember { { visibleIcon = false } }
        // Activation and offline candidates only take part while their flag is set, and their end
        // callbacks clear that flag, which brings the icon back.
        val activation = (marble.activationAnimation to onActivationEnd).takeIf { visibleIcon }
        val onOfflineEnd: () -> Unit = remember { { visibleOffline = false } }
        val offline = (marble.offlineAnimation to onOfflineEnd).takeIf { visibleOffline }

        // The first animation that is set wins: progress, then activation, then offline
        val current = listOf(progress, activation, offline).firstOrNull { it?.first != null }
        val animation = current?.first
        val onAnimationEnd = current?.second
        // For example, a tapped online marble with an activation animation and no progress plays
        // activation once, then visibleIcon turns false and the tinted icon returns.
        if (animation != null) {
            CircularProgress(
                modifier = Modifier.size(24.dp),
                animation = animation,
                isPlaying = true,
                iterations = if (animation == marble.progressAnimation) Int.MAX_VALUE else 1,
                onAnimationEnd = onAnimationEnd,
            )
        } else {
            // When no animation is running, the icon is drawn at full content colour if selected,
            // otherwise at 50% alpha.
            val tint = if (marble.selected) appColors().content else appColors().content.copy(alpha = 0.5f)

            Icon(
                painter = painterResource(marble.icon),
                contentDescription = null,
                tint = tint,
            )
        }
    }

}

@Composable
fun RoomMarbleGrid(
    modifier: Modifier,
    marbles: List<RoomMarble>,
    onMarbleClick: (RoomMarble) -> Unit,
) {
    val density = LocalDensity.current

    // 1. State to hold the calculated width of the container.
    // It defaults to 0f until the layout is measured.
    var parentWidthPx by remember { mutableFloatStateOf(0f) }

    // 2. Calculate the number of columns based on available width
    val itemSizeWithSpacingPx = remember { with(density) { (Dimens.marbleSize + Dimens.spacingXSmall).toPx() } }
    // Marbles are placed column by column: column i holds indices i, i + columns, i + 2·columns,
    // and so on.
    val itemCount = marbles.size
    val columns = remember(parentWidthPx) {
        // For example, a 300 px wide grid with 60 px per marble plus spacing gives 5 columns. A
        // width too small for one marble still yields 1 column.
        if (parentWidthPx == 0f) 1 else floor(parentWidthPx / itemSizeWithSpacingPx).toInt().coerceAtLeast(1)
    }

    // 3. Calculate the number of rows based on columns
    val rows = remember(itemCount, columns) {
        // This is a ceiling division, so 12 marbles in 5 columns take 3 rows.
        if (itemCount % columns != 0) {
            (itemCount / columns) + 1
        }
        else {
            (itemCount / columns)
        }
    }

    // The caller's modifier goes on the outer Row. Each size change writes parentWidthPx, which
    // recomputes the number of columns and recomposes the grid.
    val itemModifier = modifier
        .fillMaxWidth()
        .onSizeChanged { parentWidthPx = it.width.toFloat() }

    // 4. Render the Grid
    Row(
        modifier = itemModifier,
        horizontalArrangement = if (columns == 2) Arrangement.spacedBy(Dimens.spacingMedium) else Arrangement.SpaceBetween,
    ) {
        // Nothing is drawn until the first measurement reports a width, so the first frame is
        // empty instead of showing a one-column layout.
        if (parentWidthPx >= 1f) {
            for (i in 0..<columns) {
                Column(
                    modifier = Modifier
                        .width(Dimens.marbleSize),
                    verticalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
                ) {
                    // Row 0 is taken directly from index i. getOrNull skips positions beyond the
                    // list in a last row that is only partly full.
                    marbles.getOrNull(i)?.let {
                        RoomMarbleItem(marble = it, onClick = onMarbleClick)
                    }

                    for (j in 1..<rows) {
                        marbles.getOrNull(j*columns+i)?.let {
                            RoomMarbleItem(marble = it, onClick = onMarbleClick)
                        }
                    }
                }
            }
        }
    }
}


/**
 * An empty set gives the single "none" string. Otherwise each action maps to one string resource,
 * and they are joined in the set's iteration order.
 */
fun sensorActionsToText(actions: Set<SensorActivityAction>): StringResource {
    val resIds = when {
        actions.isEmpty() -> return FormattedStringResource(emptyArray(), R.string.results_action_none)
        else -> actions.map {
            when (it) {
                SensorActivityAction.Notification -> R.string.results_action_notification
                SensorActivityAction.Sound -> R.string.results_action_sound
                SensorActivityAction.Light -> R.string.results_action_light
            }
        }
    }
    return JoinedStringResources(resIds.map { FormattedStringResource(emptyArray(), it) })
}

/**
 * Runs a ViewPropertyAnimator on the view to the target alpha over duration milliseconds. A null
 * start or end action is replaced by an empty Runnable.
 */
fun ImageView.animateAlpha(alpha: Float, startAction: ImageFadeRunnable? = null, endAction: ImageFadeRunnable? = null, duration: Long) {
    animate()
        .withStartAction(startAction ?: Runnable {})
        .withEndAction(endAction ?: Runnable {})
        .alpha(alpha)
        .setDuration(duration)
}

fun fadeOut(view: ImageView) {
    // Fades to fully transparent in 300 ms and runs its ImageFadeRunnable only after the fade
    // ends.
    view.animateAlpha(0f, endAction = ImageFadeRunnable(view, 2), duration = 300L)
}

fun fadeIn(view: ImageView) {
    // Runs its ImageFadeRunnable as the animation starts and then fades to fully opaque in 300 ms.
    view.animateAlpha(1f, startAction = ImageFadeRunnable(view, 3), duration = 300L)
}
