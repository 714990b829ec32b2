/*
 * Renders one lazy-list item, choosing the layout from the kind field. invoke receives the item
 * scope, the item index, the Composer and a changed bitmask, looks up items[index], and draws that
 * element with a row, card, tile, panel or swatch from the shared component objects. The state and
 * callback fields carry the list's screen state and its handler; each branch casts them to its own
 * types, and their roles are not the same across kinds. Every branch runs the same sequence: test
 * whether the item may be skipped, open a replaceable group, remember click handlers keyed on the
 * instances they capture, call the component, then close the group. The suppression lets the file
 * reference declarations that the compiler would otherwise reject as not visible.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose

import fenneto.FenneToActions
import fenneto.FenneToLambda
import fenneto.FenneToUiState
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.withStyle
import app.lights.ColorPickerListener
import app.components.status.ColorPickerState
import app.rooms.state.DeleteRoomMovingDevicesActions
import app.rooms.state.DeleteRoomMovingDevicesUiState
import app.rooms.state.MoveDevicesToRoomActions
import app.rooms.state.MoveDevicesToRoomUiState
import app.rooms.state.RoomInfo
import app.rooms.state.RoomSelectUiState
import com.selravik.system2.data.model.dto.region.UiRegion
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.PlacementItem
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.SensorPlacementUiState
import com.selravik.system2.legacy_app.screens.dashboard.devices.control.ColorSwatch
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem
import com.selravik.system2.legacy_app.screens.dashboard.model.SceneCard
import com.selravik.system2.screen.dashboard.common.fenneto.FenneToModels
import common.ContentLambda
import app.ui2.AppTheme
import components.Cards
import components.ColorSwatchOptions
import components.DeviceCards
import components.DeviceTiles
import components.IconResources
import components.ListItems
import components.Panels
import components.RegionRows
import components.RoomIcons
import components.RoomRows
import components.SettingsRows
import components.SoundCards
import components.SoundRows
import controls.ColorControlViewModel
import devicecard.DeviceCardModel
import devicegroup.DeviceGroupLambda
import devicegroup.DeviceGroupViewModel
import devicepicker.DevicePickerActions
import devicepicker.DevicePickerLambda
import devicepicker.DevicePickerState
import app.rooms.model.Room
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KFunction
import lights.LightColorState
import messages.MessageCenterActions
import messages.MessageCenterState
import messages.MessageItem
import model.AdaptiveLightEntry
import model.DeviceInfo
import model.SoundItem
import onboarding.RoomClickLambda
import onboarding.SensorPlacementActions
import region.RegionSelectViewModel
import roompicker.RoomPickerActions
import roompicker.RoomPickerState
import app.home4.SceneListViewModel
import selection.SelectionLambda
import settings.SettingsEntry
import soundsettings.SoundSettingsActions
import soundsettings.SoundSettingsLambda
import soundsettings.SoundSettingsState
import sounds.SoundListActions
import sounds.SoundListLambda
import sounds.SoundListState
import app.tokens.Dimens
import widgets.AdaptiveLightRows
import widgets.ColorSwatchItems
import widgets.RoomColors
import widgets.RoomInfoRows
import widgets.RoomOptions
import widgets.SceneCards
import androidx.compose.runtime.invokeComposable

/**
 * Item content of the dashboard's lazy lists; [kind] selects which list the item belongs to.
 */
