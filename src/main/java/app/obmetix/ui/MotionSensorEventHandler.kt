/*
 * Turns UI events from three screens into navigation. Each invoke either hands the event to the
 * forwarder or, by the fixed branch, turns it into a NavHostController route, an activity start, a
 * custom tab or the end of the activity. Routes are built from each destination's kind with named
 * arguments, such as a motion sensor id taken from the event or from the current state. State is
 * read through stateFlow only when an event needs it, so the caller must keep stateFlow holding
 * the screen's current state before such events arrive.
 */
package app.obmetix.ui

import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import energy.settings.ZenveVoEventHandler
import androidx.navigation.NavHostController
import android.content.Intent
import android.net.Uri
import app.dashboard3.MotionSensorConnectFeature
import app.dispatch4.MotionSensorScheduleDestination
import app.zenvevo.ZenveVoState
import app.zenvevo.PoaUrlHolder
import app.renlevel.RenleVelDestination
import app.sunset.ui.SunsetSunriseDestination
import app.ui.compose5.finishActivity
import app.device.model.MotionSensor
import app.zenvevo.EnergyZoneAction
import zenvevo.EnergyZoneScreen
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.DeviceEditActivity
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.ObmeTixActivity
import energy.settings.AppliancesDestination
import energy.settings.EnergyProfileDestination
import energy.settings.ZenveVoEvent
import energy.settings.ZenveVoOverviewState
import energy.settings.HeatSourceDestination
import energy.settings.HotWaterSourceScreen
import energy.settings.HouseholdItemsDestination
import energy.settings.PersonsDestination
import energy.settings.AreaDestination
import energy.settings.BuildingTypeDestination
import energy.settings.PostCodeSettingsDestination
import energy.settings.YearlyEstimateScreen
import energy.settings.remove.RemoveProfileScreen

/**
 * Event handler shared by the motion sensor (branch 0), energy zone (branch 1) and
 * energy settings (other branches) screens; [branch] selects which events are handled.
 */
