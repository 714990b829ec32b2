/*
 * Routes the legacy dashboard's device taps and several app actions to screens, and serves a few
 * data lookups, all from one class whose constructor fixes an integer kind and a payload. Each
 * navigation method turns an optional device, set or room id into a route through a destination's
 * buildUrl and hands it to launchDeepLink, which starts a navigation intent. The bridge overrides
 * delegate to those methods, mapping each device type to a destination. Methods that read payload
 * cast it to one constructor's type, so they only work on a handler built with that constructor:
 * updateIntegrationStatus needs the IntegrationRepository one, findAlbumArtUrl's fallback the
 * MusicRepository one, getSessionsEnabled the Context one and screenViewAnalyticsHelper the
 * analytics one.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.device

import app.ui.compose5.findActivity

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.text.TextUtils
import android.util.Log
import android.view.GestureDetector
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.button.MaterialButton
import com.google.mlkit.vision.codescanner.internal.GmsBarcodeScanningDelegateActivity
import com.selravik.system2.data.model.dto.device.attributes.PlaybackAudioDTO
import com.selravik.system2.legacy_core.integration.IntegrationRepository
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.capabilities.Capability
import com.selravik.system2.legacy_core.model.capabilities.PlaybackAudio

import java.io.IOException
import java.util.Objects
import java.util.concurrent.CancellationException

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import app.analytics.ScreenViewAnalyticsHelper
import app.music.MusicRepository
import app.devicecontrol.LightScenesDestination
import app.blind.BlindScreen
import app.sensor.config.OpenCloseSensorScreen
import app.lanrovik.DualShortcutButtonScreen
import app.shortcut.SingleShortcutButtonRoute
import app.dorvitec.DorviTecScreenDestination
import app.device3.DorviTec2Destination
import app.minovel.MinoVelScreen
import app.sensor.config2.WaterLeakSensorScreen
import app.obmetix.ui.MotionSensorConfigDestination
import app.devices4.LightControlNavigation
import lightcontroller.nav.LightControllerDestination
import app.outlet.OutletDestination
import app.flow5.OutletControlDestination
import airpurifier.ui.AirPurifierControlDestination
import app.airpurifier.AirPurifierScenesScreen
import app.blinds.BlindDetailDestination
import app.onboarding2.JalraViaDestination
import app.ui.compose5.createNavIntent
import androidx.activity.ComponentActivity
import airquality.ui.state.EnvironmentControlDestination
import app.dashboard.routes.BlindControllerRoute
import bridge.LegacyDashboardNavigationBridge

/**
 * Shared implementation of several callbacks; [kind] selects the behaviour and [payload]
 * holds the object that behaviour works on.
 */
class DeviceActionHandler : LegacyDashboardNavigationBridge {

    /**
     * Set once by every constructor and never changed afterwards; the typed constructors fix it to
     * 7, 11, 19, 26 or 29, while the three generic ones take it from the caller.
     */
    @JvmField
    val kind: Int

    /**
     * Holds whatever object the chosen constructor stores; it stays null after the (kind, flag)
     * constructor unless a caller assigns it, since it is a public var.
     */
    @JvmField
    var payload: Any? = null

    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(payload: Any?, kind: Int) {
        this.kind = kind
        // Stores the caller's object as is; the casts in the methods below decide which of them
        // can use it.
        this.payload = payload
    }

    constructor(kind: Int) {
        this.kind = kind
        // The when has only an else branch, so every kind gets an empty LinkedHashMap in access
        // order (third argument true): reading an entry moves it to the end of the iteration
        // order.
        payload = when (kind) {
            else -> LinkedHashMap<Any?, Any?>(0, 0.75f, true)
        }
    }

    constructor(context: Context) {
        kind = 7
        // Reads the manifest meta-data of the caller's own package; metaData is null when the
        // manifest declares none.
        val metaData = context.packageManager.getApplicationInfo(context.packageName, 128).metaData
        // The fallback to the empty Bundle keeps payload non-null, so getSessionsEnabled can
        // always cast and query it.
        payload = metaData ?: Bundle.EMPTY
    }

    constructor(
        root: FrameLayout,
        button: MaterialButton,
        container: ConstraintLayout,
        text: TextView,
        secondButton: MaterialButton
    ) {
        // Of the five views passed in, only the container is kept as payload; the others are not
        // stored.
        kind = 11
        payload = container
    }

    constructor(integrationRepository: IntegrationRepository) {
        kind = 19
        payload = integrationRepository
    }

