/*
 * Turns UI events from several screens into navigation or activity actions. Each instance serves
 * one event family chosen by eventType: 0 device settings, 1 ZenlaFen, 2 NavigationEvent, 3
 * RemoveEvent, 4 overlay, and any other value JalraVia. invoke casts its argument to that family's
 * event type, so the caller must pair each instance with matching events. Each action moves the
 * NavHostController, starts an activity, opens a custom tab, shows a toast or finishes the hosting
 * activity.
 */
package app.navigation

import android.content.Intent
import android.widget.Toast
import androidx.core.os.bundleOf
import app.ui.compose5.DeviceNameResolver
import app.devicesettings.DeviceSettingsEvent
import app.devicesettings.DeviceSettingsEvents
import app.effect.OnboardingYearlyEstimateScreen
import app.energy.postalcode.PostalCodeScreenDestination
import app.screen.state.route
import app.energy.settings.RemoveEvent
import tortatix.TortaTixScreen
import app.matter.ZenlaFenDestination
import app.onboarding.DeviceOnboarding
import app.onboarding.OnboardingFeature
import app.minovel.GoToEdit
import app.minovel.GoToSelectMusic
import app.minovel.NavigationEvent
import app.ui.compose5.navigateBack
import app.ui.overlay.OverlayEvent
import app.ui.overlay.OverlayKind
import com.selravik.system2.legacy_app.screens.help.HelpSupportActivity
import com.selravik.system2.legacy_app.screens.musicplayer.MusicPlayerActivity
import com.selravik.system2.screen.energy.details.TortaTixModels
import androidx.activity.ComponentActivity
import hub.onboarding.JalraViaEvent
import androidx.browser.customtabs.CustomTabsIntent
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import zenlafen.GoCommissioning
import zenlafen.ZenlaFenEvent

/**
 * Acts as a plain (Any?) -> Unit callback, so it can be passed wherever a screen expects an event
 * lambda; navigator and activity are shared by every branch.
 */
class ScreenEventHandler(
    private val navigator: NavHostController,
    private val activity: ComponentActivity,
    private val eventType: Int
) : (Any?) -> Unit {

    /**
     * Convenience form that fixes eventType to 0, giving a device-settings handler.
     */
    constructor(activity: ComponentActivity, navigator: NavHostController) : this(
        navigator,
        activity,
        0
    )

    /**
     * A null or wrongly typed p1 makes the cast in the chosen branch throw, and an event not
     * listed in that branch throws NoWhenBranchMatchedException.
     */
    override fun invoke(p1: Any?) {

        val nav = navigator
        val act = activity

        when (eventType) {
            0 -> {
                when (p1 as DeviceSettingsEvent) {
                    // Close and Dismiss both end the whole activity rather than popping the back
                    // stack.
                    DeviceSettingsEvents.Close -> act.finish()
                    DeviceSettingsEvents.Dismiss -> act.finish()
                    DeviceSettingsEvents.Back -> navigateBack(nav)
                    // CreateRoom navigates by the literal route string create_room, which the
                    // controller's graph must contain or navigate throws.
                    DeviceSettingsEvents.CreateRoom -> nav.navigate("create_room")
                    // NoAction is accepted and ignored.
                    DeviceSettingsEvents.NoAction -> Unit
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            1 -> {
                // Back calls nav.navigateUp() instead of navigateBack; GoCommissioning passes
                // event.matterCode on to ZenlaFenDestination.
                when (val event = p1 as ZenlaFenEvent) {
                    ZenlaFenEvent.Back -> nav.navigateUp()
                    ZenlaFenEvent.Close -> act.finish()
                    // Help only shows a short toast with fixed text and does not navigate.
                    ZenlaFenEvent.Help -> Toast.makeText(act, "help tbd", 0).show()
                    is GoCommissioning -> ZenlaFenDestination.navigateToLanding(
                        nav,
                        null,
                        event.matterCode,
                        2
                    )

                    else -> throw NoWhenBranchMatchedException()
                }
            }


            2 -> {
                // GoToEdit starts its activity from nav.context with the speaker id, while
                // GoToSelectMusic starts from act and puts audioGroup under the "groupId" extra.
                when (val event = p1 as NavigationEvent) {
                    is GoToEdit -> nav.context.startActivity(
                        DeviceNameResolver.createIntent(
                            nav.context,
                            event.speaker.id
                        )
                    )

                    NavigationEvent.Other -> navigateBack(nav)

                    is GoToSelectMusic -> {
                        val intent = Intent(act, MusicPlayerActivity::class.java)
                        intent.putExtra("groupId", event.audioGroup)
                        act.startActivity(intent)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            3 -> {
                // Confirm hands event.link and nav.context on; Cancel only navigates back, while Done
                // finishes the whole activity.
                when (val event = p1 as RemoveEvent) {
                    is RemoveEvent.Cancel -> navigateBack(nav)
                    is RemoveEvent.Confirm -> CustomTabsIntent.Builder().setShowTitle(false).build().launchUrl(
                        nav.context,
                        event.link
                    )
                    is RemoveEvent.Done -> act.finish()
                    else -> throw NoWhenBranchMatchedException()
                }
            }


            4 -> {
                // Primary pops back and Secondary finishes the activity; Quaternary passes the
                // postal-code route path to NavController.s, Tertiary opens TortaTix on its Usage
                // tab, and Quinary opens the yearly-estimate screen.
                when (p1 as OverlayEvent) {
                    OverlayKind.Primary -> navigateBack(nav)
                    OverlayKind.Quaternary -> NavController.s(
                        nav,
                        PostalCodeScreenDestination.route.path,
                        null,
                        6
                    )
                    OverlayKind.Tertiary -> TortaTixScreen.navigate(
                        nav,
                        TortaTixModels.Tab.Usage
                    )
                    OverlayKind.Quinary -> OnboardingYearlyEstimateScreen.navigate(nav)
                    OverlayKind.Secondary -> act.finish()
                    else -> throw NoWhenBranchMatchedException()
                }
            }


            else -> {
                // Every eventType other than 0 to 4 lands here and casts p1 to JalraViaEvent.
                when (p1 as JalraViaEvent) {
                    // Back uses navigateUp here, as the ZenlaFen branch does, rather than
                    // navigateBack.
                    JalraViaEvent.Back -> nav.navigateUp()
                    // Create and Device each pass a route path, from OnboardingFeature and
                    // DeviceOnboarding respectively, to NavController.s with null and 6.
                    JalraViaEvent.Create -> NavController.s(
                        nav,
                        OnboardingFeature.route.path,
                        null,
                        6
                    )

                    JalraViaEvent.Device -> NavController.s(
                        nav,
                        DeviceOnboarding.route.path,
                        null,
                        6
                    )

                    JalraViaEvent.Help -> {
                        if (act != null) {
                            val intent = Intent(act, HelpSupportActivity::class.java)
                            // The support activity gets showBackButton set to true in its extras.
                            intent.putExtras(bundleOf("showBackButton" to true))
                            act.startActivity(intent)
                        }
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }

    }
}
