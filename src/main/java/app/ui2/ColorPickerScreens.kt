/*
 * Compose building blocks for a color picker and a few related screens: a swatch icon button, a
 * "more colors" button, a selectable swatch circle and a card holding a radio button. It also has
 * wrappers that feed a top bar, an optional bottom bar and content into the shared ScreenLayouts
 * templates. None of these entries keeps state of its own. Each takes state and callbacks from the
 * caller and reports taps back through them. StateContent, BottomSheet and DoneDialog each exist
 * in two overloads told apart only by parameter types, so the holder type the caller passes
 * decides which screen is built.
 */
package app.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.tokens.Dimens
import app.tokens.Dimens as LayoutConstants
import app.tokens.ShapeTokens
import app.tokens.SpacingTokens
import app.ui.compose5.DeviceCard
import app.ui.compose5.GroupHeader
import app.ui.compose5.borderWithColor
import app.studio.BackTopBar
import app.studio.BottomBar
import app.studio.ScreenLayouts
import app.studio.TopBar
import app.experimentalfeatures.ExperimentalFeatureListener
import app.experimentalfeatures.ExperimentalFeaturesContent
import app.experimentalfeatures.ExperimentalFeaturesTopBar
import app.experimentalfeatures.ExperimentalFeaturesUiState
import app.lights.ColorPickerListener
import app.lights.ColorPickerState
import app.lights.ColorPickerTopBar
import app.lights.StudioScreenComposable
import app.lights.StudioScreenState
import app.lights.colorPickerItems
import compose2.PanelButton
import com.selravik.system2.legacy_app.screens.dashboard.devices.control.ColorSwatch

object ColorPickerScreens {

    /**
     * A round icon button tinted with the swatch's color on the surface background. The enabled
     * flag only switches the border between the selected and plain border colors. onClick is
     * forwarded to GroupHeader whatever enabled is.
     */
    @JvmStatic
    @Composable
    fun SwatchIconButton(
        modifier: Modifier = Modifier,
        swatch: ColorSwatch,
        enabled: Boolean,
        onClick: () -> Unit,
    ) {
        val borderColor = when {
            enabled -> AppTheme.colors.borderSelected
            else -> AppTheme.colors.border
        }

        // The circle border is appended to the caller's modifier, so anything the caller set up
        // comes before the border in the chain.
        GroupHeader(
            icon = 2131231633,
            tint = colorResource(swatch.color),
            bg = AppTheme.colors.surface,
            onClick = onClick,
            modifier = modifier
                .borderWithColor(
                    width = SpacingTokens.borderWidth,
                    color = borderColor,
                    shape = CircleShape,
                ),
            size = 56.dp,
        )
    }

