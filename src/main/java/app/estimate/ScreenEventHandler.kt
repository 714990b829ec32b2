/*
 * Turns UI events from many screens into navigation actions. Each instance is bound to one caseId,
 * and invoke casts the incoming event to the type that case expects and picks an action from its
 * value. The actions are of four kinds: navigating in the host's graph by route string or
 * destination helper, popBackStack, the finishActivity extension, or starting another activity or
 * app through the controller's context. Case 13 is the exception: its argument is a
 * NavGraphBuilder, and it registers the nested terms graph. The handler holds no state beyond the
 * controller and caseId, and an event of the wrong type fails at the cast with a
 * ClassCastException.
 */
package app.estimate

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navigation
import app.assignspeaker.AssignSpeakerDestination
import app.assignspeaker.AssignSpeakerEvent
import app.clickpattern.ClickPatternClose
import app.clickpattern.ClickPatternDestination
import app.clickpattern.ClickPatternEvent
import app.clickpattern.ClickPatternSelected
import app.compare.CompareDestination
import app.consumption.ConsumptionClose
import app.consumption.ConsumptionEvent
import app.consumption.ConsumptionProfile
import app.control.ControlEvent
import app.devicemodel.DualShortcutButton
import app.device.model.Outlet
import app.device.model.SingleShortcutButton
import app.dualshortcut.DualShortcutClose
import app.dualshortcut.DualShortcutEdit
import app.dualshortcut.DualShortcutEvent
import app.dualshortcut.DualShortcutRenleVel
import app.dualshortcut.DualShortcutSelectScene
import app.dualshortcutscene.DualShortcutSelectSceneDestination
import app.energyhome.EnergyHomeDestination
import app.energyoverview.OverviewBack
import app.energyoverview.OverviewCompare
import app.energyoverview.OverviewEvent
import app.energyoverview.OverviewProfile
import energy.settings.EnergyProfileDestination
import app.failure.FailedDialogAction
import app.failure.FailedDialogEvent
import app.devicestate.LightControllerAddDevicesDestination
import app.navigation.finishActivity
import app.renlevel.RenleVelDestination
import app.onboarding.appliances.AppliancesDestination
import app.onboarding.appliances.AppliancesEvent
import app.onboarding.appliances.AppliancesNavigation
import app.onboarding.buildingtype.BuildingTypeDestination
import app.onboarding.buildingtype.BuildingTypeEvent
import app.onboarding.buildingtype.BuildingTypeNavigation
import app.onboarding.heatsource.HeatSourceDestination
import app.onboarding.heatsource.HeatSourceEvent
import app.onboarding.heatsource.HeatSourceNavigation
import app.onboarding.homesize.HomeSizeDestination
import app.onboarding.homesize.HomeSizeEvent
import app.onboarding.homesize.HomeSizeNavigation
import app.onboarding.householditems.HouseholdItemsDestination
import app.onboarding.householditems.HouseholdItemsEvent
import app.onboarding.householditems.HouseholdItemsNavigation
import app.onboarding.hotwater.HotWaterDestination
import app.onboarding.hotwater.HotWaterEvent
import app.onboarding.hotwater.HotWaterNavigation
import app.onboarding.postalcode.PostalCodeEvent
import app.onboarding.postalcode.PostalCodeNavigation
import app.onboarding.residents.ResidentsDestination
import app.onboarding.residents.ResidentsEvent
import app.onboarding.residents.ResidentsNavigation
import app.onboarding.success.OnboardingSuccessDestination
import app.onboarding.success.OnboardingSuccessEvent
import outlet.OutletControlDestination
import app.outletdetail.OutletDetailClose
import app.outletdetail.OutletDetailEdit
import app.outletdetail.OutletDetailEvent
import app.outletdetail.OutletDetailRenleVel
import app.outletdetail.OutletDetailOpenControl
import app.rotary.ConnectWithLights
import app.rotary.ConnectWithSpeakers
import app.rotary.RotaryClose
import app.rotary.RotaryEdit
import app.rotary.RotaryEvent
import app.singleshortcut.SingleShortcutClose
import app.singleshortcut.SingleShortcutEdit
import app.singleshortcut.SingleShortcutEvent
import app.singleshortcut.SingleShortcutRenleVel
import app.singleshortcut.SingleShortcutSelectClickPattern
import app.singleshortcut.SingleShortcutSelectScene
import app.singleshortcutscene.SingleShortcutSceneDestination
import app.dorvitec.DorviTecAssignSpeaker
import app.dorvitec.DorviTecClose
import app.dorvitec.DorviTecEdit
import app.dorvitec.DorviTecEvent
import app.dorvitec.DorviTecOpenButton
import app.soundremotebutton.SonosPromptAction
import app.soundremotebutton.SonosPromptEvent
import app.soundremotebutton.DorviTecButtonDestination
import app.terms.conditions.ConditionsDestination
import app.terms.cookies.CookiePolicyDestination
import app.terms.policy.PolicyActions
import app.terms.policy.PolicyEvent
import app.terms.policy.PolicyOpenLink
import app.terms.policy.PolicyTermsDestination
import app.terms.regions.RegionsTermsDestination
import app.terms.startoptions.StartOptionsTermsDestination
import app.yearlyestimate.EstimateBack
import app.yearlyestimate.EstimateDone
import app.yearlyestimate.EstimateEvent
import app.yearlyestimate.EstimateStay
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.DeviceEditActivity

