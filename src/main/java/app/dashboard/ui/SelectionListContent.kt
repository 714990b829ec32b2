/*
 * Renders lazy-list items for the device selection screen from a DeviceSelectionUiState held in a
 * MutableState. Kind 0 draws the filter chip row. Any other kind draws the list picked by the
 * selected filter's label: a flat column of the devices named in initialDevices, a room list, a
 * group list, or nothing. Each callback handed to these lists is remembered in its own replaceable
 * group and rebuilt only when the view-model instance changes, so the lists get the same lambda
 * across recompositions. The SelectionCallback and RoomGroupCallback kinds chosen here route chip,
 * device, room and group events to the view model.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.dashboard.ui

import androidx.compose.foundation.layout.Arrangement
import app.ui.compose5.columnMeasurePolicy
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.compose5.modifierMaterializerOf as materializerOf
import androidx.compose.ui.node.ComposeUiNode
import app.roomdevices.RoomWithDevices
import app.scenes4.DeviceSelectionViewModel
import app.tokens.Dimens
import app.ui2.DeviceSelectionRow
import app.ui2.FilterChipRow
import app.ui2.GroupDeviceSelectionList
import app.ui2.ListDivider
import app.ui2.RoomDeviceSelectionList
import com.google.android.gms.internal.measurement.z2_2
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.legacy_app.screens.compose.room.MultipleSelectGroupHeaderOfflineMode
import com.selravik.system2.legacy_app.screens.dashboard.devices.config.model.DeviceSelectionUiState
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem
import com.selravik.system2.legacy_core.model.Device
import kotlin.reflect.KFunction
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight

/**
 * The unchecked casts are needed because remembered slot values come back as Any? and must be cast
 * to the callback types the lists expect.
 */