    constructor(screenViewAnalyticsHelper: ScreenViewAnalyticsHelper) {
        kind = 26
        payload = screenViewAnalyticsHelper
    }

    constructor(musicRepository: MusicRepository) {
        kind = 29
        payload = musicRepository
    }

    companion object {

        /**
         * JvmStatic exposes it as a static method to Java callers; the intent is started from the
         * activity that findActivity derives from context, not from context itself.
         */
        @JvmStatic
        fun launchDeepLink(context: Context, route: String) {
            context.findActivity().startActivity(createNavIntent(context, route))
        }
    }

    fun openDualLanroVik(context: Context, deviceId: String) {
        launchDeepLink(context, DualShortcutButtonScreen.kind.buildUrl("shortcut_remote_id" to deviceId))
    }

    fun openDorviTec(context: Context, deviceId: String) {
        launchDeepLink(context, DorviTecScreenDestination.kind.buildUrl("sound_remote_id" to deviceId))
    }

    fun openDorviTec2(context: Context, deviceId: String) {
        launchDeepLink(context, DorviTec2Destination.kind.buildUrl("sound_remote_id" to deviceId))
    }

    fun openSpeaker(context: Context, deviceId: String) {
        launchDeepLink(context, MinoVelScreen.kind.buildUrl("speaker_id" to deviceId))
    }

    fun openWaterLeakSensor(context: Context, deviceId: String) {
        launchDeepLink(context, WaterLeakSensorScreen.kind.buildUrl("sensor_id" to deviceId))
    }

    /**
     * Suspends for the repository call; only a handler built from an IntegrationRepository can run
     * it, and any other payload fails the cast.
     */
    suspend fun updateIntegrationStatus() {
        (payload as IntegrationRepository).updateIntegrationStatusAndParams()
    }

    /**
     * Image of the first device with playback info: the play item's image, then the play list's,
     * then the image of the favorite whose title matches the play list.
     */
    fun findAlbumArtUrl(devices: ArrayList<*>): String? {
        // Stays null until a device exposes playback data; the loop keeps the first non-null value
        // and stops there.
        var playbackAudio: PlaybackAudioDTO? = null
        for (item in devices) {
            val device = item as Device
            // Capabilities are built lazily: initCapabilities runs only while the list is still
            // null.
            if (device.deviceCapabilities == null) {
                device.initCapabilities()
            }
            // A device in a set reports its set's capabilities when the set has them, and its own
            // otherwise.
            val capabilities: List<Capability>? =
                if (device.deviceSet != null && device.deviceSetCapabilities != null) {
                    device.deviceSetCapabilities
                } else {
                    device.deviceCapabilities
                }
            // First PlaybackAudio in the list, or null when there is none or the list itself is
            // null; a device with no playback leaves playbackAudio null, so the loop moves on.
            val audio = capabilities?.firstOrNull { it is PlaybackAudio } as PlaybackAudio?
            playbackAudio = audio?.playbackAudio
            if (playbackAudio != null) {
                break
            }
        }
        // The play item's image wins over the play list's; with no playback found both are null
        // and the lookup falls through to the favorites.
        val imageUrl = playbackAudio?.playItem?.imageUrl ?: playbackAudio?.playList?.imageUrl
        if (imageUrl != null) {
            return imageUrl
        }
        // Needs the MusicRepository constructor; a null music or favorites list returns null.
        val favorites = (payload as MusicRepository).music?.favorites ?: return null
        // Returns the image of the first favorite whose title equals the play-list title, or null
        // when none matches or the list is empty.
        return favorites.firstOrNull { it.title == playbackAudio?.playList?.title }?.imageUrl
    }

    /**
     * Builds the intent for the JalraVia destination with no parameters but does not start it; the
     * caller decides how to launch it.
     */
    fun createLaunchIntent(context: Context): Intent {
        return createNavIntent(context, JalraViaDestination.kind.buildUrl())
    }

    /** The screen-view analytics helper a kind-26 handler (the legacy navigation bridge) holds. */
    val screenViewAnalyticsHelper: ScreenViewAnalyticsHelper
        get() = payload as ScreenViewAnalyticsHelper

    /** Opens the start screen over [activity], as the settings' link screens do when they leave. */
    fun navigateToStart(activity: android.app.Activity) {
        activity.startActivity(Intent(activity, com.selravik.system2.start.StartActivity::class.java))
    }

