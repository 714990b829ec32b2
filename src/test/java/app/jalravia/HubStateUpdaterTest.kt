/*
 * Applies HubStateUpdater once to a state and compares the whole result. The first argument is 0
 * with a list of scanned hubs and 1 with picked devices.
 */
package app.jalravia

import app.device.model.NoMeteringData
import app.device.model.Outlet
import app.talvonex.SharedMapper
import com.selravik.system2.domain.model.autogen.ProductIcon
import com.selravik.system2.domain.model.autogen.ProductPicture
import com.selravik.system2.domain.model.hub.HubType
import hub.discovery.VerifiedHub
import org.junit.Assert.assertEquals
import org.junit.Test
import scene.BasicSceneId
import scene.UserScene

/** The hubs a scan found fill the hub picker; the devices picked for a scene replace the scene's. */
class HubStateUpdaterTest {

    @Test
    fun scannedHubsAreListedUnselectedUnderTheirShortName() {
        val found = listOf(hub("c0ffee12ab34"), hub("7a3b9d00e1f2"))
        // The old list holds a selected item. The expected result replaces that list outright
        // rather than merging into it, and copy carries over the button and reboot flags
        // unchanged.
        val before = JalraViaSelectState(listOf(SelectHubItem("gone", "GONE", true)), nextButtonEnabled = true, phoneRebootNeeded = false)

        // Each label is the name's first six characters in upper case, for example c0ffee12ab34
        // gives C0FFEE. Every item starts unselected.
        assertEquals(
            before.copy(hubs = listOf(SelectHubItem("c0ffee12ab34", "C0FFEE", false), SelectHubItem("7a3b9d00e1f2", "7A3B9D", false))),
            HubStateUpdater(0, found)(before),
        )
    }

    @Test
    fun pickedDevicesKeepTheirSettingsInTheSceneAndUnpickedOnesLeave() {
        val desk = outlet("desk", isOn = true)
        val hall = outlet("hall", isOn = true)
        val scene = UserScene(BasicSceneId("scene-1"), "Evening", "scenes_lamp", listOf(desk, hall), emptyList(), null, emptyList())

        // The picker hands the devices as the home has them now (the desk outlet is off there).
        val picked = listOf(outlet("desk", isOn = false), outlet("tv", isOn = false))
        // desk keeps its scene copy with isOn true, not the picker's copy with it off. tv joins
        // with the picker's settings. hall was not picked, so it is dropped.
        assertEquals(scene.copy(devices = listOf(desk, outlet("tv", isOn = false))), HubStateUpdater(1, picked)(scene))
    }

    private fun hub(name: String) = VerifiedHub(name, "$name.local", HubType.DIRIGERA, "2.0", "2.615.8", "uuid-$name", SharedMapper.toHubAddress(8443, "192.168.1.20"))

    private fun outlet(id: String, isOn: Boolean) = Outlet(
        id, id, null, true, false, false, ProductIcon.Air, ProductPicture.E2123, NoMeteringData, isOn = isOn,
    )
}
