package app.screen.state

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import org.junit.Assert.assertEquals
import org.junit.Test

/** A destination's route as the event handlers navigate to it: its graph first, its arguments filled in and encoded. */
class NavRouteTest {
    // The control screens' graph (ControlScene) is not in the build yet: only its title prefixes the routes.
    private val control = object : ItemDescriptor {
        override val title = "control"
        override val spec: ItemSpec get() = throw AssertionError("not read by a route")
        override fun render(composableScope: NavGraphBuilder, composableContext: NavHostController) = throw AssertionError("not drawn")
    }

    @Test
    fun pathAndQueryArgumentsAreFilledAndEncoded() {
        assertEquals(
            "control/sensor/door%2F1/event/OPEN",
            NavRoute(control, "sensor/{sensor_id}/event/{event_type}").withArgs("sensor_id" to "door/1", "event_type" to "OPEN"),
        )
        assertEquals(
            "control/outlet?outletId=a%26b&roomId=kitchen",
            NavRoute(control, "outlet?outletId={outlet_id}&roomId={room_id}").withArgs("outlet_id" to "a&b", "room_id" to "kitchen"),
        )
        assertEquals("a query argument not given is left out", "control/LightControl?lightId=lamp",
            NavRoute(control, "LightControl?lightId={light_id}&roomId={room_id}").withArgs("light_id" to "lamp"))
        assertEquals("control/LightControl?roomId=kitchen",
            NavRoute(control, "LightControl?lightId={light_id}&roomId={room_id}").withArgs("room_id" to "kitchen"))
        assertEquals("the pattern the destination is registered under", "control/outlet?outletId={outlet_id}&roomId={room_id}",
            NavRoute(control, "outlet?outletId={outlet_id}&roomId={room_id}").getPath())
    }
}
