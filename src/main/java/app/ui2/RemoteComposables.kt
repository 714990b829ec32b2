/*
 * Compose building blocks for a device's remote-control screens. They cover a tappable header
 * card, a list of remote actions, a control panel that stays blank until data is loaded, a product
 * image with a scroll-to-top button, duration chips with a dropdown, source-option rows that check
 * permissions, and a legal bottom sheet. Callers supply the state and callbacks, and each click
 * lambda is wrapped in remember keyed on what it captures, so it is only rebuilt when those inputs
 * change. SettingsSection builds up to three SettingRows, and each row sends its tap through
 * onPermissionResult. DurationSelector hands the current duration to DurationOption, which keeps
 * its own dropdown-open flag.
 */
package app.ui2

import app.components.tappable
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.compose.foundation.Image
import app.device.model.AlwaysActive
import app.device.model.ControlMode
import app.device.model.Scheduled
import app.device.model.SunsetSunrise
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.selravik.system2.domain.model.autogen.ProductPicture
import com.selravik.system2.domain.model.config.PermissionState
import com.selravik.system2.domain.model.device.RemoteActionDuration
import components.ChipSize
import components.ListRowSize
import controllers.DeviceScreenController
import devices.DeviceDialog
import devices.DeviceScreenState
import drawables.rememberDrawablePainter
import kotlinx.coroutines.launch
import legal.LegalSheetActions
import navigation.Navigator
import options.CustomSourceOption
import options.FixedSourceOption
import options.PermissionSourceOption
import options.SourceOption
import options.SourceOptions
import placement.IconPlacement
import remote.RemoteControlActions
import remote.RemoteControlState
import remoteactions.RemoteAction
import screens.HeaderSlot
import screens.ScreenLayout
import surfaces.ActionCard
import surfaces.IconCircleButton
import app.tokens.BorderWidth
import tokens.Spacing
import typography.TextVariant

object RemoteComposables {
    @Composable
    @JvmStatic
    fun ScreenHeader(onBack: () -> Unit) {
        // Start and end get the large spacing, while top and bottom get the medium spacing.
        val contentPadding = PaddingValues(Spacing.large, Spacing.medium, Spacing.large, Spacing.medium)
        val modifier = Modifier.fillMaxWidth().wrapContentHeight()
        // The whole card is the tap target, and the wrapper lambda is only rebuilt when onBack
        // changes.
        ActionCard(
            modifier = modifier.tappable(remember(onBack) { { onBack() } }),
            contentPadding = contentPadding
        ) {
            ScreenHeaderContent(onBack)
        }
    }

    @Composable
    @JvmStatic
    fun DeviceStateContent(state: DeviceScreenState, actions: DeviceScreenController, navigator: Navigator) {
        // Dialogs from DeviceScreenDialogs are composed on every pass, and then at most one more
        // dialog is picked by state.dialog.
        DeviceScreenDialogs(state, actions)
        when (state.dialog) {
            DeviceDialog.None -> {
            }
            DeviceDialog.AddOptions -> {
                // Method references are remembered against actions, so the dialog gets the same
                // callback objects until the controller changes.
                val onHide = remember(actions) { actions::hideAllDialogs }
                val onAddAudio = remember(actions) { actions::onAddAudioClicked }
                AddOptionsDialog(null, onAddAudio, onHide)
            }
            DeviceDialog.Confirmation -> {
                // Confirming hands both navigator and actions to onDialogConfirmed, and the lambda
                // is rebuilt if either of them changes.
                val onConfirm = remember(navigator, actions) { { onDialogConfirmed(navigator, actions) } }
                ConfirmationDialog(null, onConfirm)
            }
        }
    }

