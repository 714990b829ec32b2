/*
 * Draws one of five pieces of Compose UI from a single lambda class. The kind number picks the
 * branch, first and second carry that branch's data and handler and are cast on entry, and flag is
 * read as enabled, selected or visible depending on the branch. Callers build it with kind 0 to 3,
 * or through the group-selection constructor for the device grouping list. Compose runs it as
 * content, either through the override or through the three-argument invoke with a given composer.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.devices.ui

import app.rooms.model.Room
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposableForResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.selravik.system2.R
import com.selravik.system2.screen.dashboard.common.device.groupselection.DeviceGroupSelectionModels.DeviceGrouping
import components.DividerHelper
import app.ui2.AppDivider as ItemDivider
import components.LabeledOptionRow
import components.SettingsItem
import devices.DeviceEntry
import divider.DividerOrientation
import grouping.DeviceGroupItem
import grouping.GroupList
import app.dashboard.sensor.GroupSelectionState
import app.dashboard.sensor.GroupSelectionViewModel
import app.dashboard.sensor.SceneActionDispatcher
import app.settings.ui.ObmeTixHolder
import app.dashboard.ScreenSectionLambda
import app.dashboard4.SpeakerGroupController
import app.createroom.CreateRoomState
import app.createroom.CreateRoomViewModel
import app.createroom.ShowAfterDelay
import studio.StudioContentLambda
import app.ui.components.ItemStyleAlt
import app.ui.components.ItemStyleDefault
import app.tokens.Dimens

// One content lambda for several screens; kind selects which content is drawn.
internal class SceneComposableLambda(
    private val first: Any?,
    private val second: Any?,
    private val flag: Boolean,
    private val kind: Int
) : @Composable (Any?) -> Unit {

    /**
     * Shortcut for the device grouping list: kind 4 matches no numbered branch, so invoke draws
     * the else branch.
     */
    constructor(state: GroupSelectionState, flag: Boolean, viewModel: GroupSelectionViewModel) :
        this(state, viewModel, flag, 4)

    /**
     * Holds the same fields as the primary constructor, with flag moved to the front; the
     * parameter types differ by position, so calls resolve without ambiguity.
     */
    constructor(flag: Boolean, first: Any?, second: Any?, kind: Int) : this(first, second, flag, kind)

    /**
     * The erased form a ComposableLambda calls its body by (scope, composer, changed): the compose
     * compiler gives this class no such bridge, so the body runs from here with the given composer.
     */
    operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        invokeComposableForResult(p2 as Composer) { invoke(p1) }

    @Composable
    override fun invoke(scope: Any?) {
        // Each branch casts first and second without checks, so a kind must be paired with values
        // of the types that branch expects, or the cast throws during composition.
        when (kind) {
            0 -> {
                // In this branch first is an optional callback and second a map of device entries;
                // a null callback draws nothing.
                val onDisconnectDevice = first as (() -> Unit)?
                val onDisconnectAll = second as Map<*, DeviceEntry>
                
                if (onDisconnectDevice != null) {
                    // Example: with flag true and one entry holding a sceneId, the row reads
                    // disconnect_scene in the alternate style; with flag false, an empty map or no
                    // sceneId anywhere, it reads disconnect_all_devices in the default style.
                    val hasSceneId = onDisconnectAll.values.any { it.sceneId != null }
                    val textRes = if (flag && hasSceneId) R.string.disconnect_scene else R.string.disconnect_all_devices
                    val rowStyle = if (flag && hasSceneId) ItemStyleAlt else ItemStyleDefault
                    
                    LabeledOptionRow(
                        text = stringResource(textRes),
                        style = rowStyle,
                        onClick = onDisconnectDevice,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
            1 -> {
                val roomState = first as CreateRoomState
                val isBackButtonEnabledState = second as CreateRoomViewModel
                
                Box(modifier = Modifier.fillMaxSize()) {
                    // Seeded from flag only on first composition; remember keeps the value across
                    // recompositions, so a later change of flag does not reset it.
                    val visibilityState = remember { mutableStateOf(flag) }
                    // Keyed on Unit, the effect starts once when this Box enters composition and
                    // is not restarted by recomposition; it is handed the visibility state holder,
                    // and the remembered block stays the same instance.
                    LaunchedEffect(Unit, remember { ShowAfterDelay(visibilityState) })
                    AnimatedVisibility(
                        visible = visibilityState.value,
                        content = StudioContentLambda(roomState, isBackButtonEnabledState, 0)
                    )
                }
            }
            2 -> {
                val groupList = first as List<*>
                val onBackClick = second as SpeakerGroupController
                
                // Visibility follows flag directly here, so the section animates in or out
                // whenever the caller changes flag.
                AnimatedVisibility(visible = flag, content = ScreenSectionLambda(22, groupList, onBackClick))
            }
            3 -> {
                val title = stringResource(R.string.restrictions_location_setting_title)
                // A null first falls back to the default summary string; a non-null value must be
                // a String.
                val summary = first as String? ?: stringResource(R.string.restrictions_location_setting_summary)
                val onClick = second as ObmeTixHolder
                
                SettingsItem(
                    iconRes = R.drawable.ic_location_city,
                    title = title,
                    enabled = flag,
                    subtitle = summary,
                    onClick = onClick::goToLocationSettings
                )
                // The divider is drawn under the settings item in every case, whatever flag is.
                DividerHelper(
                    modifier = Modifier.padding(horizontal = Dimens.horizontalPadding),
                    orientation = DividerOrientation.Horizontal
                )
            }
            else -> {
                val onSelectDevice = first as GroupSelectionState
                val onSelectionChange = second as GroupSelectionViewModel
                
                // The Selected grouping puts an ItemDivider between its items, so only the other
                // groupings get fixed spacing between children.
                val arrangement = if (onSelectDevice.selectedGrouping == DeviceGrouping.Selected) {
                    Arrangement.Top
                } else {
                    Arrangement.spacedBy(Dimens.groupSpacing)
                }
                
                Column(
                    verticalArrangement = arrangement,
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(horizontal = Dimens.horizontalPadding)
                ) {
                    when (onSelectDevice.selectedGrouping) {
                        DeviceGrouping.Rooms -> {
                            // Room groups allow a single choice, unlike the device-type groups
                            // below; both forward expansion and selection changes to the view
                            // model.
                            GroupList(
                                groups = onSelectDevice.roomGroups,
                                selected = flag,
                                allowsMultiple = false,
                                onGroupExpandedChanged = onSelectionChange::onGroupExpandedChanged,
                                onDevicesSelectedChanged = onSelectionChange::onDevicesSelectedChanged
                            )
                        }
                        DeviceGrouping.Selected -> {
                            val groups = onSelectDevice.selectedGroups
                            // A null list draws nothing, leaving the column empty.
                            if (groups != null) {
                                for (item in groups) {
                                    DeviceGroupItem(
                                        group = item,
                                        selected = flag,
                                        onExpandedChanged = remember(onSelectionChange, item) {
                                            // Keyed on the view model and the item, so each item
                                            // keeps one dispatcher across recompositions and gets
                                            // a new one only when either key changes.
                                            SceneActionDispatcher(0, onSelectionChange, item)
                                        }
                                    )
                                    // Compared by equality with the last element: for [a, b, c]
                                    // dividers follow a and b, and none trails c.
                                    if (item != groups.last()) {
                                        ItemDivider()
                                    }
                                }
                            }
                        }
                        DeviceGrouping.DeviceType -> {
                            GroupList(
                                groups = onSelectDevice.deviceTypeGroups,
                                selected = flag,
                                allowsMultiple = true,
                                onGroupExpandedChanged = onSelectionChange::onGroupExpandedChanged,
                                onDevicesSelectedChanged = onSelectionChange::onDevicesSelectedChanged
                            )
                        }
                    }
                }
            }
        }
    }
}