    /** Opens the help and support screen (the settings' support row, SettingsActionsImpl). */
    fun openSupportPage(context: Context) {
        context.findActivity().startActivity(Intent(context, com.selravik.system2.legacy_app.screens.help.HelpSupportActivity::class.java))
    }

    /** Opens the terms screen (the settings' terms row, SettingsActionsImpl). */
    fun openTermsPage(context: Context) {
        context.findActivity().startActivity(Intent(context, com.selravik.system2.legacy_app.screens.terms.TermsActivity::class.java))
    }

    /**
     * Tri-state result: null when the key is absent, so a caller can tell "not set" from an
     * explicit false. The containsKey check is needed because getBoolean alone returns false for a
     * missing key.
     */
    fun getSessionsEnabled(): Boolean? {
        val bundle = payload as Bundle
        return if (bundle.containsKey("firebase_sessions_enabled")) {
            bundle.getBoolean("firebase_sessions_enabled")
        } else {
            null
        }
    }

    /**
     * Precedence: a purifier id wins over a room id, and with neither the route carries no
     * parameter. For example, ids ("p1", "r1") give the air_purifier_id route and the room is
     * ignored.
     */
    fun openAirPurifierOrRoom(context: Context, airPurifierId: String?, roomId: String?) {
        val route: String = if (airPurifierId != null) {
            AirPurifierControlDestination.destination.buildUrl("air_purifier_id" to airPurifierId)
        } else if (roomId != null) {
            AirPurifierControlDestination.destination.buildUrl("room_id" to roomId)
        } else {
            AirPurifierControlDestination.destination.buildUrl()
        }
        launchDeepLink(context, route)
    }

    /**
     * Opens the scenes screen rather than the control screen; a null id builds the bare route.
     */
    fun openAirPurifier(context: ComponentActivity, airPurifierId: String?) {
        val route: String = if (airPurifierId != null) {
            AirPurifierScenesScreen.kind.buildUrl("air_purifier_id" to airPurifierId)
        } else {
            AirPurifierScenesScreen.kind.buildUrl()
        }
        launchDeepLink(context, route)
    }

    /**
     * Same precedence as openAirPurifierOrRoom: blind id first, then room id, then no parameter.
     */
    fun openBlindOrRoom(context: Context, blindId: String?, roomId: String?) {
        val route: String = if (blindId != null) {
            BlindScreen.kind.buildUrl("blind_id" to blindId)
        } else if (roomId != null) {
            BlindScreen.kind.buildUrl("room_id" to roomId)
        } else {
            BlindScreen.kind.buildUrl()
        }
        launchDeepLink(context, route)
    }

    /**
     * Detail-screen variant; the ComponentActivity still goes through launchDeepLink and its
     * findActivity lookup.
     */
    fun openBlind(context: ComponentActivity, blindId: String?) {
        val route: String = if (blindId != null) {
            BlindDetailDestination.kind.buildUrl("blind_id" to blindId)
        } else {
            BlindDetailDestination.kind.buildUrl()
        }
        launchDeepLink(context, route)
    }

    fun openSingleLanroVik(context: Context, deviceId: String) {
        launchDeepLink(context, SingleShortcutButtonRoute.kind.buildUrl("shortcut_remote_id" to deviceId))
    }

    /**
     * A light id beats a room id; when both are null the plain light control route is used.
     */
    fun openLightOrRoom(context: Context, lightId: String?, roomId: String?) {
        val route: String = if (lightId != null) {
            LightControlNavigation.kind.buildUrl("light_id" to lightId)
        } else if (roomId != null) {
            LightControlNavigation.kind.buildUrl("room_id" to roomId)
        } else {
            LightControlNavigation.kind.buildUrl()
        }
        launchDeepLink(context, route)
    }

    fun openLightController(context: Context, deviceId: String) {
        launchDeepLink(context, LightControllerDestination.kind.buildUrl("light_controller_id" to deviceId))
    }

    /**
     * Opens the light scenes screen, not the control screen that openLightOrRoom uses.
     */
    fun openLight(context: ComponentActivity, lightId: String?) {
        val route: String = if (lightId != null) {
            LightScenesDestination.kind.buildUrl("light_id" to lightId)
        } else {
            LightScenesDestination.kind.buildUrl()
        }
        launchDeepLink(context, route)
    }

    fun openMotionSensor(context: Context, deviceId: String) {
        launchDeepLink(context, MotionSensorConfigDestination.kind.buildUrl("motion_sensor_id" to deviceId))
    }