class MotionSensorEventHandler(
    private val context: NavHostController,
    private val stateFlow: MutableState<Any>,
    private val branch: Int,
) : Function1<Any, Unit> {
    /**
     * The two-argument form the Java route content (NavRouteContent) builds for its onboarding,
     * zone, blinds, group, scene and hub-name steps: their events go to the energy settings
     * handler of that kind ([ZenveVoEventHandler]); the three-argument form is unchanged.
     */
    private var forward: ((Any?) -> Unit)? = null

    /**
     * The branch of -1 and the Unit placeholder state are never read, because forward is assigned
     * right after and invoke returns through it before the branch switch.
     */
    constructor(context: NavHostController, kind: Int) : this(context, mutableStateOf<Any>(Unit), -1) {
        forward = ZenveVoEventHandler(context, kind)
    }

    override fun invoke(event: Any) {
        // The early return keeps the Unit placeholder state of the two-argument form from ever
        // reaching the casts below.
        forward?.let { return it(event) }
        // branch is fixed at construction, and each branch casts stateFlow.value to its own state
        // type. The flow must hold MotionSensorState, ZenveVoState or
        // ZenveVoOverviewState to match, or the cast throws. An event not listed in the
        // active branch throws NoWhenBranchMatchedException.
        when (branch) {
            // On the motion sensor screen, the id for a route comes either from the event itself
            // or from the state's motionSensor.
            0 -> {
                when (event) {
                    ScenesLoadState.Idle -> finishActivity(context)
                    // Passes the MotionSensor class object as the argument of the RenleVel
                    // navigation.
                    ScenesLoadState.Loaded -> RenleVelDestination.navigateToRenleVel(context, MotionSensor::class.java)
                    is GoToEdit -> context.context.startActivity(DeviceEditActivity.createIntent(context.context, event.motionSensor.id))
                    // When the state has no motionSensor yet, the event is dropped without effect.
                    // With a sensor whose id is 7, the schedule route is built with 7 as
                    // motion_sensor_id.
                    ScenesLoadState.Failed -> {
                        (stateFlow.value as MotionSensorState).motionSensor?.let { s ->
                            context.navigate(MotionSensorScheduleDestination.kind.withArgs(Pair("motion_sensor_id", s.id)))
                        }
                    }
                    // Follows the same null rule as Failed but targets the sunset/sunrise route.
                    ScenesLoadState.Empty -> {
                        (stateFlow.value as MotionSensorState).motionSensor?.let { s ->
                            context.navigate(SunsetSunriseDestination.kind.withArgs(Pair("motion_sensor_id", s.id)))
                        }
                    }
                    // Starts ObmeTixActivity through an explicit Intent on the controller's
                    // context, with no extras.
                    ScenesLoadState.Loading -> context.context.startActivity(Intent(context.context, ObmeTixActivity::class.java))
                    is GoToConnectDevices -> context.navigate(MotionSensorConnectFeature.kind.withArgs(Pair("motion_sensor_id", event.motionSensor.id)))
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // On the energy zone screen, only SelectZone reads state, and it reads it as
            // ZenveVoState.
            1 -> {
                when (event) {
                    EnergyZoneAction.Close -> finishActivity(context)
                    EnergyZoneAction.RemoveProfile -> context.navigate(RemoveProfileScreen.kind.buildUrl())
                    EnergyZoneAction.SelectZone -> {
                        val zone = (stateFlow.value as ZenveVoState).currentEnergyZone
                        // The zone is sent as its toString() text under energy_selected_zone, so
                        // the receiving screen gets it as a string.
                        context.navigate(EnergyZoneScreen.kind.withArgs(Pair("energy_selected_zone", zone.toString())))
                    }
                    // Nothing from state is passed here, since EnergyProfileDestination navigates
                    // on its own.
                    EnergyZoneAction.Profile -> EnergyProfileDestination.navigate(context)
                    is PoaUrlHolder -> CustomTabsIntent.Builder().build().apply {
                        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a
                        // Context that is not an Activity, and the controller's context is not
                        // guaranteed to be one.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        // Uri.parse does not validate, so poaUrl is handed to the browser as it
                        // stands.
                        launchUrl(context.context, Uri.parse(event.poaUrl))
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                // On the energy settings overview, each editor is opened with commit=true, and
                // each event maps to exactly one destination.
                when (event) {
                    ZenveVoEvent.Appliances -> context.navigate(AppliancesDestination.kind.withArgs(Pair("commit", true)))
                    ZenveVoEvent.HouseholdItems -> context.navigate(HouseholdItemsDestination.kind.withArgs(Pair("commit", true)))
                    ZenveVoEvent.HeatSource -> context.navigate(HeatSourceDestination.kind.withArgs(Pair("commit", true)))
                    ZenveVoEvent.HotWaterSource -> context.navigate(HotWaterSourceScreen.kind.withArgs(Pair("commit", true)))
                    ZenveVoEvent.Persons -> context.navigate(PersonsDestination.kind.withArgs(Pair("commit", true)))
                    ZenveVoEvent.Area -> context.navigate(AreaDestination.kind.withArgs(Pair("commit", true)))
                    ZenveVoEvent.BuildingType -> context.navigate(BuildingTypeDestination.kind.withArgs(Pair("commit", true)))
                    ZenveVoEvent.PostCode -> context.navigate(PostCodeSettingsDestination.kind.withArgs(Pair("commit", true)))
                    ZenveVoEvent.YearlyEstimate -> context.navigate(
                        YearlyEstimateScreen.kind.withArgs(
                            Pair("initialEstimate", (stateFlow.value as ZenveVoOverviewState).rawAnnualUsage.orEmpty())
                        )
                    )
                    // Back finishes the activity, as Close does in branch 1 and Idle does in
                    // branch 0.
                    ZenveVoEvent.Back -> finishActivity(context)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
