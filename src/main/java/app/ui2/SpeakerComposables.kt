/*
 * Compose building blocks for settings and selection screens: two title-and-subtitle cards, one of
 * them with an optional slider, an info card with an optional underlined link, a square accent
 * button, two full screens, and a factory for ToBuildSceneAction. The screens take a state object
 * and a listener. They pass the state to the top bar and list content, and turn listener methods
 * into button callbacks through method references, so clicks go straight back to the listener. The
 * JvmName annotation makes Java see these top-level functions as members of a class named
 * SpeakerComposables.
 */
@file:JvmName("SpeakerComposables")
package app.ui2

import com.selravik.system2.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.compose.DeviceActionsListener
import app.ui.compose.SpeakerState
import app.home4.ToBuildSceneAction
import app.scenes5.ScenesGroupsState
import app.scenes5.SensorActionListener
import app.studio.BottomButtons
import app.studio.ScreenScaffold
import app.studio.TopBar
import app.tokens.Dimens
import app.tokens.LocalTypesets
import app.tokens.SpacingTokens
import app.typography.TextStyles
import app.ui.compose5.DialogComposables
import compose2.PanelButton

/**
 * Text card inside AppCard with trailing content on the right. The default styles and colours are
 * read when the call is made, so they follow the current LocalTypesets and appColors().
 */
@Composable
fun ContentCard(
    modifier: Modifier,
    enabled: Boolean = true,
    title: String,
    subtitle: String,
    titleStyle: TextStyle = LocalTypesets.current.heading.medium,
    subtitleStyle: TextStyle = LocalTypesets.current.body.small,
    titleMaxLines: Int = Int.MAX_VALUE,
    subtitleMaxLines: Int = Int.MAX_VALUE,
    onClick: (() -> Unit)? = null,
    titleColor: Color = appColors().textPrimary,
    subtitleColor: Color = appColors().textPrimary,
    backgroundColor: Color = appColors().surface,
    borderWidth: Dp = Dimens.borderWidth,
    trailingContent: @Composable () -> Unit
) = AppCard(
    modifier = modifier,
    backgroundColor = backgroundColor,
    borderWidth = borderWidth
) {
    // With a null onClick the row gets a plain Modifier and has no click handling or ripple, and
    // enabled then has no effect.
    Row(
        modifier = if (onClick != null) Modifier.clickable(enabled = enabled, onClick = onClick) else Modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Row measures unweighted children first, so trailingContent takes its width and this
        // column gets the rest. Long titles then ellipsize instead of pushing the trailing content
        // off the card.
        Column(modifier = Modifier.weight(1f)) {
            // Ellipsis only matters when the caller passes a max line count; the Int.MAX_VALUE
            // default lets text wrap freely.
            Text(
                text = title,
                color = titleColor,
                maxLines = titleMaxLines,
                overflow = TextOverflow.Ellipsis,
                style = titleStyle
            )
            Text(
                text = subtitle,
                color = subtitleColor,
                maxLines = subtitleMaxLines,
                overflow = TextOverflow.Ellipsis,
                style = subtitleStyle
            )
        }
        trailingContent()
    }
}

/**
 * Screen that puts the scene groups list between a top bar and a single save button.
 */
@Composable
fun SaveTopBar(
    state: ScenesGroupsState,
    sensorActionListener: SensorActionListener
) {
    ScreenScaffold.Content(
        topBar = TopBar({ ScenesGroupsTopBar(sensorActionListener, state) }, 3),
        bottomBar = BottomButtons(
            PanelButton(
                text = stringResource(R.string.btn_save),
                onClick = sensorActionListener::onSaveClicked
            )
        )
    ) {
        // The list content gets the same state and listener as the top bar, so both react to one
        // source.
        scenesGroupsItems(state, sensorActionListener)
    }
}

/**
 * Speaker picker with a save button and an optional chime button.
 */
@Composable
fun SpeakerSelectionScreen(
    state: SpeakerState,
    actions: DeviceActionsListener
) {
    // Keyed on isSaved, so onRefresh runs once when the save lands, not on every recomposition.
    LaunchedEffect(state.isSaved) {
        if (state.isSaved) {
            actions.onRefresh()
        }
    }
    // Called on every composition with state.title as the error, so ShowDismissibleDialog decides
    // whether anything is shown, and dismissing goes through closeErrorDialog.
    DialogComposables.ShowDismissibleDialog(
        onDismiss = actions::closeErrorDialog,
        error = state.title
    )
    ScreenScaffold.Content(
        modifier = Modifier.fillMaxSize(),
        topBar = TopBar({ SpeakerSelectionTopBar(actions) }, 3),
        bottomBar = BottomButtons(
            PanelButton(
                text = stringResource(2132018949),
                onClick = actions::saveSelectedSpeakers
            ),
            secondaryButton = if (state.selectedSpeakersWithVolume.isNotEmpty()) PanelButton(
                text = stringResource(2132020883),
                onClick = actions::onPlayChimeClicked
            ) else null
        )
    ) {
        speakerItems(state, actions)
    }
}