    fun openOpenCloseSensor(context: Context, deviceId: String) {
        launchDeepLink(context, OpenCloseSensorScreen.kind.buildUrl("sensor_id" to deviceId))
    }

    /**
     * An outlet id beats a room id; when both are null the plain outlet control route is used.
     */
    fun openOutletOrRoom(context: Context, outletId: String?, roomId: String?) {
        val route: String = if (outletId != null) {
            OutletControlDestination.kind.buildUrl("outlet_id" to outletId)
        } else if (roomId != null) {
            OutletControlDestination.kind.buildUrl("room_id" to roomId)
        } else {
            OutletControlDestination.kind.buildUrl()
        }
        launchDeepLink(context, route)
    }

    /**
     * Uses OutletDestination, which differs from the control destination above; a null id yields
     * the bare route.
     */
    fun openOutlet(context: ComponentActivity, outletId: String?) {
        val route: String = if (outletId != null) {
            OutletDestination.kind.buildUrl("outlet_id" to outletId)
        } else {
            OutletDestination.kind.buildUrl()
        }
        launchDeepLink(context, route)
    }

    // The dashboard's way to the device screens (LegacyDashboardNavigationBridge, which
    // DashboardNavigationHelper calls by device type): a grouped screen opens the one device, else
    // the device set named by deviceSetId (its route takes a set id as the device id), else all
    // devices of that type.
    override fun openLightDevice(context: Context, deviceId: String?, deviceSetId: String?) =
        openLightOrRoom(context, deviceId ?: deviceSetId, null)

    /**
     * A device id is preferred over a set id, and the room argument passed is always null, so the
     * room branch of openOutletOrRoom is never taken from here.
     */
    override fun openOutletDevice(context: Context, deviceId: String?, deviceSetId: String?) =
        openOutletOrRoom(context, deviceId ?: deviceSetId, null)

    /**
     * When deviceId is null, the set id travels under the blind_id key.
     */
    override fun openBlindsDevice(context: Context, deviceId: String?, deviceSetId: String?) =
        openBlindOrRoom(context, deviceId ?: deviceSetId, null)

    /**
     * When deviceId is null, the set id travels under the air_purifier_id key.
     */
    override fun openAirPurifierDevice(context: Context, deviceId: String?, deviceSetId: String?) =
        openAirPurifierOrRoom(context, deviceId ?: deviceSetId, null)

    /**
     * The route is built inline here, because no other method in this class wraps this
     * destination.
     */
    override fun openBlindsControllerDevice(context: Context, deviceId: String) =
        launchDeepLink(context, BlindControllerRoute.kind.buildUrl("blind_controller_id" to deviceId))

    /** The second-generation sound remote (DashboardNavigationHelper's DorviTec2 subtype). */
    override fun openDorviTecDevice(context: Context, deviceId: String) = openDorviTec2(context, deviceId)

    /**
     * Environment sensors open the environment control screen, keyed by sensor_id.
     */
    override fun openEnvironmentSensorDevice(context: Context, deviceId: String) =
        launchDeepLink(context, EnvironmentControlDestination.kind.buildUrl("sensor_id" to deviceId))

    /** The dual shortcut button (DashboardNavigationHelper's LanroVik2 subtype). */
    override fun openLanroVikDevice(context: Context, deviceId: String) = openDualLanroVik(context, deviceId)

    /**
     * Passes the id through unchanged, under the light_controller_id key.
     */
    override fun openLightControllerDevice(context: Context, deviceId: String) = openLightController(context, deviceId)

    override fun openMotionSensorDevice(context: Context, deviceId: String) = openMotionSensor(context, deviceId)

    override fun openOpenCloseSensorDevice(context: Context, deviceId: String) = openOpenCloseSensor(context, deviceId)

    /**
     * The single shortcut button; the dual one is reached through openLanroVikDevice.
     */
    override fun openShortcutControllerDevice(context: Context, deviceId: String) = openSingleLanroVik(context, deviceId)

    /**
     * Uses openDorviTec's destination, not the DorviTec2 one that openDorviTecDevice uses, though
     * both send sound_remote_id.
     */
    override fun openSoundControllerDevice(context: Context, deviceId: String) = openDorviTec(context, deviceId)

    override fun openSpeakerDevice(context: Context, deviceId: String) = openSpeaker(context, deviceId)

    /**
     * Water sensors use the same sensor_id key as the open/close and environment routes, on a
     * different destination.
     */
    override fun openWaterSensorDevice(context: Context, deviceId: String) = openWaterLeakSensor(context, deviceId)
}
