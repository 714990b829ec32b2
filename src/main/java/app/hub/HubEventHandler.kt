/*
 * Turns one-shot screen events into navigation and activity actions for many screens, choosing the
 * branch by the integer kind fixed when the handler is built. A caller creates one HubEventHandler
 * with a NavHostController and a kind, then calls it as a function for each event. invoke casts
 * the value to the event type that kind expects, then a when on the event picks the action. Each
 * action is one of a few kinds: navigateUp, a navigate to a built route (sometimes with arguments
 * or an options block), a destination helper's own register or navigate call, an activity started
 * from host.context, or finishActivity(host). The handler keeps no state between calls beyond host
 * and kind.
 */
package app.hub

import fenneto.ui.LightsEvent
import fenneto.ui.LightsLoadEvent
import fenneto.ui.LightsRefreshEvent
import brisarel.SceneListClose
import brisarel.SceneListEvent
import brisarel.SceneListNone
import airquality.ui.state.EmptyContentHolder
import airquality.ui.state.RoomEvent
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.navigation.NavHostController
import app.fenneto.FenneToScreen
import app.airpurifier.edit.AirPurifierEditEvent
import app.airpurifier.edit.AutoModeAction
import app.airpurifier.edit.ManualModeAction
import app.battery.actions.DeviceCloseEvent
import app.battery.actions.DeviceListEvent
import app.battery.actions.GoToConnect
import app.battery.actions.ToSelectScene
import app.createroom.CreateRoomDestination
import app.createroom.FinishCreateRoom
import app.createroom.RoomFlowClose
import app.createroom.RoomFlowEvent
import app.soltetor.SolteTorSection
import app.dashboard.sensor.GoToNextStep
import app.dashboard.sensor.HubListEffect
import app.device.model.AirPurifier
import app.device.model.DualShortcutButton
import app.device.model.Light
import app.deviceedit.DeviceEditEvent
import app.deviceedit.DeviceEditNone
import app.devices.edit2.DeviceListEvent2
import app.devices.edit2.DeviceListNone
import app.devicestate.LightControllerAddDevicesDestination
import app.dialog2.AssignSpeakerRoute
import app.dispatch4.BackNavigation
import app.domain.onboarding.JalraViaConfirmScreen
import app.help.BlindControllerConnectScreen
import app.home.HomeEvent
import app.home.HomeScreenEvent
import app.home.JalraViaAddRoomsDestination
import app.hub.flow.HubFlowAction
import app.hub.flow.HubFlowEvent
import app.hub.ui.ControlEvent
import app.hub.ui.HubUiEvent
import app.hub2.SceneBackAction
import app.hub2.SceneCloseAction
import app.hub2.SceneDoneAction
import app.hub2.SceneEvent2
import app.hub2.SceneNoneAction
import app.hub3.JalraViaUpdateHubScreen
import app.hub3.SceneTriggerMarker
import app.hub3.SettingsAction
import app.devices.ui3.JalraViaNameDestination
import app.jalravia.JalraViaSelectHubDestination
import app.jalravia.SetupActions
import app.jalravia.SetupEvent
import app.elvolio.ElvoLioDestination
import app.hubstatus.HubAckEvent
import app.hubtop.HubTopActionDestinationRenderer
import app.lightcolor.LightColorScenesDestination
import app.lights.GoToEditProfile
import app.lights.LightListEffect
import app.lights.LightListEvent
import app.lights.detail.GoToInsight
import app.lights.detail.LightDetailClose
import app.lights.detail.LightDetailEvent2
import app.lights.detail.LightDetailNone
import app.lights.menu.ScheduledEndTriggerScene
import app.lights.model.GoToMoreColors
import app.lights.model.GoToRenleVel
import app.lights.model.LightEvent
import app.lights.model.LightsNoneEvent
import app.lights.room.LightColorControlScreen
import app.links.LinkDoc
import app.links.LinkHelp
import app.links.LinkKind
import app.links.LinkNone
import app.links.LinkStore
import app.navoptions.NavOptionsBlock
import app.renlevel.RenleVelDestination
import app.onboarding.HubNotFoundStep
import app.onboarding2.SonosEvent
import app.playback.ui.SelectSoundScreen
import app.playback.ui.SonosAppActions
import app.playback.ui.SonosAppEvent
import app.profiles.model.SessionKind
import app.profiles.model.SonosFlowEvent
import app.rooms.edit.DualShortcutButtonSelectSceneDestination
import app.routeoptions.RouteOptionsBlock
import app.scenes3.JalraViaSuccessDestination
import app.sunset.ui.TileEvent
import app.ui.compose5.deviceEditIntent
import app.ui.compose5.finishActivity
import app.ui2.ActivityFinisher
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.ObmeTixActivity
import com.selravik.system2.screen.hub.success.JalraViaSuccessState
import app.screen.state.route