    /**
     * A row showing an image and then a tinted icon, neither with a content description. The whole
     * row is the target for onMoreColorsClicked.
     */
    @JvmStatic
    @Composable
    fun MoreColorsButton(
        onMoreColorsClicked: () -> Unit,
    ) {
        val shape = ShapeTokens.button
        // Clipping first keeps the border and the click ripple that follow inside the button
        // shape, and the minimum height keeps the row at 56dp even when its images are smaller.
        Row(
            modifier = Modifier
                .clip(shape)
                .defaultMinSize(minHeight = 56.dp)
                .borderWithColor(
                    width = SpacingTokens.borderWidth,
                    color = AppTheme.colors.border,
                    shape = shape,
                )
                .padding(horizontal = LayoutConstants.itemSpacing)
                .composed { Modifier.clickable(onClick = onMoreColorsClicked) },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(2131230884),
                contentDescription = null,
            )

            Icon(
                painter = painterResource(2131231625),
                contentDescription = null,
                tint = AppTheme.colors.onSurface,
            )
        }
    }

    /**
     * Tapping an already selected swatch does nothing. Only an unselected swatch reports itself
     * through onSelection, so a caller never receives a repeat selection of the current color.
     */
    @JvmStatic
    @Composable
    fun ColorSwatchItem(
        color: ColorSwatch,
        selected: Boolean,
        onSelection: (ColorSwatch) -> Unit,
    ) {
        // The localized color name is resolved once and becomes the swatch's accessibility
        // description in place of any visual label.
        val colorName = stringResource(color.key)

        // Outer ring and inner ring are only drawn for the selected swatch
        Box(
            modifier = Modifier
                .size(dimensionResource(2131165290) + LayoutConstants.swatchSpacing)
                .clip(CircleShape)
                .then(
                    if (selected) {
                        // This border comes before the background in the chain, so the onSurface
                        // ring is drawn at the full box size around the edge of the color fill.
                        Modifier.borderWithColor(
                            width = SpacingTokens.selectedBorderWidth,
                            color = AppTheme.colors.onSurface,
                            shape = CircleShape,
                        )
                    } else {
                        Modifier
                    }
                )
                .background(colorResource(color.color), CircleShape)
                .padding(Dimens.swatchInnerPadding)
                .then(
                    if (selected) {
                        // Because this border comes after the padding, the surface-colored ring is
                        // inset by swatchInnerPadding over the fill. It separates the outer ring
                        // from the colored center.
                        Modifier.borderWithColor(
                            width = SpacingTokens.selectedBorderWidth,
                            color = AppTheme.colors.surface,
                            shape = CircleShape,
                        )
                    } else {
                        Modifier
                    }
                )
                .clickable { if (!selected) onSelection(color) }
                .semantics(mergeDescendants = false) { contentDescription = colorName }
        )
    }

    /**
     * A card with equal padding on each side pair that holds only a radio button. The selected
     * flag drives both the card's selected look and the button's state. onClick is attached to the
     * radio button alone, not to the card.
     */
    @JvmStatic
    @Composable
    fun SurfaceContainer(
        selected: Boolean,
        modifier: Modifier = Modifier,
        onClick: () -> Unit,
    ) {
        DeviceCard(
            modifier = modifier,
            contentPadding = PaddingValues(
                LayoutConstants.horizontalPadding,
                LayoutConstants.verticalPadding,
                LayoutConstants.horizontalPadding,
                LayoutConstants.verticalPadding,
            ),
            selected = selected,
            content = {
                RadioButton(selected = selected, onClick = onClick)
            },
        )
    }

    /**
     * The scene details' test screen under this holder's name, as SceneDetailsFragment imports it: the
     * screen with its testing dialogs (app.ui2's StateContent for a scene trigger view model).
     */
    @Composable
    fun StateContent(
        state: app.navigation.destinations.SceneState,
        viewModel: app.navigation.destinations.SceneTriggerViewModel,
    ) = app.ui2.StateContent(state, viewModel)

    /**
     * The experimental-features screen passes the listener to both the top bar and the content, so
     * feature taps and top-bar actions reach the same listener.
     */
    @JvmStatic
    @Composable
    fun StateContent(
        state: ExperimentalFeaturesUiState,
        listener: ExperimentalFeatureListener,
    ) {
        // The done button is only offered while the feature status is not active
        val bottomBar = if (state.status?.isActive != true) {
            // A null status fails the isActive check as well, so the done button also appears
            // before any status is known. Its tap calls listener.onDone.
            BottomBar(
                button = PanelButton(
                    text = stringResource(2132018949),
                    onClick = listener::onDone,
                ),
            )
        } else {
            // Null leaves the layout without any bottom bar.
            null
        }

        // A null background is passed explicitly, so this screen does not use whatever background
        // the template would otherwise apply.
        ScreenLayouts.TopBarWithContent(
            background = null,
            topBar = TopBar(content = { ExperimentalFeaturesTopBar(listener) }),
            bottomBar = bottomBar,
            content = { ExperimentalFeaturesContent(state, listener) },
        )
    }

    /**
     * The color picker sheet lays out the items from colorPickerItems as a list, spaced by
     * itemSpacing, with padding only on the horizontal sides.
     */
    @JvmStatic
    @Composable
    fun BottomSheet(
        state: ColorPickerState,
        listener: ColorPickerListener,
    ) {
        ScreenLayouts.TopBarWithList(
            topBar = TopBar(content = { ColorPickerTopBar(listener) }),
            verticalArrangement = Arrangement.spacedBy(LayoutConstants.itemSpacing),
            contentPadding = PaddingValues(horizontal = LayoutConstants.horizontalPadding),
            content = { colorPickerItems(state, listener) },
        )
    }

    /**
     * The wake-up introduction ([DialogWithCallbacks] over [host], its scene view model and navigation) in the app's
     * bottom sheet, as the compiled wrapper lambda's first branch calls it (app.injection.ComposeWrapperLambda);
     * dismissing the sheet or closing the introduction calls [onDismiss].
     */
    @JvmStatic
    @Composable
    fun BottomSheet(host: app.injection.ConfigPair, onDismiss: () -> Unit) {
        AppBottomSheet(onDismissRequest = onDismiss) {
            DialogWithCallbacks(host, onDismiss)
        }
    }

    /**
     * A back top bar over the studio screen content. onBack is handed only to BackTopBar, and the
     * content itself gets just the state.
     */
    @JvmStatic
    @Composable
    fun DoneDialog(
        state: StudioScreenState,
        onBack: () -> Unit,
    ) {
        ScreenLayouts.TopBarWithContent(
            topBar = TopBar(content = { BackTopBar(onBack) }),
            contentPadding = PaddingValues(horizontal = LayoutConstants.horizontalPadding),
            content = { StudioScreenComposable(state) },
        )
    }

    /**
     * [DoneDialog] in the form the compiled screen lambda calls it (ComposeDispatchLambda): the picker's state and
     * its listener, whose back closes the screen.
     */
    @JvmStatic
    @Composable
    fun DoneDialog(
        state: ColorPickerState,
        listener: ColorPickerListener,
    ) = DoneDialog(StudioScreenState(state, listener), listener::onBack)

    /**
     * The first screen of creating a scene: a scene of the user's own or a wake-up scene
     * ([actions]), or [onClose] to leave; for the fragment that passes the composer itself.
     */
    @JvmStatic
    fun SelectNewSceneOptionScreen(
        actions: scenesupport.SelectNewSceneOptionActions,
        onClose: () -> Unit,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) = scenesupport.selectNewSceneOptionScreen(actions, onClose, composer, changed)

    /**
     * Scans the first length slots and throws NullPointerException naming the first null index
     * found. A length of zero or less checks nothing. A length beyond the array size throws an
     * index error once the scan passes the end. For example, [a, null, c] with length 3 fails with
     * "at index 1".
     */
    @JvmStatic
    fun checkElementsNotNull(array: Array<Any?>, length: Int) {
        for (i in 0 until length) {
            if (array[i] == null) {
                throw NullPointerException("at index $i")
            }
        }
    }
}
