package app.dashboard.control

import com.selravik.system2.screen.dashboard.control.sensoraction.SensorEventActionConfigModels.PushNotificationInformation

// The sensor action screen's state, callbacks and sections under the names its settings sections
// (SensorActionContent, SensorActionContent2, DeviceSettingsContent) use.

/** The sensor action screen's state. */
typealias DeviceSettingsState = SensorActionState

/** What the sensor action screen's sections call (the screen's view model, SensorActionConfigViewModel). */
typealias DeviceSettingsViewModel = SensorActionCallbacks

/** The push notification section (its card and its switch). */
typealias NotificationSectionLambda = SensorActionContent2

/** What the sensor action screen's cards and learning screen call (LearningScreenContent): the same callbacks. */
typealias SensorActionCardCallbacks = SensorActionCallbacks

/** The chime (kind 2) and lights (kind 4) sections: DeviceSettingsContent's sound card and (last variant) lights card. */
typealias ActionSectionLambda = DeviceSettingsContent

/** Whether the push notification setting is being saved. */
val SensorActionState.isPushNotificationLoading: Boolean get() = updatingNotificationsEnabled

/** Whether push notifications are on for this sensor event. */
val SensorActionState.isPushNotificationEnabled: Boolean get() = notificationsEnabled

/**
 * Why a push notification may not reach the user, null while nothing stands in the way (typed as an enum value: the
 * push card's permission request tells the reasons apart by their companion names, so its `when` lists no entry).
 */
val SensorActionState.pushNotificationInformation: Enum<*>? get() = notificationsInformation

/** Whether the chime setting is being saved. */
val SensorActionState.isSoundLoading: Boolean get() = updatingSoundEnabled

/** Whether the speakers chime on this sensor event. */
val SensorActionState.isSoundEnabled: Boolean get() = soundEnabled

/** The speakers chosen to chime. */
val SensorActionState.speakers get() = selectedSpeakers

/** Whether the chime card can be used: a chosen speaker is active. */
val SensorActionState.soundCardEnabled: Boolean get() = hasActiveSpeaker

/** Whether the lights setting is being saved. */
val SensorActionState.isLightLoading: Boolean get() = updatingLightEnabled

/** Whether the lights turn on at this sensor event. */
val SensorActionState.isLightEnabled: Boolean get() = lightEnabled

/** The lights chosen to turn on. */
val SensorActionState.lights get() = selectedLights

/** Whether the lights card can be used: a chosen light is available. */
val SensorActionState.lightCardEnabled: Boolean get() = hasActiveLight

/** No push notification option is chosen yet: the app's notification settings open. */
fun SensorActionCallbacks.openNotificationSettings() = onOpenSettings()

/**
 * The push notification section's switch (kind 1, the only one built): a change turns the sensor event's push
 * notifications on or off (the screen's onDeleteAction, which ignores taps while a change is saved); turning them on
 * while the app may not post notifications asks for that permission too.
 */
class PushNotificationToggle(
    private val state: SensorActionState,
    private val viewModel: SensorActionCallbacks,
    private val permissionLauncher: compose.LauncherResultCallback,
    private val kind: Int,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        viewModel.onDeleteAction()
        if (checked && state.notificationsInformation == PushNotificationInformation.MissingNotificationPermission) {
            SensorActionContent2.requestNotificationPermission(state, viewModel, permissionLauncher)
        }
    }
}

/** The chime card's tap: choosing the speakers that chime (the view model's onSelectChimeSpeakers). */
fun SensorActionCallbacks.onSoundClicked() = onSelectChimeSpeakers()

/** The lights card's tap: the scene the sensor event runs, whose lights turn on (the view model's onSelectSpeakers). */
fun SensorActionCallbacks.onLightClicked() = onSelectSpeakers()

/**
 * The sound and lights sections' switches (DeviceSettingsContent builds kinds 0/1 for the chime - the card's and the
 * trailing switch - and 2/3 for the lights): a change turns the chime (onTurnOn) or the lights (onSwitchToggle) on or
 * off; the view model flips the current value.
 */
class SettingsToggle(private val viewModel: SensorActionCallbacks, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        when (kind) {
            0, 1 -> viewModel.onTurnOn()
            2, 3 -> viewModel.onSwitchToggle()
        }
    }
}

/** The missing-permission info card's tap: the app's settings, where notifications are allowed (onOpenSettings). */
fun SensorActionCallbacks.onMissingPermissionInfoClick() = onOpenSettings()

/** The Control anywhere info card's tap: turning Control anywhere on (onEnableControlAnywhere). */
fun SensorActionCallbacks.onControlAnywhereInfoClick() = onEnableControlAnywhere()

/** Opens the learning screen over the sensor action list (the view model's onAddAction shows it). */
fun SensorActionCallbacks.showLearningScreen() = onAddAction()
