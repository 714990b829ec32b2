/*
 * Builds Compose screens for showing and choosing a region, plus small styling and data helpers.
 * showRegionDetail shows the current region's name and routes taps to NavigationCallbacks.
 * regionPicker keeps its own selection seeded from selectedRegion, reports every radio tap to
 * RegionViewModel, and confirms through onRegionSelectionDone. regionItem lays out each list row.
 * resolveTextStyle maps a TextOverflowMode to state colors from the current palette, and
 * resolveContainerStyle wraps those colors for callers. showErrorWithRetry is a one-button modal,
 * and withAttributes copies a device with new attributes.
 */
@file:JvmName("RegionSelectorKt")

package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.region3.NavigationCallbacks
import app.region3.RegionViewModel
import app.studio.Buttons
import app.studio.TopBar
import app.studio.TopBarLayout
import app.tokens.LocalSkapaColors
import app.ui.components.ButtonSize
import app.ui.components.ComponentStateColors
import app.ui.components.ResolvedTextStyle
import app.ui.components.TextOverflowMode
import app.ui.compose5.showModalDialog
import com.selravik.system2.data.model.dto.device.DeviceDTO
import com.selravik.system2.data.model.dto.device.attributes.DeviceAttributesDTO
import com.selravik.system2.data.model.dto.region.UiRegion
import compose2.PanelButton

@Composable
public fun showErrorWithRetry(tryAgain: () -> Unit) {
    // Visibility is remembered so it survives recomposition; once dismissed it stays false until
    // this composable leaves and re-enters composition.
    var visibleState by remember { mutableStateOf(true) }
    showModalDialog(
        visible = visibleState,
        onDismiss = { visibleState = false },
    ) {
        // The dialog is hidden before tryAgain runs, so the retry starts with the modal already
        // closed.
        TextButton(
            onClick = {
                visibleState = false
                tryAgain()
            },
        ) {
            Text(text = "Try again")
        }
    }
}

@Composable
public fun showRegionDetail(
    region: UiRegion?,
    callbacks: NavigationCallbacks,
) {
    // This label is used only for the single bottom button, which forwards to callbacks.onNext.
    val title = stringResource(2132019050)
    val actionRef = callbacks::onNext
    val button = PanelButton(text = title, onClick = actionRef)
    // A null region shows as an empty name because of orEmpty, not as the text "null".
    TopBarLayout
        .Screen(
            topBar = TopBar(
                navigationIcon = { BackButton(onClick = callbacks::onBack) },
            ),
            buttons = Buttons(button),
        ) {
            // Tapping the region opens the picker of the other regions.
            Text(text = region?.name.orEmpty(), modifier = Modifier.clickable(onClick = callbacks::onPrimaryAction))
        }
}

@Composable
public fun resolveContainerStyle(color: TextOverflowMode): ResolvedTextStyle {
    // Every branch of resolveTextStyle uses colors.emphasisState as its container color, so that
    // is the container value paired here for any mode.
    val resolved = resolveTextStyle(color)
    return ResolvedTextStyle(resolveTextStyle(color), resolved.containerColor)
}

@Composable
public fun regionPicker(
    list: List<UiRegion>,
    selectedRegion: UiRegion,
    viewModel: RegionViewModel,
) {
    // remember has no key, so a different selectedRegion passed on a later recomposition does not
    // reset the local choice.
    var selected by remember { mutableStateOf(selectedRegion) }
    // The starting index is read only when the state is first created, so later list changes do
    // not scroll the list.
    val lazyState = rememberLazyListState(list.indexOf(selectedRegion))
    val topBar =
        TopBar(
            navigationIcon = { BackButton(onClick = viewModel::onBack) },
        )
    val title = stringResource(2132018949)
    // The view model already receives each pick through onRegionSelected, so this button only
    // confirms.
    val actionRef = viewModel::onRegionSelectionDone
    val button = PanelButton(text = title, onClick = actionRef)
    TopBarLayout
        .ListScreen(
            topBar = topBar,
            buttons = Buttons(button),
            listState = lazyState,
        ) {
            // A row is checked when its region equals the local selection. For example, with list
            // A, B, C and B selected, tapping C sets selected to C and calls onRegionSelected(C),
            // which unchecks B.
            items(list) { region ->
                regionItem(
                    regionName = region.name,
                    subtitle = null,
                    onClick = {
                        RadioButton(
                            selected = region == selected,
                            onClick = {
                                selected = region
                                viewModel.onRegionSelected(region)
                            },
                        )
                    },
                )
            }
        }
}