    @Composable
    @JvmStatic
    fun RemoteActionList(items: List<RemoteAction>, onClick: () -> Unit) {
        // An outlined column: a tappable title row first, then a divider and one row for each
        // action.
        Column(
            modifier = Modifier.fillMaxWidth().wrapContentHeight().border(
                BorderWidth.thick,
                appColors().outline,
                RoundedCornerShape(dimensionResource(2131166124))
            )
        ) {
            // The row, its caption and its icon all carry the same onClick handler, so a tap
            // anywhere in the title row calls onClick once.
            Row(
                modifier = Modifier.fillMaxWidth().wrapContentHeight()
                    .tappable(remember(onClick) { { onClick() } })
                    .padding(horizontal = Spacing.large, vertical = Spacing.xLarge),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                TextVariant.Title.Caption(
                    stringResource(2132017410),
                    Modifier.tappable(remember(onClick) { { onClick() } })
                )
                Image(
                    painter = painterResource(2131231524),
                    contentDescription = null,
                    modifier = Modifier.tappable(remember(onClick) { { onClick() } })
                )
            }
            // The divider is drawn only when rows follow it, so an empty list leaves just the
            // outlined title row.
            if (items.isNotEmpty()) {
                Box(
                    modifier = Modifier.fillMaxWidth().height(BorderWidth.thick)
                        .background(appColors().outline, RectangleShape)
                )
            }
            // Each row gets onClick = null, so action rows only display an item's title and
            // details and do not respond to taps.
            for (item in items) {
                ListRow(
                    content = { RemoteActionTitle(item) },
                    trailingContent = { RemoteActionDetails(item) },
                    size = ListRowSize.Small,
                    onClick = null
                )
            }
        }
    }

    @Composable
    @JvmStatic
    fun RemoteControlPanel(state: RemoteControlState, actions: RemoteControlActions) {
        // The context is read during composition and captured by the remembered content lambda for
        // remoteControlItems.
        val getContext = LocalContext.current
        // Either flag alone shows a plain full-size background; the scrollable list only appears
        // when isLoading is false and data is non-null.
        if (state.isLoading || state.data == null) {
            Box(modifier = Modifier.fillMaxSize().background(appPalette().background, RectangleShape))
            return
        }
        val listState = rememberLazyListState()
        // The content lambda is keyed on state, actions, listState and context, so a change to any
        // of them rebuilds the list items.
        ScreenLayout.Scrollable(
            header = HeaderSlot({ RemoteControlHeader(state, actions) }, 3),
            listState = listState,
            content = remember(state, actions, listState, getContext) {
                { remoteControlItems(state, actions, listState, getContext) }
            }
        )
    }