/**
 * Like ContentCard, but it has a leading slot instead of a trailing one and an optional slider
 * under the text, and onClick is required. Zero content padding lets the clickable area reach the
 * card's edges.
 */
@Composable
fun SettingsCard(
    modifier: Modifier,
    enabled: Boolean = true,
    title: String,
    subtitle: String,
    titleStyle: TextStyle = LocalTypesets.current.heading.medium,
    subtitleStyle: TextStyle = LocalTypesets.current.body.small,
    titleMaxLines: Int = Int.MAX_VALUE,
    subtitleMaxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit,
    titleColor: Color = appColors().textPrimary,
    subtitleColor: Color = appColors().textPrimary,
    trackColor: Color = appColors().textPrimary,
    backgroundColor: Color = appColors().surface,
    borderWidth: Dp = Dimens.borderWidth,
    steps: Int,
    sliderEnabled: Boolean,
    leadingContent: @Composable () -> Unit,
    sliderColor: Color,
    sliderValue: Float,
    onSliderValueChange: (Float) -> Unit,
    showSlider: Boolean
) {
    AppCard(
        modifier = modifier,
        contentPadding = PaddingValues(0.dp),
        backgroundColor = backgroundColor,
        borderWidth = borderWidth
    ) {
        // One clickable column covers both the text row and the slider. enabled gates only this
        // click; the slider has its own sliderEnabled flag.
        Column(modifier = Modifier.clickable(enabled = enabled, onClick = onClick)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                leadingContent()
                // Weighted so leadingContent keeps its measured width and the text takes the
                // remaining space.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = title,
                        color = titleColor,
                        maxLines = titleMaxLines,
                        overflow = TextOverflow.Ellipsis,
                        style = titleStyle
                    )
                    Text(
                        text = subtitle,
                        color = subtitleColor,
                        maxLines = subtitleMaxLines,
                        overflow = TextOverflow.Ellipsis,
                        style = subtitleStyle
                    )
                }
            }
            // When showSlider is false the slider is left out entirely and sliderValue is ignored.
            if (showSlider) {
                // The slider is stateless: the thumb moves only if the caller feeds the new value
                // back as sliderValue. Over the default 0 to 1 range, steps counts the stops
                // between the ends, so steps = 4 gives 0, 0.2, 0.4, 0.6, 0.8 and 1.
                Slider(
                    value = sliderValue,
                    onValueChange = onSliderValueChange,
                    enabled = sliderEnabled,
                    steps = steps,
                    colors = SliderDefaults.colors(
                        thumbColor = sliderColor,
                        activeTrackColor = sliderColor,
                        inactiveTrackColor = trackColor
                    )
                )
            }
        }
    }
}

/**
 * Fixed 56 dp square in the accent colour. The icon has a null contentDescription, so screen
 * readers get no label for it.
 */
@Composable
fun IconButton(
    onClick: () -> Unit
) {
    Surface(
        onClick = onClick,
        modifier = Modifier.size(56.dp),
        shape = RoundedCornerShape(SpacingTokens.small),
        color = appColors().accent
    ) {
        Icon(painter = painterResource(2131231465), contentDescription = null)
    }
}

/**
 * Bordered card whose title row handles onCardClicked. The subtitle and the more-info link appear
 * only when requested.
 */
@Composable
fun InfoCard(
    title: String,
    subtitle: String? = null,
    showMoreInfo: Boolean = false,
    onCardClicked: () -> Unit,
    onMoreInfoClicked: () -> Unit
) {
    Column(
        modifier = Modifier
            .border(Dimens.borderWidth, appColors().border, cardShape())
            .padding(SpacingTokens.large),
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.medium)
    ) {
        // The click is attached through composed, so the title text and the image both respond to
        // onCardClicked.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .composed { Modifier.clickable(onClick = onCardClicked) }
        ) {
            TextStyles.heading.Text(text = title)
            Image(painter = painterResource(2131231070), contentDescription = null)
        }
        // A null subtitle adds nothing, so the spacing between children stays even.
        if (subtitle != null) {
            TextStyles.body.Text(text = subtitle)
        }
        // Adds a divider and an underlined link that calls onMoreInfoClicked.
        if (showMoreInfo) {
            HorizontalDivider()
            Row(modifier = Modifier.fillMaxWidth()) {
                Text(
                    text = stringResource(R.string.scene_info_tooltip),
                    modifier = Modifier.composed {
                        // indication = null removes the ripple. The interaction source is
                        // remembered inside composed, so each element keeps the same one across
                        // recompositions.
                        Modifier.clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = onMoreInfoClicked
                        )
                    },
                    textDecoration = TextDecoration.Underline,
                    style = LocalTypesets.current.body.small
                )
            }
        }
    }
}

/**
 * Passes null as the first constructor argument and forwards the two flags in the same order.
 */
fun createState(volumeTextView: Boolean, volumeFillView: Boolean): ToBuildSceneAction = ToBuildSceneAction(null, volumeTextView, volumeFillView)
