package app.devices.doorstep

import android.app.Application
import com.selravik.system2.data.model.dto.device.DeviceTypeDTO
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A doorstep remote's linked-devices screen is told to come back to the device detail screen: the id the directions
 * name (2131428047), which the dashboard's list mode and the doorstep's blinds card open as well.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ToEditRemoteLinksTest {

    @Test
    fun returnsToTheDeviceDetailScreen() {
        val directions = ToEditRemoteLinks("remote-1", DeviceTypeDTO.LIGHT_CONTROLLER)
        assertEquals(2131428047, directions.arguments.getInt("returnDestinationId"))
    }
}