class DashboardItemRenderer(
    @JvmField val kind: Int,
    @JvmField val state: Any?,
    @JvmField val callback: Any?,
    @JvmField val items: List<*>
) : Lambda<Unit>(4),
    Function4<Any?, Any?, Any?, Any?, Unit> {

    /**
     * Draws one colour swatch for kind 11. A swatch counts as selected only when it is the very
     * same object as LightColorState.selectedSwatch, because === compares references. A swatch
     * that is equal but built separately therefore shows as unselected. Clicks go to
     * ColorControlViewModel.onColorSelected through a function reference that is remembered across
     * recompositions.
     */
    private fun renderColorSwatch(
        p0: Any?,
        p1: Any?,
        p2: Any?,
        p3: Any?
    ) {
        // The scope is left uncast here because it is only handed to composer.changed. The
        // numbered branches of invoke cast it to LazyItemScope instead.
        val scope = p0
        // The index arrives boxed as a Number and is read as an Int. It selects the element of
        // items and is also compared through composer.changed.
        val index = (p1 as Number).toInt()
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // dirty records whether the scope changed. If the caller left the bits in 0xe clear, the
        // composer is asked and ORs in 4 when the scope changed or 2 when it did not. Otherwise
        // the caller's bits are kept as given. Example: changed = 0 with an unchanged scope gives
        // dirty = 2.
        val dirty = if ((changed and 0xe) == 0) (if (composer.changed(scope)) 4 else 2) or changed else changed
        // The index is folded in the same way, adding 32 or 16 when bits 0x70 are clear. The
        // result masked with 0x2db must then equal 146, which is bits 2, 16 and 128. Bit 128 can
        // only come from the caller. Example: changed = 128 with scope and index unchanged gives
        // 130, then 146, so the item skips if composer.skipping. changed = 0 yields 18 and always
        // redraws.
        if (((if ((changed and 0x70) == 0) dirty or (if (composer.changed(index)) 32 else 16) else dirty) and 0x2db) == 146 &&
            composer.skipping
        ) {
            // Skipping moves the composer past this item's existing content, so none of the groups
            // or remembered slots below are touched.
            composer.skipToGroupEnd()
        } else {
            // Throws IndexOutOfBoundsException when the index is outside items. Throws
            // ClassCastException when this instance was built with a list of another element type.
            val swatch = items[index] as ColorSwatch
            // Every startReplaceableGroup on this path is matched by an endReplaceableGroup before
            // the method returns. An unmatched pair would leave the composer's group nesting wrong
            // for everything composed after this item.
            composer.startReplaceableGroup(1857710148)
            val isSelected = (state as LightColorState).selectedSwatch === swatch
            composer.startReplaceableGroup(1445403842)
            // For this kind the callback field holds the view model, and the state field holds
            // LightColorState.
            val viewModel = callback as ColorControlViewModel
            // changedInstance compares by reference with the value stored at this position. Only a
            // different view model object causes a new function reference to be built.
            val viewModelChanged = composer.changedInstance(viewModel)
            var onColorSelected = composer.rememberedValue()
            // On the first composition the slot holds Composer.Empty, so the reference is created
            // and stored. After that the stored reference is reused until the view model instance
            // changes, so the swatch receives the same callback object across recompositions.
            if (viewModelChanged || onColorSelected === Composer.Empty) {
                onColorSelected = viewModel::onColorSelected
                composer.updateRememberedValue(onColorSelected)
            }
            // The bound reference is typed as a KFunction and later cast to Function1, which
            // depends on onColorSelected taking exactly one argument.
            val onColorSelectedFunction = onColorSelected as KFunction<*>
            composer.endReplaceableGroup()
            ColorSwatchItems.colorSwatchItem(swatch, isSelected, onColorSelectedFunction as Function1<*, *>, composer, 0)
            composer.endReplaceableGroup()
        }
    }

    /**
     * Draws a scene card for kind 12. The state field holds the PaddingValues placed around the
     * card, and callback holds the SceneListViewModel. Two function references, to sceneDetails
     * and to sceneTriggered, are each remembered in their own group. Both are keyed only on the
     * view model instance, so they are rebuilt together when it changes.
     */
    private fun renderSceneCard(
        p0: Any?,
        p1: Any?,
        p2: Any?,
        p3: Any?
    ) {
        val scope = p0 as LazyItemScope
        val index = (p1 as Number).toInt()
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        val dirty = if ((changed and 0xe) == 0) (if (composer.changed(scope)) 4 else 2) or changed else changed
        if (((if ((changed and 0x70) == 0) dirty or (if (composer.changed(index)) 32 else 16) else dirty) and 0x2db) == 146 &&
            composer.skipping
        ) {
            composer.skipToGroupEnd()
        } else {
            val card = items[index] as SceneCard
            composer.startReplaceableGroup(1965155497)
            // The padding comes from the shared state field, so every card drawn by this instance
            // gets the same insets.
            val modifier = Modifier.padding(state as PaddingValues)
            composer.startReplaceableGroup(1448872435)
            val viewModel = callback as SceneListViewModel
            val detailsChanged = composer.changedInstance(viewModel)
            var onDetails = composer.rememberedValue()
            if (detailsChanged || onDetails === Composer.Empty) {
                onDetails = viewModel::sceneDetails
                composer.updateRememberedValue(onDetails)
            }
            val onDetailsFunction = onDetails as KFunction<*>
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(1448875125)
            val triggerChanged = composer.changedInstance(viewModel)
            var onTrigger = composer.rememberedValue()
            if (triggerChanged || onTrigger === Composer.Empty) {
                onTrigger = viewModel::sceneTriggered
                composer.updateRememberedValue(onTrigger)
            }
            val onTriggerFunction = onTrigger as KFunction<*>
            composer.endReplaceableGroup()
            // The third parameter receives the sceneTriggered reference and the fourth receives
            // sceneDetails. That is the reverse of the order in which they are remembered above.
            SceneCards.sceneCard(
                modifier,
                card,
                onTriggerFunction as Function1<*, *>,
                onDetailsFunction as Function1<*, *>,
                composer,
                0
            )
            composer.endReplaceableGroup()
        }
    }

    /**
     * Draws a tappable device card for kind 13. Here state holds DevicePickerActions and callback
     * holds DevicePickerState, the opposite pairing from kind 0. The click handler is a
     * DevicePickerLambda over the actions and the device, rebuilt whenever either instance
     * changes. The card body is a composable lambda that also receives the picker state.
     */
    private fun renderSceneAction(
        p0: Any?,
        p1: Any?,
        p2: Any?,
        p3: Any?
    ) {
        val scope = p0 as LazyItemScope
        val index = (p1 as Number).toInt()
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        val dirty = if ((changed and 0xe) == 0) (if (composer.changed(scope)) 4 else 2) or changed else changed
        if (((if ((changed and 0x70) == 0) dirty or (if (composer.changed(index)) 32 else 16) else dirty) and 0x2db) == 146 &&
            composer.skipping
        ) {
            composer.skipToGroupEnd()
        } else {
            val device = items[index] as DeviceInfo
            composer.startReplaceableGroup(1696724349)
            // Only horizontal insets of Dimens.contentPadding are applied inside the card; no
            // vertical padding is added.
            val contentPadding = PaddingValues(horizontal = Dimens.contentPadding)
            composer.startReplaceableGroup(-1469285349)
            val actions = state as DevicePickerActions
            // The or operator, unlike ||, evaluates both sides. Both changedInstance calls
            // therefore always run and read their stored values. Short-circuiting would skip the
            // second comparison whenever the first reports a change, so later passes would read
            // stored values from the wrong positions.
            val clickChanged = composer.changedInstance(actions) or composer.changedInstance(device)
            var onClick = composer.rememberedValue()
            if (clickChanged || onClick === Composer.Empty) {
                onClick = DevicePickerLambda(actions, device, 0)
                composer.updateRememberedValue(onClick)
            }
            val onClickFunction = onClick as Function0<*>
            composer.endReplaceableGroup()
            // Only the click handler, the content padding and the body are supplied. The remaining
            // card parameters get null, 0L, 0.0f or false. The body wraps ItemContentLambda with
            // the device, the picker state and the actions.
            Cards.clickableCard(
                null,
                onClickFunction,
                contentPadding,
                0L,
                0.0f,
                false,
                null,
                composableLambda(
                    composer,
                    -1407951300,
                    true,
                    ItemContentLambda(device, callback as DevicePickerState, actions)
                ),
                composer,
                12582912,
                121
            )
            composer.endReplaceableGroup()
        }
    }

    /**
     * Draws one sound for kind 14 as either an expanded or a collapsed card. A sound is expanded
     * when its id equals the id of SoundListState.selectedSound. Expanded cards get two callbacks
     * and collapsed cards get one. Each callback is a SoundListLambda over the same actions, told
     * apart only by its integer, and rebuilt only when the actions instance changes.
     */
    private fun renderRuleEntry(
        p0: Any?,
        p1: Any?,
        p2: Any?,
        p3: Any?
    ) {
        val scope = p0 as LazyItemScope
        val index = (p1 as Number).toInt()
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        val dirty = if ((changed and 0xe) == 0) (if (composer.changed(scope)) 4 else 2) or changed else changed
        if (((if ((changed and 0x70) == 0) dirty or (if (composer.changed(index)) 32 else 16) else dirty) and 0x2db) == 146 &&
            composer.skipping
        ) {
            composer.skipToGroupEnd()
        } else {
            val sound = items[index] as SoundItem
            composer.startReplaceableGroup(1163765035)
            val soundId = sound.id
            val listState = state as SoundListState
            val selectedSound = listState.selectedSound
            // Example: a selectedSound with id 7 expands only the item with id 7. When
            // selectedSound is null, the right side is null, and the comparison holds only for an
            // item whose own id is null.
            val isSelected = soundId == selectedSound?.id
            val actions = callback as SoundListActions
            // The two branches open groups under different keys. Switching an item between
            // expanded and collapsed therefore replaces its content instead of reusing the other
            // branch's remembered callbacks.
            if (isSelected) {
                composer.startReplaceableGroup(1163810542)
                composer.startReplaceableGroup(591738794)
                val toggleChanged = composer.changedInstance(actions)
                var onToggle = composer.rememberedValue()
                if (toggleChanged || onToggle === Composer.Empty) {
                    onToggle = SoundListLambda(actions, 0)
                    composer.updateRememberedValue(onToggle)
                }
                val onToggleFunction = onToggle as Function1<*, *>
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(591741576)
                val editChanged = composer.changedInstance(actions)
                var onEdit = composer.rememberedValue()
                if (editChanged || onEdit === Composer.Empty) {
                    onEdit = SoundListLambda(actions, 1)
                    composer.updateRememberedValue(onEdit)
                }
                val onEditFunction = onEdit as Function1<*, *>
                composer.endReplaceableGroup()
                // The enabled flag is read from the row's own SoundItem, while the editing flag
                // comes from the shared list state. The expanded card therefore follows the
                // list-wide editing mode.
                SoundCards.expandedSoundCard(
                    sound,
                    sound.enabled,
                    listState.isEditing,
                    onToggleFunction,
                    onEditFunction,
                    composer,
                    0
                )
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(1164212860)
                composer.startReplaceableGroup(591748106)
                val selectChanged = composer.changedInstance(actions)
                var onSelect = composer.rememberedValue()
                if (selectChanged || onSelect === Composer.Empty) {
                    onSelect = SoundListLambda(actions, 2)
                    composer.updateRememberedValue(onSelect)
                }
                val onSelectFunction = onSelect as Function1<*, *>
                composer.endReplaceableGroup()
                SoundCards.collapsedSoundCard(sound, onSelectFunction, composer, 0)
                composer.endReplaceableGroup()
            }
            composer.endReplaceableGroup()
        }
    }

    /**
     * Draws a region row followed by a divider for kind 15. The state field holds
     * RegionSelectViewModel, and callback holds a MutableState that the row lambdas receive as the
     * selection. Both the trailing content and the click handler capture the region and that
     * selection state. The click handler is rebuilt when the region or the view model instance
     * changes.
     */
    private fun renderRegionEntry(
        p0: Any?,
        p1: Any?,
        p2: Any?,
        p3: Any?
    ) {
        val scope = p0 as LazyItemScope
        val index = (p1 as Number).toInt()
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        val dirty = if ((changed and 0xe) == 0) (if (composer.changed(scope)) 4 else 2) or changed else changed
        if (((if ((changed and 0x70) == 0) dirty or (if (composer.changed(index)) 32 else 16) else dirty) and 0x2db) == 146 &&
            composer.skipping
        ) {
            composer.skipToGroupEnd()
        } else {
            val region = items[index] as UiRegion
            composer.startReplaceableGroup(1957800848)
            val name = region.name
            val flag = region.flag
            val selection = callback as MutableState<*>
            // ContentLambda is wrapped with composableLambda under a fixed key and given the
            // region and the selection state. It fills the row's trailing slot.
            val trailing = composableLambda(composer, 1711127777, true, ContentLambda(23, region, selection))
            val padding = Dimens.contentPadding
            composer.startReplaceableGroup(1171547684)
            val regionChanged = composer.changedInstance(region)
            val viewModel = state as RegionSelectViewModel
            val clickChanged = regionChanged or composer.changedInstance(viewModel)
            var onClick = composer.rememberedValue()
            if (clickChanged || onClick === Composer.Empty) {
                // SelectionLambda receives the region, the view model and the selection state,
                // plus the integer 1.
                onClick = SelectionLambda(region, viewModel, selection, 1)
                composer.updateRememberedValue(onClick)
            }
            val onClickFunction = onClick as Function0<*>
            composer.endReplaceableGroup()
            RegionRows.regionRow(name, flag, trailing, padding, onClickFunction, composer, 384, 0)
            // The divider is emitted inside the item's group, so it follows every region,
            // including the last one.
            ListItems.divider(composer, 0)
            composer.endReplaceableGroup()
        }
    }

    /**
     * Draws an adaptive light entry row for kind 16, with click and long-click handling and an
     * optional remove menu. State holds FenneToActions and callback holds FenneToUiState. Four
     * FenneToLambda callbacks, told apart by the integers 0 to 3, are each remembered in their own
     * group and rebuilt when the actions or the entry instance changes. The first two drive
     * combinedClickable, and the last two go to the row's menu.
     */
    private fun renderDeviceOption(
        p0: Any?,
        p1: Any?,
        p2: Any?,
        p3: Any?
    ) {
        val scope = p0 as LazyItemScope
        val index = (p1 as Number).toInt()
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        val dirty = if ((changed and 0xe) == 0) (if (composer.changed(scope)) 4 else 2) or changed else changed
        if (((if ((changed and 0x70) == 0) dirty or (if (composer.changed(index)) 32 else 16) else dirty) and 0x2db) == 146 &&
            composer.skipping
        ) {
            composer.skipToGroupEnd()
        } else {
            val entry = items[index] as AdaptiveLightEntry
            composer.startReplaceableGroup(1701146176)
            composer.startReplaceableGroup(54879810)
            val actions = state as FenneToActions
            val longClickChanged = composer.changedInstance(actions) or composer.changedInstance(entry)
            var onLongClick = composer.rememberedValue()
            if (longClickChanged || onLongClick === Composer.Empty) {
                onLongClick = FenneToLambda(actions, entry, 0)
                composer.updateRememberedValue(onLongClick)
            }
            val onLongClickFunction = onLongClick as Function0<*>
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(54882467)
            val clickChanged = composer.changedInstance(actions) or composer.changedInstance(entry)
            var onClick = composer.rememberedValue()
            if (clickChanged || onClick === Composer.Empty) {
                onClick = FenneToLambda(actions, entry, 1)
                composer.updateRememberedValue(onClick)
            }
            val onClickFunction = onClick as Function0<*>
            composer.endReplaceableGroup()
            // combinedClickable is built from the remembered functions. The modifier therefore
            // gets the same handler objects across recompositions unless the actions or the entry
            // change.
            val modifier = Modifier.combinedClickable(
                onLongClick = onLongClickFunction as () -> Unit,
                onClick = onClickFunction as () -> Unit
            )
            val uiState = callback as FenneToUiState
            // The menu requires both ShowRemoveMenu as the screen state and this entry equal to
            // selectedEntry, compared with equals rather than by reference. Example:
            // ShowRemoveMenu with a null selectedEntry shows the menu on no row, because the entry
            // taken from items is never null.
            val isMenuShown = uiState.screenState == FenneToModels.ScreenState.ShowRemoveMenu &&
                entry == uiState.selectedEntry
            composer.startReplaceableGroup(54893884)
            val dismissChanged = composer.changedInstance(actions) or composer.changedInstance(entry)
            var onDismiss = composer.rememberedValue()
            if (dismissChanged || onDismiss === Composer.Empty) {
                onDismiss = FenneToLambda(actions, entry, 2)
                composer.updateRememberedValue(onDismiss)
            }
            val onDismissFunction = onDismiss as Function0<*>
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(54896399)
            val removeChanged = composer.changedInstance(actions) or composer.changedInstance(entry)
            var onRemove = composer.rememberedValue()
            if (removeChanged || onRemove === Composer.Empty) {
                onRemove = FenneToLambda(actions, entry, 3)
                composer.updateRememberedValue(onRemove)
            }
            val onRemoveFunction = onRemove as Function0<*>
            composer.endReplaceableGroup()
            // The dismiss and remove callbacks are always passed, even when isMenuShown is false.
            // The row itself decides whether to use them.
            AdaptiveLightRows.fenneToRow(entry, modifier, isMenuShown, onDismissFunction, onRemoveFunction, composer, 0)
            composer.endReplaceableGroup()
        }
    }

    /**
     * Receives the item scope, the index, the Composer and the changed flags, in that order, all
     * typed as Any? and cast inside each branch. kind chooses the branch: 0 to 10 are drawn
     * inline, 11 to 16 are delegated to the private render methods, and any other value reaches
     * the else branch.
     */
    override fun invoke(
        p0: Any?,
        p1: Any?,
        p2: Any?,
        p3: Any?
    ) {
        when (kind) {
            // Kind 0 draws a device tile. state is DeviceListState, whose deviceProgress pairs are
            // matched to this device by id, and callback holds DeviceListActions.
            0 -> {
                val scope = p0 as LazyItemScope
                val index = (p1 as Number).toInt()
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val dirty = if ((changed and 0xe) == 0) (if (composer.changed(scope)) 4 else 2) or changed else changed
                // Skips the item when neither the scope nor the index changed.
                if (((if ((changed and 0x70) == 0) dirty or (if (composer.changed(index)) 32 else 16) else dirty) and 0x2db) == 146 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    val device = items[index] as DeviceInfo
                    // The item's group opens only after the skip test and closes at the end of
                    // this block. Neither the skip path nor the draw path leaves a group half
                    // open.
                    composer.startReplaceableGroup(801417134)
                    val spacing = Dimens.itemSpacing
                    // itemSpacing is applied horizontally and on top, with no bottom padding.
                    // Consecutive tiles are therefore separated by the next tile's top padding.
                    val modifier = Modifier.padding(horizontal = spacing).padding(top = spacing)
                    val name = device.name
                    // A device without a room shows an empty room name instead of null.
                    val roomName = device.room?.name ?: ""
                    val icon = IconResources.drawableFor(device.icon)
                    val accentColor = AppTheme.colors(composer).accentColor
                    val listState = state as DeviceListState
                    // Only the first pair whose device id matches is used for the progress value.
                    val progressEntry = listState.deviceProgress.firstOrNull { it.first.id == device.id }
                    // The progress value goes through toInt before becoming a Float, so any
                    // fraction is dropped. Example: 42.7 gives 42f. With no matching pair,
                    // progress is 0f.
                    val progress = if (progressEntry != null) progressEntry.second.toInt().toFloat() else 0f
                    // The flag is true whenever any pair carries this device's id, regardless of
                    // the progress value taken from it.
                    val isInProgress = listState.deviceProgress.map { it.first.id }.contains(device.id)
                    composer.startReplaceableGroup(-528323573)
                    val actions = callback as DeviceListActions
                    val clickChanged = composer.changedInstance(actions) or composer.changedInstance(device)
                    var onClick = composer.rememberedValue()
                    if (clickChanged || onClick === Composer.Empty) {
                        // ItemClickLambda gets the integer 0 with the actions and the device. It
                        // is rebuilt only when either instance changes.
                        onClick = ItemClickLambda(0, actions, device)
                        composer.updateRememberedValue(onClick)
                    }
                    val onClickFunction = onClick as Function0<*>
                    composer.endReplaceableGroup()
                    // The tile content wraps ItemContentLambda over the list state, the device and
                    // the actions under a fixed key. It is not stored through rememberedValue like
                    // the two handlers.
                    val content = composableLambda(composer, 1529973710, true, ItemContentLambda(listState, device, actions, 0))
                    composer.startReplaceableGroup(-528302884)
                    val valueChanged = composer.changedInstance(actions) or composer.changedInstance(device)
                    var onValueChange = composer.rememberedValue()
                    if (valueChanged || onValueChange === Composer.Empty) {
                        // The value-change handler captures the same actions and device as the
                        // click handler, but it is a separate ItemValueLambda with its own
                        // remembered slot.
                        onValueChange = ItemValueLambda(actions, device, 1)
                        composer.updateRememberedValue(onValueChange)
                    }
                    val onValueChangeFunction = onValueChange as Function1<*, *>
                    composer.endReplaceableGroup()
                    // Most optional tile parameters are passed as false, null, 0, 0L or 0.0f. The
                    // tile is driven by the modifier, names, click handler, icon, status, content,
                    // accent colour, progress, value handler and in-progress flag.
                    DeviceTiles.deviceTile(
                        modifier, false, name, roomName, null, null, 0, 0, onClickFunction, 0L, 0L, 0L, 0L, 0.0f,
                        icon, device.status, content, accentColor, progress, onValueChangeFunction, isInProgress,
                        composer, 0, 1572864, 0
                    )
                    composer.endReplaceableGroup()
                }
            }
            // Kind 1 draws a selectable room row from RoomDTO. state is the selected room id as a
            // nullable String. callback is the function that RoomClickLambda calls with the chosen
            // room.
            1 -> {
                val scope = p0 as LazyItemScope
                val index = (p1 as Number).toInt()
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val dirty = if ((changed and 0xe) == 0) (if (composer.changed(scope)) 4 else 2) or changed else changed
                if (((if ((changed and 0x70) == 0) dirty or (if (composer.changed(index)) 32 else 16) else dirty) and 0x2db) == 146 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    val room = items[index] as RoomDTO
                    composer.startReplaceableGroup(1241252614)
                    // The room's icon value is parsed by RoomIcons.parse before the drawable is
                    // looked up.
                    val icon = IconResources.drawableFor(RoomIcons.parse(room.icon))
                    val name = room.name
                    val color = room.color
                    // Selection is a plain id comparison. A null state selects no room whose id is
                    // non-null.
                    val isSelected = room.id == state as String?
                    composer.startReplaceableGroup(-1899615855)
                    val onRoomSelected = callback as Function1<*, *>
                    // The function is compared with changed, which uses equals, while the room is
                    // compared with changedInstance, which uses reference identity. An equal
                    // function keeps the stored handler, but a new room object replaces it.
                    val clickChanged = composer.changed(onRoomSelected) or composer.changedInstance(room)
                    var onClick = composer.rememberedValue()
                    if (clickChanged || onClick === Composer.Empty) {
                        onClick = RoomClickLambda(onRoomSelected, room, 0)
                        composer.updateRememberedValue(onClick)
                    }
                    val onClickFunction = onClick as Function0<*>
                    composer.endReplaceableGroup()
                    RoomRows.roomRow(icon, 0, composer, onClickFunction, color, name, isSelected)
                    // A spacer of itemSpacing height follows every row, including the last one,
                    // inside the item's group.
                    invokeComposable(composer) { Spacer(Modifier.height(Dimens.itemSpacing)) }
                    composer.endReplaceableGroup()
                }
            }
            // Kind 2 draws a sensor placement item inside a panel. The panel body wraps
            // ItemContentLambda with the item, the SensorPlacementUiState and the
            // SensorPlacementActions. This branch itself remembers no callbacks.
            2 -> {
                val scope = p0 as LazyItemScope
                val index = (p1 as Number).toInt()
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val dirty = if ((changed and 0xe) == 0) (if (composer.changed(scope)) 4 else 2) or changed else changed
                if (((if ((changed and 0x70) == 0) dirty or (if (composer.changed(index)) 32 else 16) else dirty) and 0x2db) == 146 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    val item = items[index] as PlacementItem
                    composer.startReplaceableGroup(-1235083778)
                    val spacing = Dimens.itemSpacing
                    // The same top and horizontal itemSpacing as kind 0 is applied, here in the
                    // opposite order, with no bottom padding.
                    val modifier = Modifier.padding(top = spacing).padding(horizontal = spacing)
                    val actions = callback as SensorPlacementActions
                    val placementState = state as SensorPlacementUiState
                    Panels.panel(
                        modifier,
                        null,
                        null,
                        0L,
                        0.0f,
                        composableLambda(composer, 149525606, true, ItemContentLambda(item, placementState, actions, 3)),
                        composer,
                        196608,
                        30
                    )
                    composer.endReplaceableGroup()
                }
            }
            // Kind 3 follows the kind 14 pattern for sound settings. A sound is expanded when its
            // id matches the id of SoundSettingsState.selectedSound, and the callbacks are
            // SoundSettingsLambda instances numbered 0 to 2.
            3 -> {
                val scope = p0 as LazyItemScope
                val index = (p1 as Number).toInt()
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val dirty = if ((changed and 0xe) == 0) (if (composer.changed(scope)) 4 else 2) or changed else changed
                if (((if ((changed and 0x70) == 0) dirty or (if (composer.changed(index)) 32 else 16) else dirty) and 0x2db) == 146 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    val sound = items[index] as SoundItem
                    composer.startReplaceableGroup(-1873994868)
                    val soundId = sound.id
                    val settingsState = state as SoundSettingsState
                    val selectedSound = settingsState.selectedSound
                    val isSelected = soundId == selectedSound?.id
                    val actions = callback as SoundSettingsActions
                    if (isSelected) {
                        composer.startReplaceableGroup(-1873962226)
                        // In the expanded branch, enabled and editable come from the state's
                        // selectedSound, not from the row item. Kind 14 reads enabled from the
                        // item instead.
                        val selected = settingsState.selectedSound!!
                        val enabled = selected.enabled
                        composer.startReplaceableGroup(-1723010331)
                        val toggleChanged = composer.changedInstance(actions)
                        var onToggle = composer.rememberedValue()
                        if (toggleChanged || onToggle === Composer.Empty) {
                            onToggle = SoundSettingsLambda(actions, 0)
                            composer.updateRememberedValue(onToggle)
                        }
                        val onToggleFunction = onToggle as Function1<*, *>
                        composer.endReplaceableGroup()
                        composer.startReplaceableGroup(-1723006238)
                        val editChanged = composer.changedInstance(actions)
                        var onEdit = composer.rememberedValue()
                        if (editChanged || onEdit === Composer.Empty) {
                            onEdit = SoundSettingsLambda(actions, 1)
                            composer.updateRememberedValue(onEdit)
                        }
                        val onEditFunction = onEdit as Function1<*, *>
                        composer.endReplaceableGroup()
                        SoundRows.expandedSoundRow(sound, enabled, selected.editable, onToggleFunction, onEditFunction, composer, 0)
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(-1873453237)
                        composer.startReplaceableGroup(-1722998747)
                        val selectChanged = composer.changedInstance(actions)
                        var onSelect = composer.rememberedValue()
                        if (selectChanged || onSelect === Composer.Empty) {
                            onSelect = SoundSettingsLambda(actions, 2)
                            composer.updateRememberedValue(onSelect)
                        }
                        val onSelectFunction = onSelect as Function1<*, *>
                        composer.endReplaceableGroup()
                        SoundRows.collapsedSoundRow(sound, onSelectFunction, composer, 0)
                        composer.endReplaceableGroup()
                    }
                    // A spacer of contentPadding height is added after both the expanded and the
                    // collapsed row.
                    invokeComposable(composer) { Spacer(Modifier.height(Dimens.contentPadding)) }
                    composer.endReplaceableGroup()
                }
            }
            // Kind 4 draws a room option for the room picker. Selection compares the room id with
            // the id of RoomPickerState.selectedRoom, so a null selectedRoom selects no room whose
            // id is non-null.
            4 -> {
                val scope = p0 as LazyItemScope
                val index = (p1 as Number).toInt()
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val dirty = if ((changed and 0xe) == 0) (if (composer.changed(scope)) 4 else 2) or changed else changed
                if (((if ((changed and 0x70) == 0) dirty or (if (composer.changed(index)) 32 else 16) else dirty) and 0x2db) == 146 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    val room = items[index] as Room
                    composer.startReplaceableGroup(-1890602620)
                    val icon = RoomIcons.iconRes(room.icon)
                    // Unlike kinds 1 and 8, the colour is resolved through RoomColors.colorOf with
                    // the composer instead of being read from the room as is.
                    val color = RoomColors.colorOf(room.color, composer)
                    val selectedRoom = (state as RoomPickerState).selectedRoom
                    val selectedId = selectedRoom?.id
                    val isSelected = room.id == selectedId
                    composer.startReplaceableGroup(354662984)
                    val actions = callback as RoomPickerActions
                    val clickChanged = composer.changedInstance(actions) or composer.changedInstance(room)
                    var onClick = composer.rememberedValue()
                    if (clickChanged || onClick === Composer.Empty) {
                        // ItemClickLambda gets the integer 5 with the picker actions and the room.
                        // It is rebuilt when either instance changes.
                        onClick = ItemClickLambda(5, actions, room)
                        composer.updateRememberedValue(onClick)
                    }
                    val onClickFunction = onClick as Function0<*>
                    composer.endReplaceableGroup()
                    RoomOptions.roomOption(icon, color, room.name, isSelected, onClickFunction, composer, 0)
                    composer.endReplaceableGroup()
                }
            }
            // Kind 5 draws a settings row with two handlers. Both state and callback hold
            // functions, and each is paired with the entry in its own ItemClickLambda, numbered 6
            // and 7. Everything is compared with changed, so an equal entry or an equal function
            // keeps the stored wrapper.
            5 -> {
                val scope = p0 as LazyItemScope
                val index = (p1 as Number).toInt()
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val dirty = if ((changed and 0xe) == 0) (if (composer.changed(scope)) 4 else 2) or changed else changed
                if (((if ((changed and 0x70) == 0) dirty or (if (composer.changed(index)) 32 else 16) else dirty) and 0x2db) == 146 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    val entry = items[index] as SettingsEntry
                    composer.startReplaceableGroup(1367247265)
                    composer.startReplaceableGroup(-371534875)
                    // The cast is to the general Function type, so this line accepts a function of
                    // any arity.
                    val onOpen = state as Function<*>
                    val openChanged = composer.changed(onOpen) or composer.changed(entry)
                    var onClick = composer.rememberedValue()
                    if (openChanged || onClick === Composer.Empty) {
                        onClick = ItemClickLambda(6, onOpen, entry)
                        composer.updateRememberedValue(onClick)
                    }
                    val onClickFunction = onClick as Function0<*>
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(-371532642)
                    val onAction = callback as Function1<*, *>
                    val actionChanged = composer.changed(onAction) or composer.changed(entry)
                    var onSecondaryClick = composer.rememberedValue()
                    if (actionChanged || onSecondaryClick === Composer.Empty) {
                        onSecondaryClick = ItemClickLambda(7, onAction, entry)
                        composer.updateRememberedValue(onSecondaryClick)
                    }
                    val onSecondaryClickFunction = onSecondaryClick as Function0<*>
                    composer.endReplaceableGroup()
                    SettingsRows.settingsRow(entry, onClickFunction, onSecondaryClickFunction, composer, 0)
                    composer.endReplaceableGroup()
                }
            }
            // Kind 6 draws an expandable device card. state is the set of expanded item ids, and
            // callback is DeviceGroupViewModel. The branch first folds the DevicesItem into a
            // DeviceCardModel. It then remembers five callbacks: two bound view-model references
            // and three DeviceGroupLambda wrappers.
            6 -> {
                val scope = p0 as LazyItemScope
                val index = (p1 as Number).toInt()
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val dirty = if ((changed and 0xe) == 0) (if (composer.changed(scope)) 4 else 2) or changed else changed
                if (((if ((changed and 0x70) == 0) dirty or (if (composer.changed(index)) 32 else 16) else dirty) and 0x2db) == 146 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    val item = items[index] as DevicesItem
                    composer.startReplaceableGroup(1300550062)
                    val rows = item.rows
                    // Expansion is looked up by id in the set. It therefore survives replacement
                    // of the item object as long as the id stays the same.
                    val isExpanded = (state as Set<*>).contains(item.id)
                    val title = item.title
                    val subtitle = item.subtitle
                    val icon = item.icon
                    val toggleIcon = item.toggleIcon
                    val device = item.device
                    // For a single device, both device.isReachable and item.isEnabled are
                    // required. Without a device, the item's isAnyReachable is used. Example: a
                    // reachable but disabled device gives false.
                    val isReachable = if (device != null) device.isReachable && item.isEnabled else item.isAnyReachable
                    val toggleIconNeedsAnimation = item.toggleIconNeedsAnimation
                    val deviceSetDevices = item.device?.deviceSetDevices
                    // A device set counts as unreachable as soon as one of its devices is.
                    val hasUnreachable = if (deviceSetDevices != null) {
                        // Example: devices that are reachable, reachable and unreachable give
                        // true. An empty device set gives false, because any over no elements is
                        // false.
                        deviceSetDevices.any { !it.isReachable }
                    } else {
                        val currentDevice = item.device
                        // Without a device set, a single device counts as unreachable when its own
                        // flag is false. With no device at all, isAllReachable is inverted.
                        !(if (currentDevice != null) currentDevice.isReachable else item.isAllReachable)
                    }
                    val toggleSelected = item.toggleSelected
                    // The model carries only the row count. The rows themselves are passed
                    // separately to deviceCard.
                    val size = rows.size
                    val showLinkedDevices = item.showLinkedDevices
                    val nbrOfLinkedDevices = item.nbrOfLinkedDevices
                    val batteryLevel = item.batteryLevel
                    val anyUpdating = item.isAnyUpdating
                    val cardModel = DeviceCardModel(
                        title, subtitle, icon, toggleIcon, isExpanded, toggleIconNeedsAnimation, isReachable,
                        hasUnreachable, anyUpdating, toggleSelected, size, batteryLevel, showLinkedDevices,
                        nbrOfLinkedDevices
                    )
                    val modifier = Modifier.padding(horizontal = Dimens.contentPadding)
                    composer.startReplaceableGroup(1427482648)
                    val viewModel = callback as DeviceGroupViewModel
                    val actionChanged = composer.changedInstance(viewModel)
                    var onDeviceAction = composer.rememberedValue()
                    if (actionChanged || onDeviceAction === Composer.Empty) {
                        // A bound reference to onDeviceAction is remembered and rebuilt only for a
                        // different view model object. It is cast to Function1 at the call.
                        onDeviceAction = viewModel::onDeviceAction
                        composer.updateRememberedValue(onDeviceAction)
                    }
                    val onDeviceActionFunction = onDeviceAction as KFunction<*>
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(1427484537)
                    val detailsChanged = composer.changedInstance(viewModel)
                    var onDeviceDetails = composer.rememberedValue()
                    if (detailsChanged || onDeviceDetails === Composer.Empty) {
                        onDeviceDetails = viewModel::onDeviceDetails
                        composer.updateRememberedValue(onDeviceDetails)
                    }
                    val onDeviceDetailsFunction = onDeviceDetails as KFunction<*>
                    composer.endReplaceableGroup()
                    val showLinkedDevices1 = item.showLinkedDevices
                    val nbrOfLinkedDevices1 = item.nbrOfLinkedDevices
                    composer.startReplaceableGroup(1427479862)
                    val toggleChanged = composer.changedInstance(viewModel) or composer.changedInstance(item)
                    var onToggleClick = composer.rememberedValue()
                    if (toggleChanged || onToggleClick === Composer.Empty) {
                        onToggleClick = DeviceGroupLambda(viewModel, item, 0)
                        composer.updateRememberedValue(onToggleClick)
                    }
                    val onToggleClickFunction = onToggleClick as Function0<*>
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(1427469030)
                    val cardChanged = composer.changedInstance(item) or composer.changedInstance(viewModel)
                    var onCardClick = composer.rememberedValue()
                    if (cardChanged || onCardClick === Composer.Empty) {
                        // This wrapper is built from the item and the view model with no integer,
                        // unlike the toggle and linked wrappers numbered 0 and 2.
                        onCardClick = DeviceGroupLambda(item, viewModel)
                        composer.updateRememberedValue(onCardClick)
                    }
                    val onCardClickFunction = onCardClick as Function0<*>
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(1427477287)
                    val linkedChanged = composer.changedInstance(viewModel) or composer.changedInstance(item)
                    var onLinkedClick = composer.rememberedValue()
                    if (linkedChanged || onLinkedClick === Composer.Empty) {
                        onLinkedClick = DeviceGroupLambda(viewModel, item, 2)
                        composer.updateRememberedValue(onLinkedClick)
                    }
                    val onLinkedClickFunction = onLinkedClick as Function0<*>
                    composer.endReplaceableGroup()
                    // showLinkedDevices and nbrOfLinkedDevices reach the card twice: once inside
                    // cardModel and again as separate arguments.
                    DeviceCards.deviceCard(
                        modifier,
                        cardModel,
                        rows,
                        0L,
                        onToggleClickFunction,
                        onCardClickFunction,
                        onLinkedClickFunction,
                        onDeviceActionFunction as Function1<*, *>,
                        onDeviceDetailsFunction as Function1<*, *>,
                        showLinkedDevices1,
                        nbrOfLinkedDevices1,
                        composer,
                        0,
                        0,
                        8
                    )
                    composer.endReplaceableGroup()
                }
            }
            // Kind 7 draws a message centre row. The label text is built as an AnnotatedString. It
            // holds either the resolved label alone, or the label, a space and the detail in the
            // secondary text colour when the detail is non-empty. Without a label, the text is
            // null.
            7 -> {
                val scope = p0 as LazyItemScope
                val index = (p1 as Number).toInt()
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val dirty = if ((changed and 0xe) == 0) (if (composer.changed(scope)) 4 else 2) or changed else changed
                if (((if ((changed and 0x70) == 0) dirty or (if (composer.changed(index)) 32 else 16) else dirty) and 0x2db) == 146 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    val message = items[index] as MessageItem
                    composer.startReplaceableGroup(354230302)
                    val icon = message.icon
                    // Neighbours are read from MessageCenterState.items at the same index as this
                    // item. That list must therefore be in the same order as items.
                    val messages = (state as MessageCenterState).items
                    // True when the next message has the same unread state as this one.
                    val isGroupedWithNext = index < messages.size - 1 && (messages[index].isUnread &&
                        messages[index + 1].isUnread || (!messages[index].isUnread ||
                        messages[index + 1].isUnread) &&
                        (messages[index].isUnread || !messages[index + 1].isUnread))
                    // Example: unread followed by unread, or read followed by read, groups the two
                    // messages. The last message never groups, because the index check stops
                    // before index + 1 would pass the end.
                    composer.startReplaceableGroup(1258364774)
                    val label = message.label
                    val text: AnnotatedString?
                    if (label != null) {
                        composer.startReplaceableGroup(-94080796)
                        val detailColor = AppTheme.colors(composer).secondaryTextColor
                        composer.startReplaceableGroup(498999768)
                        val detail = message.detail
                        // An empty detail is treated like a missing one, so no trailing space is
                        // appended.
                        if (detail != null && detail.length != 0) {
                            // In this branch the innermost group is closed before the text is
                            // built. The else branch builds first and then closes both groups, so
                            // both paths close the same two groups.
                            composer.endReplaceableGroup()
                            val builder = AnnotatedString.Builder()
                            // The label is resolved with the composer, and a single space
                            // separates it from the styled detail.
                            builder.append(label.resolve(composer, 0) + " ")
                            // withStyle pushes the span style, appends the detail and pops the
                            // style again, so only the detail takes the secondary colour.
                            builder.withStyle(SpanStyle(color = detailColor)) {
                                append(detail)
                            }
                            text = builder.toAnnotatedString()
                            composer.endReplaceableGroup()
                        } else {
                            val builder = AnnotatedString.Builder()
                            builder.append(label.resolve(composer, 0))
                            text = builder.toAnnotatedString()
                            composer.endReplaceableGroup()
                            composer.endReplaceableGroup()
                        }
                    } else {
                        text = null
                    }
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(1258376066)
                    val actions = callback as MessageCenterActions
                    val clickChanged = composer.changedInstance(actions) or composer.changedInstance(message)
                    var onClick = composer.rememberedValue()
                    if (clickChanged || onClick === Composer.Empty) {
                        // ItemClickLambda gets the integer 9 with the message centre actions and
                        // this message. It is rebuilt when either instance changes.
                        onClick = ItemClickLambda(9, actions, message)
                        composer.updateRememberedValue(onClick)
                    }
                    val onClickFunction = onClick as Function0<*>
                    composer.endReplaceableGroup()
                    val subtitle = message.subtitle
                    val timestamp = message.timestamp
                    ListItems.messageItem(
                        icon,
                        message.title,
                        subtitle,
                        timestamp,
                        message.isUnread,
                        isGroupedWithNext,
                        text,
                        onClickFunction,
                        composer,
                        0
                    )
                    composer.endReplaceableGroup()
                }
            }
            // Kind 8 draws the same room row as kind 1, with three differences. Selection uses the
            // id of RoomSelectUiState.selectedRoom, RoomClickLambda gets 1 instead of 0, and no
            // spacer follows the row.
            8 -> {
                val scope = p0 as LazyItemScope
                val index = (p1 as Number).toInt()
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val dirty = if ((changed and 0xe) == 0) (if (composer.changed(scope)) 4 else 2) or changed else changed
                if (((if ((changed and 0x70) == 0) dirty or (if (composer.changed(index)) 32 else 16) else dirty) and 0x2db) == 146 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    val room = items[index] as RoomDTO
                    composer.startReplaceableGroup(-355294527)
                    val icon = IconResources.drawableFor(RoomIcons.parse(room.icon))
                    val color = room.color
                    val name = room.name
                    val id = room.id
                    val selectedRoom = (state as RoomSelectUiState).selectedRoom
                    val isSelected = id == selectedRoom?.id
                    composer.startReplaceableGroup(-150000944)
                    val onRoomSelected = callback as Function1<*, *>
                    val clickChanged = composer.changed(onRoomSelected) or composer.changedInstance(room)
                    var onClick = composer.rememberedValue()
                    if (clickChanged || onClick === Composer.Empty) {
                        onClick = RoomClickLambda(onRoomSelected, room, 1)
                        composer.updateRememberedValue(onClick)
                    }
                    val onClickFunction = onClick as Function0<*>
                    composer.endReplaceableGroup()
                    RoomRows.roomRow(icon, 0, composer, onClickFunction, color, name, isSelected)
                    composer.endReplaceableGroup()
                }
            }
            // Kind 9 draws a RoomInfo row, selected when MoveDevicesToRoomUiState.selectedId
            // equals the room id. The handler is rebuilt when the actions or the room instance
            // changes.
            9 -> {
                val scope = p0 as LazyItemScope
                val index = (p1 as Number).toInt()
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val dirty = if ((changed and 0xe) == 0) (if (composer.changed(scope)) 4 else 2) or changed else changed
                if (((if ((changed and 0x70) == 0) dirty or (if (composer.changed(index)) 32 else 16) else dirty) and 0x2db) == 146 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    val room = items[index] as RoomInfo
                    composer.startReplaceableGroup(-1720614685)
                    val isSelected = (state as MoveDevicesToRoomUiState).selectedId == room.id
                    composer.startReplaceableGroup(-471141247)
                    val actions = callback as MoveDevicesToRoomActions
                    val clickChanged = composer.changedInstance(actions) or composer.changedInstance(room)
                    var onClick = composer.rememberedValue()
                    if (clickChanged || onClick === Composer.Empty) {
                        onClick = ItemClickLambda(10, actions, room)
                        composer.updateRememberedValue(onClick)
                    }
                    val onClickFunction = onClick as Function0<*>
                    composer.endReplaceableGroup()
                    RoomInfoRows.roomInfoRow(room, isSelected, onClickFunction, composer, 0)
                    composer.endReplaceableGroup()
                }
            }
            // Kind 10 draws the same RoomInfo row as kind 9, but driven by
            // DeleteRoomMovingDevicesUiState and DeleteRoomMovingDevicesActions, with
            // ItemClickLambda number 11.
            10 -> {
                val scope = p0 as LazyItemScope
                val index = (p1 as Number).toInt()
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val dirty = if ((changed and 0xe) == 0) (if (composer.changed(scope)) 4 else 2) or changed else changed
                if (((if ((changed and 0x70) == 0) dirty or (if (composer.changed(index)) 32 else 16) else dirty) and 0x2db) == 146 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    val room = items[index] as RoomInfo
                    composer.startReplaceableGroup(-982228249)
                    val isSelected = (state as DeleteRoomMovingDevicesUiState).selectedId == room.id
                    composer.startReplaceableGroup(-1832795651)
                    val actions = callback as DeleteRoomMovingDevicesActions
                    val clickChanged = composer.changedInstance(actions) or composer.changedInstance(room)
                    var onClick = composer.rememberedValue()
                    if (clickChanged || onClick === Composer.Empty) {
                        onClick = ItemClickLambda(11, actions, room)
                        composer.updateRememberedValue(onClick)
                    }
                    val onClickFunction = onClick as Function0<*>
                    composer.endReplaceableGroup()
                    RoomInfoRows.roomInfoRow(room, isSelected, onClickFunction, composer, 0)
                    composer.endReplaceableGroup()
                }
            }
            // Kinds 11 to 16 pass the raw arguments on, and each render method repeats its own
            // casts and skip test.
            11 -> renderColorSwatch(p0, p1, p2, p3)
            12 -> renderSceneCard(p0, p1, p2, p3)
            13 -> renderSceneAction(p0, p1, p2, p3)
            14 -> renderRuleEntry(p0, p1, p2, p3)
            15 -> renderRegionEntry(p0, p1, p2, p3)
            16 -> renderDeviceOption(p0, p1, p2, p3)
            else -> {
                // Any kind not matched above, for example 17 or -1, draws a colour picker swatch.
                // Like renderColorSwatch, it leaves the scope uncast.
                val scope = p0
                val index = (p1 as Number).toInt()
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val dirty = if ((changed and 0xe) == 0) (if (composer.changed(scope)) 4 else 2) or changed else changed
                if (((if ((changed and 0x70) == 0) dirty or (if (composer.changed(index)) 32 else 16) else dirty) and 0x2db) == 146 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    val swatch = items[index] as ColorSwatch
                    composer.startReplaceableGroup(553195348)
                    // Selection is by reference to ColorPickerState.selectedColor, so a swatch
                    // that is merely equal is shown as unselected.
                    val isSelected = (state as ColorPickerState).selectedColor === swatch
                    composer.startReplaceableGroup(-120696462)
                    val listener = callback as ColorPickerListener
                    val listenerChanged = composer.changedInstance(listener)
                    var onSwatchSelected = composer.rememberedValue()
                    if (listenerChanged || onSwatchSelected === Composer.Empty) {
                        // The listener's setColorSwatch is remembered as a bound reference and
                        // rebuilt only for a different listener object.
                        onSwatchSelected = listener::setColorSwatch
                        composer.updateRememberedValue(onSwatchSelected)
                    }
                    val onSwatchSelectedFunction = onSwatchSelected as KFunction<*>
                    composer.endReplaceableGroup()
                    ColorSwatchOptions.colorSwatchOption(
                        swatch,
                        isSelected,
                        onSwatchSelectedFunction as Function1<*, *>,
                        composer,
                        0
                    )
                    composer.endReplaceableGroup()
                }
            }
        }
    }
}