/**
 * The name is the headline and onClick fills the trailing slot. The supporting slot is always
 * passed but stays empty when subtitle is null.
 */
@Composable
public fun regionItem(
    regionName: String,
    subtitle: String?,
    onClick: @Composable () -> Unit,
    elevation: Float = 0f,
    onSecondary: (() -> Unit)? = null,
) {
    ListItemWithSlots(
        headlineContent = { Text(text = regionName) },
        supportingContent = {
            if (subtitle != null) {
                Text(text = subtitle)
            }
        },
        trailingContent = onClick,
        size = ButtonSize.Small,
        elevation = elevation,
        onSecondaryClick = onSecondary,
    )
}

/**
 * Copies every field of the receiver except attributes; the arguments are positional, so their
 * order must match the DeviceDTO constructor.
 */
public fun DeviceDTO.withAttributes(attributes: DeviceAttributesDTO): DeviceDTO =
    DeviceDTO(
        id,
        deviceType,
        lastSeen,
        isReachable,
        attributes,
        capabilities,
        customIcon,
        relationId,
        room,
        remoteLinks,
        deviceSet,
        isHidden,
        createdAt,
        adaptiveProfile,
    )

/**
 * In every branch the pressed colors equal the resting ones, so pressing does not change
 * appearance. The when has no else, so each TextOverflowMode value needs its own branch here.
 */
@Composable
public fun resolveTextStyle(color: TextOverflowMode): ComponentStateColors {
    val colors = LocalSkapaColors.current
    val layoutAutoProgress =
        when (color) {
            TextOverflowMode.Clip -> {
                ComponentStateColors(
                    containerColor = colors.emphasisState,
                    contentColor = colors.textAndIcon2,
                    pressedContainerColor = colors.emphasisState,
                    pressedContentColor = colors.textAndIcon2,
                    borderColor = colors.textAndIcon1,
                    pressedBorderColor = colors.textAndIcon1,
                )
            }
            TextOverflowMode.Visible -> {
                ComponentStateColors(
                    containerColor = colors.emphasisState,
                    contentColor = colors.textAndIcon1,
                    pressedContainerColor = colors.emphasisState,
                    pressedContentColor = colors.textAndIcon1,
                    borderColor = colors.textAndIcon2,
                    pressedBorderColor = colors.textAndIcon2,
                )
            }
            TextOverflowMode.Fade -> {
                ComponentStateColors(
                    containerColor = colors.emphasisState,
                    contentColor = colors.textAndIcon3,
                    pressedContainerColor = colors.emphasisState,
                    pressedContentColor = colors.textAndIcon3,
                    borderColor = colors.textAndIcon1,
                    pressedBorderColor = colors.textAndIcon1,
                )
            }
            // Ellipsis is the only mode whose border uses colors.neutral3 rather than a
            // text-and-icon color.
            TextOverflowMode.Ellipsis -> {
                ComponentStateColors(
                    containerColor = colors.emphasisState,
                    contentColor = colors.textAndIcon5,
                    pressedContainerColor = colors.emphasisState,
                    pressedContentColor = colors.textAndIcon5,
                    borderColor = colors.neutral3,
                    pressedBorderColor = colors.neutral3,
                )
            }
        }
    return layoutAutoProgress
}