/**
 * Handles the one-shot events of the hub and device screens; [kind] selects the screen whose
 * events are handled.
 */
class HubEventHandler(
    private val host: NavHostController,
    private val kind: Int,
) : Function1<Any, Unit> {
    /**
     * Each branch casts value with as, so a value whose type doesn't match the kind throws
     * ClassCastException before any navigation happens. Callers must therefore pair each kind with
     * its own event type. Kinds 10, 23 and 25 share one branch. Any kind not listed, including
     * negatives and anything above 28, falls to the final TileEvent branch.
     */
    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                val event = value as DefaultVariant
                when (event) {
                    DefaultVariants.Small -> host.navigateUp()
                    // Medium and Large pass true to their destination helpers. Extra registers the
                    // success destination with HomeReady, the same call HomeEvent.Done makes in
                    // kind 3.
                    DefaultVariants.Medium -> JalraViaNameDestination.navigateToDestination(host, true)
                    DefaultVariants.Large -> JalraViaAddRoomsDestination.navigateToDestination(host, true)
                    DefaultVariants.Extra -> JalraViaSuccessDestination.register(
                        host,
                        JalraViaSuccessState.HomeReady,
                    )
                }
            }
            1 -> {
                // Kind 1 treats both listed LightsEvent values as a close, so this screen has no
                // forward navigation.
                val event = value as LightsEvent
                when (event) {
                    LightsLoadEvent, LightsRefreshEvent -> finishActivity(host)
                }
            }
            2 -> {
                val event = value as HubUiEvent
                when (event) {
                    // Route-based branches build the destination's route object and hand it to
                    // host.navigate, which pushes that destination onto the host's back stack.
                    ControlEvent.OpenTopAction -> host.navigate(HubTopActionDestinationRenderer.route.build())
                    ControlEvent.Close -> finishActivity(host)
                    ControlEvent.OpenSolteTor -> host.navigate(SolteTorSection.route.build())
                    ControlEvent.OpenScheduledEndTrigger -> host.navigate(ScheduledEndTriggerScene.route.build())
                    ControlEvent.OpenObmeTix -> {
                        val context = host.context
                        // This is an explicit intent for the settings activity, started from
                        // host.context.
                        context.startActivity(Intent(context, ObmeTixActivity::class.java))
                    }
                }
            }
            3 -> {
                val event = value as HomeScreenEvent
                when (event) {
                    HomeEvent.Back -> host.navigateUp()
                    // withArgs attaches draft=true to the room-creation route, so the destination
                    // receives it as a navigation argument.
                    HomeEvent.CreateRoom -> host.navigate(CreateRoomDestination.route.withArgs("draft" to true))
                    HomeEvent.Done -> JalraViaSuccessDestination.register(
                        host,
                        JalraViaSuccessState.HomeReady,
                    )
                }
            }
            4 -> {
                val event = value as AirPurifierEditEvent
                when (event) {
                    is app.airpurifier.edit.GoToEdit -> {
                        val context = host.context
                        // All edit events in this handler build the intent from host.context and the
                        // event's device id, then start it from the same context.
                        context.startActivity(deviceEditIntent(context, event.deviceId))
                    }
                    AutoModeAction -> finishActivity(host)
                    is ManualModeAction -> RenleVelDestination.navigateToRenleVel(host, AirPurifier::class.java)
                }
            }
            5 -> {
                val event = value as LightEvent
                when (event) {
                    LightsNoneEvent -> finishActivity(host)
                    is GoToMoreColors -> {
                        // Both fields are optional, and each becomes a route argument only when
                        // present. For example, isOpen=true with no light gives is_open=true
                        // alone, and a light with id 7 and isOpen null gives light_id=7 alone.
                        // Both present give both arguments, and neither gives the bare route.
                        val isOpen = event.isOpen
                        val light = event.light
                        if (isOpen != null) {
                            if (light == null) {
                                host.navigate(LightColorScenesDestination.route.withArgs("is_open" to isOpen))
                            } else {
                                host.navigate(
                                    LightColorScenesDestination.route.withArgs(
                                        "light_id" to light.id,
                                        "is_open" to isOpen,
                                    ),
                                )
                            }
                        } else if (light != null) {
                            host.navigate(LightColorScenesDestination.route.withArgs("light_id" to light.id))
                        } else {
                            host.navigate(LightColorScenesDestination.route.build())
                        }
                    }
                    is GoToRenleVel, is app.lights.model.GoToEdit -> {}
                }
            }
            6 -> {
                val event = value as HubFlowEvent
                when (event) {
                    HubFlowAction.HubNotFound -> host.navigate(HubNotFoundStep.route.build())
                    // SelectHub and UpdateHub pass options blocks built from fixed integers.
                    // UpdateHub uses the same block, 24, in kind 9.
                    HubFlowAction.SelectHub -> host.navigate(JalraViaSelectHubDestination.route.build(), NavOptionsBlock(9))
                    HubFlowAction.UpdateHub -> host.navigate(JalraViaUpdateHubScreen.route.build(), NavOptionsBlock(24))
                    // Confirm goes through the confirm screen's own registerNavigation helper
                    // rather than a route. Kinds 9 and 15 reach the same helper.
                    HubFlowAction.Confirm -> JalraViaConfirmScreen.registerNavigation(host)
                }
            }
            7 -> {
                val event = value as DeviceListEvent2
                when (event) {
                    is app.devices.edit2.GoToEdit -> {
                        val context = host.context
                        context.startActivity(deviceEditIntent(context, event.deviceId))
                    }
                    DeviceListNone -> finishActivity(host)
                }
            }
            8 -> {
                val event = value as LightListEvent
                when (event) {
                    LightListEffect -> finishActivity(host)
                    is GoToEditProfile -> {}
                }
            }
            9 -> {
                val event = value as SetupEvent
                when (event) {
                    // Setup events repeat kind 6's handling of Confirm, HubNotFound and UpdateHub,
                    // with the same routes and options. They add Back and have no SelectHub case.
                    SetupActions.Back -> host.navigateUp()
                    SetupActions.Confirm -> JalraViaConfirmScreen.registerNavigation(host)
                    SetupActions.HubNotFound -> host.navigate(HubNotFoundStep.route.build())
                    SetupActions.UpdateHub -> host.navigate(JalraViaUpdateHubScreen.route.build(), NavOptionsBlock(24))
                }
            }
            10, 23, 25 -> {
                val event = value as app.dashboard.sensor.DeviceEvent
                when (event) {
                    // HubListEffect and any GoToNextStep, whatever its contents, both just finish
                    // the activity, so no step data is read here.
                    HubListEffect, is GoToNextStep -> finishActivity(host)
                }
            }
            11 -> {
                val event = value as SceneEvent2
                when (event) {
                    SceneCloseAction -> finishActivity(host)
                    // Back and Done both finish the activity found from host.context, while Close goes
                    // through finishActivity(host).
                    SceneBackAction -> ActivityFinisher.activityOf(host.context).finish()
                    SceneDoneAction -> ActivityFinisher.activityOf(host.context).finish()
                    SceneNoneAction -> {}
                }
            }
            12 -> {
                val event = value as LightDetailEvent2
                when (event) {
                    is app.lights.detail.GoToEdit -> {}
                    LightDetailNone -> finishActivity(host)
                    is LightDetailClose, is GoToInsight -> {}
                }
            }
            13 -> {
                val event = value as SonosEvent
                when (event) {
                    // The event is compared with the single event object by equality. A match
                    // pushes the play-audio route with options block 7.
                    SonosEvent -> host.navigate(JalraViaPlayAudioDestinationRenderer.route.build(), RouteOptionsBlock(7))
                }
            }
            14 -> {
                val event = value as SonosAppEvent
                when (event) {
                    SonosAppActions.OpenSonos -> {
                        // Opens the Sonos app, or its store page when it isn't installed.
                        val context = host.context
                        // getPackageInfo throws NameNotFoundException when the package is not
                        // installed, so this try expression is true only when the lookup succeeds.
                        // Flags 0 request no extra package details.
                        val sonosInstalled = try {
                            context.packageManager.getPackageInfo("com.sonos.acr2", 0)
                            true
                        } catch (e: PackageManager.NameNotFoundException) {
                            false
                        }
                        val launchContext = host.context
                        if (sonosInstalled) {
                            // The launch intent is fetched for the same package name that the
                            // installed check used.
                            launchContext.startActivity(
                                launchContext.packageManager.getLaunchIntentForPackage("com.sonos.acr2"),
                            )
                        } else {
                            val packageManager = launchContext.packageManager
                            // The store fallback runs only when the store package is itself
                            // installed. Otherwise runCatching captures the lookup failure,
                            // onSuccess is skipped, and the event ends with no activity started.
                            runCatching {
                                packageManager.getPackageInfo("com.android.vending", 0)
                            }.onSuccess {
                                launchContext.startActivity(
                                    Intent(
                                        "android.intent.action.VIEW",
                                        Uri.parse("market://details?id=com.sonos.acr2"),
                                    ),
                                )
                            }
                        }
                    }
                    SonosAppActions.Close -> finishActivity(host)
                }
            }
            15 -> {
                val event = value as SceneTriggerMarker
                when (event) {
                    SettingsAction.Confirm -> JalraViaConfirmScreen.registerNavigation(host)
                    // Back pops one destination with navigateUp, while Confirm reaches the same
                    // confirm helper as kinds 6 and 9.
                    SettingsAction.Back -> host.navigateUp()
                }
            }
            16 -> {
                val event = value as app.battery.actions.DeviceEvent
                when (event) {
                    DeviceCloseEvent -> finishActivity(host)
                    is ToSelectScene -> DualShortcutButtonSelectSceneDestination.navigate(
                        host,
                        event.index,
                        event.mode,
                        event.startMillis,
                    )
                    is app.battery.actions.GoToEdit -> {
                        val context = host.context
                        context.startActivity(deviceEditIntent(context, event.deviceId))
                    }
                    is DeviceListEvent -> RenleVelDestination.navigateToRenleVel(host, DualShortcutButton::class.java)
                    is GoToConnect -> {
                        val controllerMode = event.controllerMode
                        // Only LinkHelp, LinkDoc and LinkStore lead anywhere. The outer check
                        // drops LinkKind and LinkNone, so for those deviceId is never read and
                        // nothing happens. Each remaining mode passes the device id to a different
                        // connect or assign destination, two of them with null as the third
                        // argument.
                        if (controllerMode != LinkKind && controllerMode != LinkNone) {
                            val deviceId = event.deviceId
                            when (controllerMode) {
                                LinkHelp -> LightControllerAddDevicesDestination.register(host, deviceId, null)
                                LinkDoc -> BlindControllerConnectScreen.registerNavigation(host, deviceId)
                                LinkStore -> AssignSpeakerRoute.navigate(host, deviceId, null)
                                LinkKind, LinkNone -> {}
                            }
                        }
                    }
                }
            }
            17 -> {
                val event = value as SonosFlowEvent
                when (event) {
                    // The SessionKind values are matched as constants. Only secondary moves the
                    // flow forward, to sound selection, and tertiary leaves the screen as it is.
                    SessionKind.primary -> finishActivity(host)
                    SessionKind.tertiary -> {}
                    SessionKind.secondary -> host.navigate(SelectSoundScreen.route.build())
                }
            }
            18 -> {
                val event = value as RoomEvent
                when (event) {
                    is airquality.ui.state.GoToEdit -> {
                        val context = host.context
                        context.startActivity(deviceEditIntent(context, event.deviceId))
                    }
                    // EmptyContentHolder.instance is compared by equality, so only that shared
                    // instance closes the activity.
                    EmptyContentHolder.instance -> finishActivity(host)
                }
            }
            19 -> {
                val event = value as DeviceEditEvent
                when (event) {
                    is app.deviceedit.GoToEdit -> {
                        val context = host.context
                        context.startActivity(deviceEditIntent(context, event.deviceId))
                    }
                    DeviceEditNone -> finishActivity(host)
                }
            }
            20 -> {
                val event = value as LightEvent
                when (event) {
                    LightsNoneEvent -> finishActivity(host)
                    is GoToMoreColors -> {
                        val light = event.light
                        // Unlike kind 5, the control screen takes at most one argument, and the
                        // light wins. For example, a light with id 3 and a room with id 8 give
                        // light_id=3, and room is never read. room_id is used only when light is
                        // null.
                        if (light != null) {
                            host.navigate(LightColorControlScreen.route.withArgs("light_id" to light.id))
                        } else {
                            val room = event.room
                            if (room != null) {
                                host.navigate(LightColorControlScreen.route.withArgs("room_id" to room.id))
                            } else {
                                host.navigate(LightColorControlScreen.route.build())
                            }
                        }
                    }
                    is GoToRenleVel -> RenleVelDestination.navigateToRenleVel(host, Light::class.java)
                    is app.lights.model.GoToEdit -> {
                        val context = host.context
                        context.startActivity(deviceEditIntent(context, event.deviceId))
                    }
                }
            }
            21 -> {
                val event = value as LightListEvent
                // This is the same event type as kind 8. Here GoToEditProfile opens the profile
                // screen with the event's light id, while kind 8 takes no action for it.
                when (event) {
                    LightListEffect -> finishActivity(host)
                    is GoToEditProfile -> host.navigate(FenneToScreen.route.withArgs("light_id" to event.light.id))
                }
            }
            // Kind 22 is the only branch whose value is not an event. It must be a String and is
            // handed unchanged to the destination's navigate helper; any other type throws
            // ClassCastException.
            22 -> ElvoLioDestination.navigate(host, value as String)
            24 -> {
                val event = value as RoomFlowEvent
                when (event) {
                    is FinishCreateRoom -> {
                        // Stores the created room id in the saved state, then leaves room creation.
                        host.previousBackStackEntry?.savedStateHandle?.set("roomId", event.roomId)
                        // The id is written to the entry below the current one, read before the
                        // pop changes the stack; with no previous entry, the safe calls skip the
                        // write. popBackStack removes entries up to and including the one whose
                        // route is create_room, without saving their state. It returns false when
                        // no such entry is on the stack, and in that case the next call is
                        // skipped.
                        if (host.popBackStack("create_room", true, false)) {
                            host.c()
                        }
                    }
                    RoomFlowClose -> finishActivity(host)
                }
            }
            26 -> {
                val event = value as BackNavigation
                when (event) {
                    // BackNavigation is matched only against its INSTANCE value, which closes the
                    // activity.
                    BackNavigation.INSTANCE -> finishActivity(host)
                }
            }
            27 -> {
                val event = value as SceneListEvent
                when (event) {
                    SceneListClose -> finishActivity(host)
                    SceneListNone -> {}
                }
            }
            28 -> {
                val event = value as HubAckEvent
                when (event) {
                    // HubAckEvent is matched against its own object, so the activity closes for
                    // that single value.
                    HubAckEvent -> finishActivity(host)
                }
            }
            else -> {
                // Every unlisted kind lands here, so a wrong kind paired with a value that is not
                // a TileEvent fails at this cast.
                val event = value as TileEvent
                when (event) {
                    TileEvent -> finishActivity(host)
                }
            }
        }
    }
}