/**
 * Implements (Any) -> Unit, so an instance can be passed wherever a plain event callback is
 * expected. The caller must pair caseId with the screen whose events it will receive.
 */
class ScreenEventHandler(
    val navController: NavHostController,
    val caseId: Int,
) : (Any) -> Unit {
    /**
     * Dispatch takes two steps: caseId picks the branch, then the cast event picks the action. For
     * example, caseId 18 with PostalCodeNavigation.NEXT navigates to the building type route,
     * while caseId 18 with a HomeSizeEvent throws at the cast before any navigation happens.
     */
    override fun invoke(event: Any) {
        when (caseId) {
            0 -> when (event as CompareIntroEvent) {
                CompareIntroNavigation.CONTINUE -> CompareDestination.navigate(navController, true)
                // CLOSE goes to the energy home destination rather than calling finishActivity as
                // most close events here do.
                CompareIntroNavigation.CLOSE -> EnergyHomeDestination.navigate(navController)
            }
            1 -> when (event as ConsumptionEvent) {
                ConsumptionClose -> navController.finishActivity()
                ConsumptionProfile -> EnergyProfileDestination.navigate(navController)
            }
            2 -> when (val outletEvent = event as OutletDetailEvent) {
                is OutletDetailEdit -> {
                    // Device editing runs in its own activity, started from the controller's
                    // context with the event's device id, and the nav back stack is left as it is.
                    val context = navController.context
                    context.startActivity(DeviceEditActivity.newIntent(context, outletEvent.deviceId))
                }
                OutletDetailClose -> navController.finishActivity()
                is OutletDetailRenleVel -> {
                    // RenleVelDestination receives the Outlet class here, where cases 8 and 10
                    // pass DualShortcutButton and SingleShortcutButton.
                    RenleVelDestination.navigate(navController, Outlet::class.java)
                }
                is OutletDetailOpenControl -> {
                    // The outlet's id is filled into the control route as its outlet_id argument.
                    navController.navigate(
                        OutletControlDestination.route.withArgs("outlet_id" to outletEvent.outlet.id),
                    )
                }
            }
            3 -> {
                // Only the close event acts here, and every other OutletDetailEvent passes with no
                // effect, unlike case 2, which handles the full set.
                if (event as OutletDetailEvent == OutletDetailClose) {
                    navController.finishActivity()
                }
            }
            4 -> when (event as EstimateEvent) {
                // Back pops one entry. Stay has an empty branch, so nothing changes, and Done
                // jumps to energy home.
                EstimateBack -> navController.popBackStack()
                EstimateStay -> {}
                EstimateDone -> EnergyHomeDestination.navigate(navController)
            }
            5 -> when (val rotaryEvent = event as RotaryEvent) {
                RotaryClose -> navController.finishActivity()
                is RotaryEdit -> {
                    val context = navController.context
                    context.startActivity(DeviceEditActivity.newIntent(context, rotaryEvent.deviceId))
                }
                is ConnectWithLights -> {
                    // Lights and speakers both receive the device id and then the button id taken
                    // from the same RotaryEvent.
                    LightControllerAddDevicesDestination.navigate(
                        navController,
                        rotaryEvent.deviceId,
                        rotaryEvent.buttonId,
                    )
                }
                is ConnectWithSpeakers -> {
                    AssignSpeakerDestination.navigate(
                        navController,
                        rotaryEvent.deviceId,
                        rotaryEvent.buttonId,
                    )
                }
            }
            // OverviewCompare is matched with is because it is a class carrying data, while
            // OverviewBack and OverviewProfile are single objects matched by equality.
            6 -> when (event as OverviewEvent) {
                OverviewBack -> navController.finishActivity()
                OverviewProfile -> EnergyProfileDestination.navigate(navController)
                is OverviewCompare -> CompareDestination.navigate(navController, true)
            }
            7 -> {
                // This is an equality test on the enum, so any ControlEvent other than CLOSE falls
                // through with no action.
                if (event as ControlEvent == ControlEvent.CLOSE) {
                    navController.finishActivity()
                }
            }
            8 -> when (val dualEvent = event as DualShortcutEvent) {
                DualShortcutClose -> navController.finishActivity()
                // The remote is no longer in the system: nothing to show, so the screen closes as on back.
                app.lanrovik.LanroVikNotFound -> navController.finishActivity()
                is DualShortcutSelectScene -> {
                    // All three event values are passed on in this order: device id, switch
                    // position, click pattern.
                    DualShortcutSelectSceneDestination.navigate(
                        navController,
                        dualEvent.deviceId,
                        dualEvent.switchPosition,
                        dualEvent.clickPattern,
                    )
                }
                is DualShortcutEdit -> {
                    val context = navController.context
                    context.startActivity(DeviceEditActivity.newIntent(context, dualEvent.deviceId))
                }
                is DualShortcutRenleVel -> {
                    RenleVelDestination.navigate(navController, DualShortcutButton::class.java)
                }
            }
            9 -> when (event as FailedDialogEvent) {
                // DISMISS and RETRY both lead to finishActivity, and nothing else is started from
                // this handler.
                FailedDialogAction.DISMISS -> navController.finishActivity()
                FailedDialogAction.RETRY -> navController.finishActivity()
            }
            10 -> when (val shortcutEvent = event as SingleShortcutEvent) {
                SingleShortcutClose -> navController.finishActivity()
                // The shown button was removed (the loader's event): nothing to show, so the screen closes.
                app.shortcut2.SonosScreen -> navController.finishActivity()
                is SingleShortcutEdit -> {
                    val context = navController.context
                    context.startActivity(DeviceEditActivity.newIntent(context, shortcutEvent.deviceId))
                }
                is SingleShortcutSelectScene -> {
                    // Unlike case 8, no switch position is passed: only the device id and the
                    // click pattern.
                    SingleShortcutSceneDestination.navigate(
                        navController,
                        shortcutEvent.deviceId,
                        shortcutEvent.clickPattern,
                    )
                }
                is SingleShortcutSelectClickPattern -> {
                    // The click-pattern screen receives the button's id as shortcut_remote_id. A
                    // pattern chosen there arrives as case 12 and continues to the same scene
                    // destination that SingleShortcutSelectScene uses.
                    navController.navigate(
                        ClickPatternDestination.route.withArgs(
                            "shortcut_remote_id" to shortcutEvent.button.id,
                        ),
                    )
                }
                is SingleShortcutRenleVel -> {
                    RenleVelDestination.navigate(navController, SingleShortcutButton::class.java)
                }
            }
            11 -> when (event as AppliancesEvent) {
                AppliancesNavigation.BACK -> navController.finishActivity()
                // NEXT from appliances opens household items, one step of the onboarding chain
                // traced at case 18.
                AppliancesNavigation.NEXT -> navController.navigate(HouseholdItemsDestination.route.path())
            }
            12 -> when (val patternEvent = event as ClickPatternEvent) {
                ClickPatternClose -> navController.finishActivity()
                is ClickPatternSelected -> {
                    // The selected pattern and device id go straight to the single shortcut scene
                    // screen, skipping a return to the shortcut screen.
                    SingleShortcutSceneDestination.navigate(
                        navController,
                        patternEvent.deviceId,
                        patternEvent.clickPattern,
                    )
                }
            }
            13 -> {
                // Terms graph, starting at the regions screen.
                (event as NavGraphBuilder).navigation(startDestination = "terms/regions", route = "terms") {
                    // Each register call adds one destination inside the terms route. String
                    // routes used elsewhere, such as terms/cookie_policy in case 19, have to match
                    // one of these for navigate to succeed.
                    RegionsTermsDestination.register(this, navController)
                    PolicyTermsDestination.register(this, navController)
                    CookiePolicyDestination.register(this, navController)
                    ConditionsDestination.register(this, navController)
                    StartOptionsTermsDestination.register(this, navController)
                }
            }
            14 -> when (event as FailedDialogEvent) {
                // Same mapping as case 9: both actions lead to finishActivity.
                FailedDialogAction.DISMISS -> navController.finishActivity()
                FailedDialogAction.RETRY -> navController.finishActivity()
            }
            15 -> when (event as HouseholdItemsEvent) {
                HouseholdItemsNavigation.BACK -> navController.finishActivity()
                HouseholdItemsNavigation.NEXT -> {
                    // launchSingleTop keeps a second success screen from being pushed when one is
                    // already on top, for example after a repeated NEXT.
                    navController.navigate(OnboardingSuccessDestination.route.path()) {
                        launchSingleTop = true
                    }
                }
            }
            16 -> when (event as AssignSpeakerEvent) {
                // AssignSpeakerEvent is only ever handled as CLOSE here.
                AssignSpeakerEvent.CLOSE -> navController.finishActivity()
            }
            17 -> when (event as HeatSourceEvent) {
                HeatSourceNavigation.BACK -> navController.finishActivity()
                // NEXT from heat source leads to hot water.
                HeatSourceNavigation.NEXT -> navController.navigate(HotWaterDestination.route.path())
            }
            18 -> when (event as PostalCodeEvent) {
                // In every onboarding step, BACK calls finishActivity instead of popBackStack, so
                // this handler never steps back to the previous onboarding screen.
                PostalCodeNavigation.BACK -> navController.finishActivity()
                // NEXT here starts the forward chain that the handler holds: building type (case
                // 25), home size (23), residents (21), heat source (17), hot water (26),
                // appliances (11), household items (15) and success (24), whose DONE goes to
                // energy home.
                PostalCodeNavigation.NEXT -> navController.navigate(BuildingTypeDestination.route.path())
            }
            19 -> when (val policyEvent = event as PolicyEvent) {
                // Back in the policy screen pops within the terms graph rather than calling
                // finishActivity.
                PolicyActions.BACK -> navController.popBackStack()
                // This route must be the one CookiePolicyDestination registers under case 13.
                PolicyActions.OPEN_COOKIE_POLICY -> navController.navigate("terms/cookie_policy")
                is PolicyOpenLink -> {
                    val context = navController.context
                    val webIntent = policyEvent.webIntent
                    // When no installed app can handle the intent, resolveActivity returns null
                    // and the link is skipped, so startActivity cannot fail with
                    // ActivityNotFoundException.
                    if (webIntent.resolveActivity(context.packageManager) != null) {
                        context.startActivity(webIntent)
                    }
                }
            }
            20 -> when (event as SonosPromptEvent) {
                SonosPromptAction.CLOSE -> navController.finishActivity()
                SonosPromptAction.OPEN_SONOS -> {
                    // Opens the Sonos app, or its store page when the app is not installed.
                    val isInstalled = try {
                        // getPackageInfo throws NameNotFoundException when the package is absent,
                        // so reaching the true line means the package is installed.
                        navController.context.packageManager.getPackageInfo("com.sonos.acr2", 0)
                        true
                    } catch (e: PackageManager.NameNotFoundException) {
                        false
                    }
                    val context = navController.context
                    if (isInstalled) {
                        // The launch intent comes from the package manager for the same package id
                        // that was just checked.
                        context.startActivity(context.packageManager.getLaunchIntentForPackage("com.sonos.acr2"))
                    } else {
                        val packageManager = context.packageManager
                        // runCatching catches whatever getPackageInfo throws. If the store package
                        // is missing, nothing is started and the tap has no visible effect.
                        val storeInfo = runCatching { packageManager.getPackageInfo("com.android.vending", 0) }
                        if (storeInfo.isSuccess) {
                            context.startActivity(
                                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.sonos.acr2")),
                            )
                        }
                    }
                }
            }
            21 -> when (event as ResidentsEvent) {
                ResidentsNavigation.BACK -> navController.finishActivity()
                ResidentsNavigation.NEXT -> navController.navigate(HeatSourceDestination.route.path())
            }
            22 -> when (val remoteEvent = event as DorviTecEvent) {
                DorviTecClose -> navController.finishActivity()
                is DorviTecAssignSpeaker -> {
                    // The button id is null here, while the rotary case passes the button id from
                    // its event.
                    AssignSpeakerDestination.navigate(navController, remoteEvent.remote.id, null)
                }
                is DorviTecEdit -> {
                    val context = navController.context
                    // The edit screen receives the remote's id, taken from the event's remote
                    // object rather than from a separate device id field.
                    context.startActivity(DeviceEditActivity.newIntent(context, remoteEvent.remote.id))
                }
                is DorviTecOpenButton -> {
                    // The button route gets two arguments, the remote's id and the tapped button's
                    // id.
                    navController.navigate(
                        DorviTecButtonDestination.route.withArgs(
                            "sound_remote_id" to remoteEvent.remote.id,
                            "button_id" to remoteEvent.button.id,
                        ),
                    )
                }
            }
            23 -> when (event as HomeSizeEvent) {
                HomeSizeNavigation.BACK -> navController.finishActivity()
                // NEXT from home size leads to residents.
                HomeSizeNavigation.NEXT -> navController.navigate(ResidentsDestination.route.path())
            }
            24 -> when (event as OnboardingSuccessEvent) {
                // DONE ends onboarding at the energy home destination.
                OnboardingSuccessEvent.DONE -> EnergyHomeDestination.navigate(navController)
            }
            25 -> when (event as BuildingTypeEvent) {
                BuildingTypeNavigation.BACK -> navController.finishActivity()
                // NEXT from building type leads to home size.
                BuildingTypeNavigation.NEXT -> navController.navigate(HomeSizeDestination.route.path())
            }
            26 -> when (event as HotWaterEvent) {
                HotWaterNavigation.BACK -> navController.finishActivity()
                // NEXT from hot water leads to appliances.
                HotWaterNavigation.NEXT -> navController.navigate(AppliancesDestination.route.path())
            }
            27 -> {
                // The cast is used only as a type check: any AppliancesEvent, whatever its value,
                // leads to finishActivity, and another type throws.
                event as AppliancesEvent
                navController.finishActivity()
            }
            28 -> {
                // Same pattern as case 27, checking for a HouseholdItemsEvent.
                event as HouseholdItemsEvent
                navController.finishActivity()
            }
            else -> {
                // Every caseId not listed above, including negative values and values above 28,
                // lands here and must receive a HeatSourceEvent.
                event as HeatSourceEvent
                navController.finishActivity()
            }
        }
    }
}
