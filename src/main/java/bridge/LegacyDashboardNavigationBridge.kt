package bridge

import android.content.Context

/**
 * How the Compose dashboard opens the legacy device screens (DashboardNavigationHelper picks the
 * screen by device type and calls one of these with the device's id). The grouped screens (light,
 * outlet, blinds, air purifier) open either one device or, with a null [deviceId], the device set
 * named by the third argument (null: all devices of that type).
 */
interface LegacyDashboardNavigationBridge {
    fun openLightDevice(context: Context, deviceId: String?, deviceSetId: String?)

    fun openOutletDevice(context: Context, deviceId: String?, deviceSetId: String?)

    fun openBlindsDevice(context: Context, deviceId: String?, deviceSetId: String?)

    fun openAirPurifierDevice(context: Context, deviceId: String?, deviceSetId: String?)

    fun openBlindsControllerDevice(context: Context, deviceId: String)

    fun openDorviTecDevice(context: Context, deviceId: String)

    fun openEnvironmentSensorDevice(context: Context, deviceId: String)

    fun openLanroVikDevice(context: Context, deviceId: String)

    fun openLightControllerDevice(context: Context, deviceId: String)

    fun openMotionSensorDevice(context: Context, deviceId: String)

    fun openOpenCloseSensorDevice(context: Context, deviceId: String)

    fun openShortcutControllerDevice(context: Context, deviceId: String)

    fun openSoundControllerDevice(context: Context, deviceId: String)

    fun openSpeakerDevice(context: Context, deviceId: String)

    fun openWaterSensorDevice(context: Context, deviceId: String)
}
