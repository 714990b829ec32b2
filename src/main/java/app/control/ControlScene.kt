/*
 * Registers the control destinations. ControlScene is an ItemDescriptor titled "control", and its
 * spec is the outlet control destination. Its render method passes each destination to
 * addProvider, one call at a time and in the written order, with the same scope and context it was
 * given. The list is fixed in code, so a new control destination is passed only once a call for it
 * is added here. Two distinct types share the simple name OutletControlDestination, and both are
 * registered.
 */
package app.control

import app.fenneto.FenneToScreen
import app.battery.actions.MultiModeDualShortcutButtonDestination
import app.blind.BlindScreen
import app.dashboard.control.SensorEventActionDestination
import app.dashboard.routes.BlindControllerRoute
import app.dashboard.speakers.SelectSpeakersToChimeNavigation
import app.devicestate.LightControllerAddDevicesDestination
import app.devices4.LightControlNavigation
import app.device3.DorviTec2Destination
import app.dialog2.AssignSpeakerRoute
import app.dashboard3.MotionSensorConnectFeature
import app.dispatch4.MotionSensorScheduleDestination
import app.flow5.OutletControlDestination
import app.control.generic.GenericControlDestination
import app.help.BlindControllerConnectScreen
import app.obmetix.ui.MotionSensorConfigDestination
import app.lights.room.LightColorControlScreen
import app.renlevel.RenleVelDestination
import app.rooms.edit.DualShortcutButtonSelectSceneDestination
import app.screen.state.ItemDescriptor
import app.screen.state.ItemSpec
import app.sensor.action.SensorConnectDevicesRoute
import app.sensor.config.OpenCloseSensorScreen
import app.sensor.config2.WaterLeakSensorScreen
import app.setup.ElvoLio
import app.shortcut.SingleShortcutButtonRoute
import app.shortcut2.SingleShortcutMultiPressScreen
import app.lanrovik.DualShortcutButtonScreen
import app.welneRia.AssignPlaylistDestination
import app.dorvitec.DorviTecScreenDestination
import app.minovel.MinoVelScreen
import app.sunset.ui.SunsetSunriseDestination
import app.ui.compose5.addProvider
import airpurifier.ui.AirPurifierControlDestination
import airquality.ui.state.EnvironmentControlDestination
import compose.runtime.ComposableContext
import compose.runtime.ComposableScope
import lightcontroller.nav.LightControllerDestination
import shortcut.SingleShortcutButtonScene

object ControlScene : ItemDescriptor {
    override val title = "control"

    /**
     * This is the same instance that render registers first, so the descriptor's own spec is also
     * among the registered destinations.
     */
    override val spec: ItemSpec = OutletControlDestination.instance

    /**
     * Makes no decisions of its own: every call forwards the incoming scope and context unchanged
     * and differs only in the destination passed.
     */
    override fun render(scope: ComposableScope, context: ComposableContext) {
        addProvider(scope, context, OutletControlDestination.instance)
        addProvider(scope, context, ElvoLio)
        addProvider(scope, context, BlindScreen)
        addProvider(scope, context, BlindControllerRoute)
        // Arguments written with .instance pass a value held by that type. Bare names, such as
        // BlindScreen above, are Kotlin objects or companion objects passed as themselves.
        addProvider(scope, context, BlindControllerConnectScreen.instance)
        addProvider(scope, context, AirPurifierControlDestination.instance)
        addProvider(scope, context, SingleShortcutButtonRoute)
        addProvider(scope, context, SingleShortcutMultiPressScreen.instance)
        addProvider(scope, context, SingleShortcutButtonScene)
        addProvider(scope, context, MultiModeDualShortcutButtonDestination.instance)
        addProvider(scope, context, DualShortcutButtonScreen)
        addProvider(scope, context, DualShortcutButtonSelectSceneDestination.instance)
        addProvider(scope, context, RenleVelDestination)
        addProvider(scope, context, GenericControlDestination)
        addProvider(scope, context, EnvironmentControlDestination)
        addProvider(scope, context, DorviTecScreenDestination.instance)
        addProvider(scope, context, DorviTec2Destination.instance)
        addProvider(scope, context, AssignPlaylistDestination)
        addProvider(scope, context, AssignSpeakerRoute)
        addProvider(scope, context, MotionSensorConfigDestination.instance)
        addProvider(scope, context, MotionSensorConnectFeature)
        addProvider(scope, context, MotionSensorScheduleDestination)
        addProvider(scope, context, SunsetSunriseDestination)
        addProvider(scope, context, OpenCloseSensorScreen)
        addProvider(scope, context, WaterLeakSensorScreen)
        addProvider(scope, context, SensorEventActionDestination.instance)
        addProvider(scope, context, SensorConnectDevicesRoute)
        addProvider(scope, context, LightControllerDestination)
        addProvider(scope, context, LightControllerAddDevicesDestination.instance)
        // Written in full because OutletControlDestination already names the imported app.flow5
        // type. This is a different type from the outlet package, and it is passed as itself
        // rather than through .instance.
        addProvider(scope, context, outlet.OutletControlDestination)
        addProvider(scope, context, LightControlNavigation.instance)
        addProvider(scope, context, LightColorControlScreen)
        addProvider(scope, context, MinoVelScreen.instance)
        addProvider(scope, context, FenneToScreen)
        // Nothing removes duplicates, so listing a destination twice would call addProvider twice
        // for it.
        addProvider(scope, context, SelectSpeakersToChimeNavigation.instance)
    }
}