    @Composable
    @JvmStatic
    fun ProductImage(fallbackArtwork: Bitmap?, progress: SourceOption, requestByProductIdJob: LazyListState) {
        // This scope is tied to the composition and runs the suspending scroll animation, which
        // cannot run inside the click handler itself.
        val coroutineScope = rememberCoroutineScope()
        // BottomCenter alignment puts the circle button over the lower edge of the image rather
        // than below it.
        Box(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            contentAlignment = Alignment.BottomCenter
        ) {
            val getContext = LocalContext.current
            // Uses the supplied bitmap, or the bundled product picture when none is available.
            val painter = rememberDrawablePainter(
                if (fallbackArtwork != null) BitmapDrawable(getContext.resources, fallbackArtwork)
                else loadDrawable(getContext, pictureResource(ProductPicture.E1745))
            )
            // The image has a fixed height and ContentScale.Crop scales the picture to fill those
            // bounds, cutting off any overflow.
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.height(dimensionResource(2131165410)),
                contentScale = ContentScale.Crop
            )
            // The icon comes from iconFor(progress); a tap launches a coroutine that animates
            // requestByProductIdJob back to item 0.
            IconCircleButton(
                iconRes = iconFor(progress),
                modifier = Modifier.padding(bottom = Spacing.large),
                backgroundColor = appColors().overlay.copy(alpha = 0.75f),
                tint = appColors().onOverlay,
                size = dimensionResource(2131165421),
                onClick = remember(requestByProductIdJob, coroutineScope) {
                    { coroutineScope.launch { requestByProductIdJob.animateScrollToItem(0) } }
                }
            )
        }
    }

    /**
     * idl is the current duration and is compared by equality with the three presets; act is only
     * formatted into the subtitle text.
     */
    @Composable
    @JvmStatic
    fun DurationSelector(
        act: Long,
        idl: RemoteActionDuration,
        min10: RemoteActionDuration,
        min30: RemoteActionDuration,
        min60: RemoteActionDuration,
        availableDurations: List<RemoteActionDuration>,
        onDurationSelected: (RemoteActionDuration) -> Unit
    ) {
        Column {
            Row(
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                TextVariant.Title.Heading(stringResource(2132020954), Modifier.padding(end = Spacing.small))
                Box(modifier = Modifier.size(BorderWidth.thick).background(appColors().separator, CircleShape))
                TextVariant.Body.Paragraph(stringResource(2132019171, act), Modifier.padding(start = Spacing.small))
            }
            Spacer(modifier = Modifier.height(Spacing.large))
            Row(
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each preset chip shows its value and is selected when it equals idl; for
                // example, idl == min30 highlights only the middle chip, and tapping any chip
                // sends its own preset.
                Chip(
                    text = min10.value.toString(),
                    size = ChipSize.Small,
                    selected = idl == min10,
                    onClick = remember(onDurationSelected, min10) { { onDurationSelected(min10) } }
                )
                Chip(
                    text = min30.value.toString(),
                    selected = idl == min30,
                    modifier = Modifier.padding(start = Spacing.small),
                    size = ChipSize.Small,
                    onClick = remember(min30, onDurationSelected) { { onDurationSelected(min30) } }
                )
                Chip(
                    text = min60.value.toString(),
                    selected = idl == min60,
                    modifier = Modifier.padding(start = Spacing.small),
                    size = ChipSize.Small,
                    onClick = remember(onDurationSelected, min60) { { onDurationSelected(min60) } }
                )
                // The dropdown chip gets idl as its current value and lists every entry of
                // availableDurations.
                DurationOption(idl, availableDurations, onDurationSelected)
            }
        }
    }

    @Composable
    @JvmStatic
    fun SettingRow(
        voc_source: SourceOption,
        isAirQualityVisible: Boolean,
        uts_mode: Boolean,
        airQualityText: String,
        onAirQualityClicked: (SourceOption) -> Unit,
        onTempHumidityClicked: (SourceOption) -> Unit,
        bn_mode: () -> PermissionState,
        tph_state: () -> Unit
    ) {
        // The border color comes from two flags: selected with uts_mode false gives the warning
        // color, selected with uts_mode true gives the selected color, and unselected gives the
        // plain border whatever uts_mode is.
        val borderColor = if (isAirQualityVisible && !uts_mode) {
            appColors().borderWarning
        } else if (isAirQualityVisible && uts_mode) {
            appColors().borderSelected
        } else {
            appColors().border
        }
        // Only the selected row gets the thick border.
        val borderWidth = if (isAirQualityVisible) BorderWidth.thick else BorderWidth.thin
        val modifier = Modifier.border(borderWidth, borderColor, cardShape())
            .background(appColors().card, cardShape())
            .fillMaxWidth()
            .wrapContentHeight()
            .defaultMinSize(minHeight = dimensionResource(2131166133))
        // A tap calls onPermissionResult with voc_source, bn_mode as the permission lookup,
        // onAirQualityClicked as the action and tph_state as the fallback block;
        // onTempHumidityClicked is only passed down to the content.
        Box(
            modifier = modifier.tappable(remember(voc_source, bn_mode, onAirQualityClicked, tph_state) {
                { onPermissionResult(voc_source, bn_mode, onAirQualityClicked, tph_state) }
            }),
            contentAlignment = Alignment.Center
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().wrapContentHeight()
                    .padding(horizontal = Spacing.large, vertical = Spacing.small),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The leading icon is chosen from the row's own source option.
                Image(painter = painterResource(iconFor(voc_source)), contentDescription = null)
                // Every row argument is forwarded unchanged to SettingRowContent, which runs
                // inside BoxWithConstraints and can read the width available to it.
                BoxWithConstraints(
                    modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(start = Spacing.medium)
                ) {
                    SettingRowContent(
                        isAirQualityVisible,
                        voc_source,
                        airQualityText,
                        uts_mode,
                        onTempHumidityClicked,
                        bn_mode,
                        onAirQualityClicked,
                        tph_state
                    )
                }
            }
        }
    }

    /**
     * isAirQualityVisible is the currently chosen option, and each row's flag is derived from its
     * runtime type. For example, a PermissionSourceOption with uts_mode false shows the banner and
     * gives the permission row a thick warning border, while the other rows keep thin plain
     * borders.
     */
    @Composable
    fun SettingsSection(
        isAirQualityVisible: SourceOption,
        uts_mode: Boolean,
        bn_mode: String,
        tph_state: String,
        onAirQualityClicked: Boolean,
        onTempHumidityClicked: (SourceOption) -> Unit,
        onFollowRemoteHostClicked: (SourceOption) -> Unit,
        getPermissionState: () -> PermissionState,
        onPermissionBlock: () -> Unit
    ) {
        Box(
            modifier = Modifier.fillMaxWidth().wrapContentHeight()
                .background(appColors().sectionBackground, RectangleShape)
        ) {
            Column(modifier = Modifier.padding(horizontal = Spacing.large, vertical = Spacing.xLarge)) {
                TextVariant.Title.Heading(stringResource(2132020367))
                TextVariant.Body.Paragraph(
                    stringResource(2132020366),
                    Modifier.padding(top = Spacing.small, bottom = Spacing.medium)
                )
                val isPermissionOption = isAirQualityVisible is PermissionSourceOption
                // Warns when the selected option still lacks its permission.
                if (isPermissionOption && !uts_mode) {
                    WarningBanner(
                        title = stringResource(2132020369),
                        message = stringResource(2132020368),
                        modifier = Modifier.padding(vertical = Spacing.medium)
                    )
                }
                val isCustom = isAirQualityVisible is CustomSourceOption
                // The custom row always shows a new CustomSourceOption(null) and passes true as
                // uts_mode, so it can never take the warning color.
                SettingRow(
                    CustomSourceOption(null),
                    isCustom,
                    true,
                    stringResource(2132019108),
                    onTempHumidityClicked,
                    onFollowRemoteHostClicked,
                    getPermissionState,
                    onPermissionBlock
                )
                Spacer(modifier = Modifier.height(Spacing.medium))
                // The permission row is added only when this Boolean is true; it is the only row
                // given the real uts_mode, and its label is tph_state.
                if (onAirQualityClicked) {
                    SettingRow(
                        SourceOptions.permissionBased,
                        isPermissionOption,
                        uts_mode,
                        tph_state,
                        onTempHumidityClicked,
                        onFollowRemoteHostClicked,
                        getPermissionState,
                        onPermissionBlock
                    )
                    Spacer(modifier = Modifier.height(Spacing.medium))
                }
                // The fixed row is labelled with bn_mode and selected when the chosen option is a
                // FixedSourceOption; all three rows share the same callbacks, so only the
                // SourceOption they pass tells the rows apart.
                SettingRow(
                    SourceOptions.fixed,
                    isAirQualityVisible is FixedSourceOption,
                    true,
                    bn_mode,
                    onTempHumidityClicked,
                    onFollowRemoteHostClicked,
                    getPermissionState,
                    onPermissionBlock
                )
            }
        }
    }

    @Composable
    @JvmStatic
    fun DurationOption(
        optionDuration: RemoteActionDuration,
        availableDurations: List<RemoteActionDuration>,
        onOptionClicked: (RemoteActionDuration) -> Unit
    ) {
        // isEn is the dropdown's open flag; plain remember keeps it across recompositions but
        // resets it to false when this chip leaves the composition.
        var isEn by remember { mutableStateOf(false) }
        Box {
            // Durations the host does not offer are shown as the ten-minute preset.
            val text = if (availableDurations.contains(optionDuration)) optionDuration.value.toString()
            else RemoteActionDuration.TEN_MIN.value.toString()
            // If optionDuration is not in availableDurations, the chip shows the TEN_MIN value and
            // is unselected; otherwise it shows its own value and is selected.
            DropdownChip(
                text = text,
                iconRes = 2131231621,
                modifier = Modifier.padding(horizontal = Spacing.small),
                size = ChipSize.Small,
                selected = availableDurations.contains(optionDuration),
                iconPlacement = IconPlacement.Trailing,
                onClick = remember { { isEn = true } }
            )
            // Each menu item receives the current duration and a callback that sets isEn to false,
            // and a dismiss request from outside the menu clears it the same way.
            DropdownList(
                expanded = isEn,
                items = availableDurations,
                contentPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
                itemContent = { item ->
                    DurationMenuItem(item, optionDuration, onOptionClicked, onDismiss = { isEn = false })
                },
                onDismissRequest = remember { { isEn = false } },
                footer = null
            )
        }
    }

    @Composable
    fun InfoFooter() {
        // A heading and a link-coloured icon label, both static; no click handler is attached
        // here.
        Column(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
            TextVariant.Title.Heading(stringResource(2132020100), Modifier.padding(bottom = Spacing.small))
            IconLabel(
                text = stringResource(2132020391),
                iconRes = 2131232013,
                textColor = appColors().link,
                iconTint = appColors().link
            )
        }
    }

    @Composable
    fun LinkedDevicesSection(onEditLinkedDevicesClicked: (Unit) -> Unit) {
        Column(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
            TextVariant.Title.Heading(stringResource(2132017955))
            Spacer(modifier = Modifier.height(Spacing.medium))
            TextVariant.Body.Paragraph(stringResource(2132019678))
            Spacer(modifier = Modifier.height(Spacing.medium))
            ScreenHeader(remember(onEditLinkedDevicesClicked) { { onEditLinkedDevicesClicked(Unit) } })
        }
    }

    @Composable
    @JvmStatic
    fun LegalBottomSheet(
        actions: LegalSheetActions,
        resId: Int,
        legalText: CharSequence,
        singleButtonLabel: String,
        orderStatus: Boolean = false
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            val listState = rememberLazyListState()
            // derivedStateOf turns canScrollForward into a State, so readers of showScrollHint
            // recompose only when that Boolean flips, not on every scroll offset.
            val showScrollHint = remember { derivedStateOf { listState.canScrollForward } }
            val spacing = Arrangement.spacedBy(Spacing.medium)
            // The bottom padding comes from bottomInset(), so the last item is not hidden under
            // the system inset.
            val padding = PaddingValues(start = Spacing.large, end = Spacing.large, bottom = bottomInset())
            // The footer receives showScrollHint as a State and reads it itself, and orderStatus
            // (false by default) is forwarded to the footer unchanged.
            SheetList(
                state = listState,
                verticalArrangement = spacing,
                contentPadding = padding,
                header = { LegalSheetHeader(actions) },
                footer = { LegalSheetFooter(singleButtonLabel, actions, resId, orderStatus, showScrollHint) },
                content = remember(legalText) { { legalTextItem(legalText) } }
            )
            // ScrollHint is declared after the list inside the Box, so it is drawn on top of it at
            // the bottom centre and is given the same listState.
            ScrollHint(Modifier.align(Alignment.BottomCenter), listState)
        }
    }

    /**
     * Options that are not a PermissionSourceOption go straight to action. For a permission
     * option, the state is read when the function runs: HAS_PERMISSION or NEEDS_PERMISSION runs
     * block without calling action, and any other state passes the option to action.
     */
    @JvmStatic
    fun onPermissionResult(
        voc_source: SourceOption,
        permissionState: () -> PermissionState,
        action: (SourceOption) -> Unit,
        block: () -> Unit
    ) {
        if (voc_source is PermissionSourceOption) {
            when (permissionState()) {
                PermissionState.HAS_PERMISSION, PermissionState.NEEDS_PERMISSION -> block()
                else -> action(voc_source)
            }
        } else {
            action(voc_source)
        }
    }

    /**
     * The motion sensor's control mode button when the mode is not applied at once (app.obmetix.ui.DeviceActionFunction
     * hands the mode to its direct action otherwise): a mode with times to set (Scheduled, SunsetSunrise) opens its
     * times ([onOpen]) and is handed on to be set ([onDeviceReady]); AlwaysActive has no times, so the action
     * closes ([onDismiss]).
     */
    @JvmStatic
    fun openDeviceAction(
        mode: ControlMode,
        onOpen: () -> Unit,
        onDeviceReady: (ControlMode) -> Unit,
        onDismiss: () -> Unit
    ) {
        // For timed modes, onOpen runs before onDeviceReady; a mode that matches none of these
        // branches calls no callback.
        when (mode) {
            is Scheduled, is SunsetSunrise -> {
                onOpen()
                onDeviceReady(mode)
            }
            is AlwaysActive -> onDismiss()
        }
    }
}
