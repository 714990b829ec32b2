/*
 * Tests GroupSelectionState, built by the state helper over one room group and two device-type
 * groups. The lamp is marked selected in both the living room group and the lights group. The
 * first test checks how the grouping and an optional selected list decide the state's kind and its
 * button label resources. The second checks that a device picked in several places is counted
 * once, and that updateGroupExpanded expands only the group matching the one passed in.
 */
package app.dashboard.sensor

import app.device.model.Repeater
import com.selravik.system2.R
import com.selravik.system2.domain.model.autogen.ProductIcon
import com.selravik.system2.domain.model.autogen.ProductPicture
import com.selravik.system2.screen.dashboard.common.device.groupselection.DeviceGroupSelectionModels.DeviceGrouping
import org.junit.Assert.assertEquals
import org.junit.Test
import ui.text.DynamicString

/** The device selection sheet: its tabs and buttons, the devices it counts as picked, and opening a group. */
class GroupSelectionStateTest {
    private val lamp = Repeater("lamp", "Lamp", null, true, false, ProductIcon.LedBulb, ProductPicture.E2123)
    private val plug = Repeater("plug", "Plug", null, true, false, ProductIcon.ControlOutlet, ProductPicture.E2123)

    private fun group(id: String, vararg devices: SelectableDevice) =
        SelectableDeviceGroup(id, DynamicString(id), null, 0, false, devices.toList())

    /**
     * Every state shares the same groups, title and enabled confirm button; only the grouping and
     * the selected list vary between calls.
     */
    private fun state(grouping: DeviceGrouping, selectedList: List<SelectableDevice>?) = GroupSelectionState(
        grouping, selectedList,
        roomGroups = listOf(group("living", SelectableDevice(lamp, true), SelectableDevice(plug, false))),
        deviceTypeGroups = listOf(group("lights", SelectableDevice(lamp, true)), group("plugs", SelectableDevice(plug, false))),
        deviceTypeGroupTitle = R.string.select_default, confirmButtonEnabled = true, confirmActionState = null,
    )

    @Test
    fun tabsAndButtonsShiftWithTheSelectedList() {
        val withSelected = listOf(SelectableDevice(lamp, true))
        // With a selected list, the DeviceGrouping entries map to kinds 0, 1 and 2, in entry
        // order.
        assertEquals(listOf(0, 1, 2), DeviceGrouping.entries.map { state(it, withSelected).kind })
        // With a null selected list, only Rooms and DeviceType are checked, and they give kinds 0
        // and 1.
        assertEquals(listOf(0, 1), listOf(DeviceGrouping.Rooms, DeviceGrouping.DeviceType).map { state(it, null).kind })
        // The Selected grouping with a list gets a deselect-all label ahead of two select_default
        // labels; Rooms with no list gets only the two select_default labels.
        assertEquals(
            listOf(R.string.select_device_deselect_all, R.string.select_default, R.string.select_default),
            state(DeviceGrouping.Selected, withSelected).buttonLabelResIds,
        )
        assertEquals(listOf(R.string.select_default, R.string.select_default), state(DeviceGrouping.Rooms, null).buttonLabelResIds)
    }

    @Test
    fun aDevicePickedInSeveralListsCountsOnceAndOnlyTheTappedGroupOpens() {
        val state = state(DeviceGrouping.Selected, listOf(SelectableDevice(lamp, true)))

        // The lamp is selected in the selected list, the living room group and the lights group,
        // yet the set holds it once.
        assertEquals(setOf(lamp), state.selectedDevices)
        // style2 holds the same single selection, keyed by the device id.
        assertEquals(setOf("lamp"), state.style2)

        // The group passed in is built with no devices, yet the plugs group still opens, so
        // matching does not compare device lists.
        val opened = GroupSelectionState.updateGroupExpanded(state.deviceTypeGroups, group("plugs"), true)
        assertEquals(listOf(false, true), opened.map { it.expanded })
    }
}