@Suppress("UNCHECKED_CAST")
class SelectionListContent(
    @JvmField val viewModel: DeviceSelectionViewModel,
    @JvmField val uiState: MutableState<DeviceSelectionUiState>,
    @JvmField val kind: Int
) : (LazyItemScope, Composer, Int) -> Unit {
    /**
     * uiState.value is read on each call, so a recomposition always works from the state current
     * at that moment.
     */
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // When the changed bits match the skip pattern and the composer reports skipping,
                // the whole body is skipped and the chip row from the last composition stays.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.Companion.padding(bottom = Dimens.sectionSpacing)
                    val filterOptions = uiState.value.filterOptions
                    val selectedFilter = uiState.value.selectedFilter
                    // The group keeps the remembered slot at a fixed position, so the lookup below
                    // finds the callback stored on the previous pass.
                    composer.startReplaceableGroup(1805448804)
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var onFilterSelected = composer.rememberedValue()
                    // The callback is rebuilt on the first composition, when the slot still holds
                    // Composer.Empty, and whenever a different viewModel instance arrives;
                    // otherwise the stored one is reused.
                    if (viewModelChanged || onFilterSelected === Composer.Empty) {
                        onFilterSelected = SelectionCallback(viewModel, 0)
                        composer.updateRememberedValue(onFilterSelected)
                    }
                    composer.endReplaceableGroup()
                    // A chip tap hands its index to SelectionCallback kind 0, which passes it to
                    // setBlindLevel.
                    FilterChipRow(modifier, filterOptions, selectedFilter, null, onFilterSelected as (Int) -> Unit, composer, 0, 8)
                }
            }
            else -> {
                // The same skip rule as kind 0 applies; when it holds, the list from the last
                // composition stays.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The label resource of the selected filter decides which list is shown.
                    val selectedFilterLabel = uiState.value.filterOptions[uiState.value.selectedFilter]
                    // The sentinel is read once and compared by identity in each remember check
                    // below.
                    val empty = Composer.Empty
                    // The first recognised label shows a plain column of the devices the state
                    // lists as initial.
                    if (selectedFilterLabel == 2132019108) {
                        composer.startReplaceableGroup(134615249)
                        // The column spans the full width, inset by pagePadding on both sides.
                        val columnModifier = Modifier.Companion.fillMaxWidth(1.0f).padding(horizontal = Dimens.pagePadding)
                        composer.startReplaceableGroup(-483455358)
                        // Children stack from the top and align to the start edge; this policy is
                        // written into the node just below.
                        val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
                        composer.startReplaceableGroup(-1323940314)
                        val compositeKeyHash = composer.compoundKeyHash
                        val localMap = composer.currentCompositionLocalMap
                        val factory = ComposeUiNode.Constructor
                        val materializer = materializerOf(columnModifier)
                        // A new layout node is created only while inserting, which is the first
                        // composition of this branch; later passes reuse the existing node.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        // Both writes go through Updater, so the node holds the current measure
                        // policy and composition locals after each pass.
                        Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                            z2_2.n(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                        }
                        z2_2.o(0, materializer, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
                        // Every item contributes the devices of its rows; for items A(device g1,
                        // rows d1 and d2) and B(no device, row d3) this yields d1, d2, d3.
                        val rowDevices = uiState.value.deviceItems.flatMap { item -> item.rows.map { row -> row.device } }
                        // Items without a group device are dropped; for the same example this
                        // yields only g1.
                        val groupDevices = uiState.value.deviceItems.mapNotNull { item -> item.device }
                        // Group devices come first, so the example gives g1, d1, d2, d3; a device
                        // found both as a group and as a row appears twice.
                        val allDevices = groupDevices + rowDevices
                        composer.startReplaceableGroup(-1603177065)
                        // Only devices whose id appears in initialDevices are kept; a null device
                        // has a null id and stays only if that collection contains null.
                        val initialDevices = allDevices.filter { device: Device? ->
                            uiState.value.initialDevices.contains(device?.id)
                        }
                        // Ordering comes from DeviceComparator and is applied before null entries
                        // are removed.
                        val sortedDevices = initialDevices.sortedWith(DeviceComparator())
                        composer.startReplaceableGroup(-1603175138)
                        // selectedDevices is read again for each row, so every row sees the
                        // current selection.
                        sortedDevices.filterNotNull().forEachIndexed { index, device ->
                            val selectedDevices = uiState.value.selectedDevices
                            composer.startReplaceableGroup(190173765)
                            val viewModelChanged = composer.changedInstance(viewModel)
                            var onDeviceToggled = composer.rememberedValue()
                            // Each row shares this remember pattern, and the callback it gets
                            // marks a device id through SelectionCallback kind 1, which always
                            // passes false.
                            if (viewModelChanged || onDeviceToggled === empty) {
                                onDeviceToggled = SelectionCallback(viewModel, 1)
                                composer.updateRememberedValue(onDeviceToggled)
                            }
                            composer.endReplaceableGroup()
                            DeviceSelectionRow(device, selectedDevices, onDeviceToggled as (String) -> Unit, composer, 0)
                            composer.startReplaceableGroup(-1603163605)
                            // A divider follows each row except the one whose index equals
                            // sortedDevices.lastIndex; with three devices, dividers follow rows 0
                            // and 1.
                            if (index != sortedDevices.lastIndex) {
                                ListDivider(composer, 0)
                            }
                            composer.endReplaceableGroup()
                        }
                        m0.c_2.r(composer, false, false, false, true)
                        z2_2.r(composer, false, false, false)
                    } else if (selectedFilterLabel == 2132019100) {
                        composer.startReplaceableGroup(135956309)
                        // The list spans the full width, takes only the height its content needs,
                        // and is inset by pagePadding on both sides.
                        val listModifier = (Modifier.Companion.fillMaxWidth(1.0f).wrapContentHeight()).padding(horizontal = Dimens.pagePadding)
                        val rooms = uiState.value.rooms
                        val expandedRooms = uiState.value.expandedRooms
                        val selectedDevices = uiState.value.selectedDevices
                        val offlineMode = MultipleSelectGroupHeaderOfflineMode.ALWAYS
                        val connectedRemote = uiState.value.isConnectedRemote
                        // Each of the three callbacks below sits in its own group, so each slot
                        // holds exactly one remembered lambda and a change to one does not shift
                        // the others.
                        composer.startReplaceableGroup(1805521323)
                        val roomExpandChanged = composer.changedInstance(viewModel)
                        var onRoomExpanded = composer.rememberedValue()
                        // Room expansion goes to RoomGroupCallback kind 0, which toggles the room
                        // in the view model.
                        if (roomExpandChanged || onRoomExpanded === empty) {
                            onRoomExpanded = RoomGroupCallback(viewModel, 0)
                            composer.updateRememberedValue(onRoomExpanded)
                        }
                        composer.endReplaceableGroup()
                        composer.startReplaceableGroup(1805525998)
                        val deviceToggleChanged = composer.changedInstance(viewModel)
                        var onDeviceToggled = composer.rememberedValue()
                        // Device taps go to SelectionCallback kind 2, which sets the device id
                        // with false.
                        if (deviceToggleChanged || onDeviceToggled === empty) {
                            onDeviceToggled = SelectionCallback(viewModel, 2)
                            composer.updateRememberedValue(onDeviceToggled)
                        }
                        composer.endReplaceableGroup()
                        composer.startReplaceableGroup(1805530680)
                        val roomSelectChanged = composer.changedInstance(viewModel)
                        var onRoomSelected = composer.rememberedValue()
                        // Room selection goes to RoomGroupCallback kind 1, which passes the room
                        // and its Boolean flag to setRoomSelected.
                        if (roomSelectChanged || onRoomSelected === empty) {
                            onRoomSelected = RoomGroupCallback(viewModel, 1)
                            composer.updateRememberedValue(onRoomSelected)
                        }
                        composer.endReplaceableGroup()
                        RoomDeviceSelectionList(
                            listModifier,
                            offlineMode,
                            true,
                            rooms,
                            expandedRooms,
                            selectedDevices,
                            connectedRemote,
                            onRoomExpanded as (RoomDTO, Boolean) -> Unit,
                            onDeviceToggled as (String) -> Unit,
                            onRoomSelected as (RoomWithDevices, Boolean) -> Unit,
                            composer,
                            432,
                            0
                        )
                        composer.endReplaceableGroup()
                    } else if (selectedFilterLabel != 2132018896 && selectedFilterLabel != 2132018892) {
                        composer.startReplaceableGroup(138142460)
                        composer.endReplaceableGroup()
                    } else {
                        // Both remaining labels share the group list, which takes its groups from
                        // deviceItems.
                        composer.startReplaceableGroup(137210817)
                        val groupModifier = Modifier.Companion.padding(horizontal = Dimens.pagePadding)
                        val offlineMode = MultipleSelectGroupHeaderOfflineMode.ALWAYS
                        val deviceItems = uiState.value.deviceItems
                        val expandedGroups = uiState.value.expandedGroups
                        val selectedDevices = uiState.value.selectedDevices
                        composer.startReplaceableGroup(1805557472)
                        val groupExpandChanged = composer.changedInstance(viewModel)
                        var groupExpandedRef = composer.rememberedValue()
                        if (groupExpandChanged || groupExpandedRef === empty) {
                            // The bound reference to onGroupExpanded is stored so that the same
                            // reference instance is handed on while the viewModel is unchanged.
                            groupExpandedRef = viewModel::onGroupExpanded
                            composer.updateRememberedValue(groupExpandedRef)
                        }
                        val onGroupExpandedFunction = groupExpandedRef as KFunction<*>
                        composer.endReplaceableGroup()
                        val connectedRemote = uiState.value.isConnectedRemote
                        // The stored reference is called with a single String argument by the
                        // list.
                        val onGroupExpanded = onGroupExpandedFunction as (String) -> Unit
                        composer.startReplaceableGroup(1805562030)
                        val deviceToggleChanged = composer.changedInstance(viewModel)
                        var onDeviceToggled = composer.rememberedValue()
                        if (deviceToggleChanged || onDeviceToggled === empty) {
                            // SelectionCallback kind 3 falls into that class's else branch, which
                            // sets the device id with false.
                            onDeviceToggled = SelectionCallback(viewModel, 3)
                            composer.updateRememberedValue(onDeviceToggled)
                        }
                        composer.endReplaceableGroup()
                        composer.startReplaceableGroup(1805566715)
                        val groupSelectChanged = composer.changedInstance(viewModel)
                        var onGroupSelected = composer.rememberedValue()
                        if (groupSelectChanged || onGroupSelected === empty) {
                            // Group selection goes to RoomGroupCallback kind 2, which passes the
                            // DevicesItem and flag to setGroupSelected.
                            onGroupSelected = RoomGroupCallback(viewModel, 2)
                            composer.updateRememberedValue(onGroupSelected)
                        }
                        composer.endReplaceableGroup()
                        GroupDeviceSelectionList(
                            groupModifier,
                            offlineMode,
                            true,
                            offlineMode,
                            deviceItems,
                            expandedGroups,
                            selectedDevices,
                            connectedRemote,
                            onGroupExpanded,
                            onDeviceToggled as (String) -> Unit,
                            onGroupSelected as (DevicesItem, Boolean) -> Unit,
                            composer,
                            3504,
                            0,
                            0
                        )
                        composer.endReplaceableGroup()
                    }
                }
            }
        }
    }
}
