package app.dashboard4

import app.analytics.FirebaseAnalyticsLogger
import app.dashboard2.WhatIsNewViewModel
import app.devices5.RoomOrderManager
import app.devices5.SceneRepository
import com.selravik.system2.data.model.dto.room.RoomDTO
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.MutableStateFlow

// What DashboardCallback's kinds read from their receivers, under the names they use, and the callback under the
// names the repositories build their reset references with.

/** The analytics the what's-new spotlight logs its dismissal to (kind 1), as the route's controller reads it. */
internal val WhatIsNewViewModel.analyticsTracker: FirebaseAnalyticsLogger
    get() = ikeaAnalytics

/**
 * The hub onboarding's start (kind 2 restarts the onboarding): the controller's navigation bridge, whose launch intent
 * opens the add-hub flow (app.injection.create: DeviceActionHandler.createLaunchIntent).
 */
internal val SpeakerGroupController.onboardingIntentFactory: app.device.DeviceActionHandler
    get() = settingsRepository

/** The add-hub flow's launch intent under the name kind 2 calls. */
internal fun app.device.DeviceActionHandler.create(context: android.content.Context) = createLaunchIntent(context)

/** The rooms in the user's order as the room order manager publishes them (kind 28 empties them on reset). */
@Suppress("UNCHECKED_CAST")
internal val RoomOrderManager._cachedRooms: MutableStateFlow<List<RoomDTO>>
    get() = roomOrderState as MutableStateFlow<List<RoomDTO>>

/**
 * The privacy policy page the controller's privacy link opens (kind 3), the page the settings' privacy screen loads
 * (app.settings.goIkeaPrivacyStatement).
 */
internal val app.device.DeviceActionHandler.privacyPolicyUrl: kotlinx.coroutines.flow.StateFlow<String?>
    get() = MutableStateFlow("https://www.vendor.example/se/sv/customer-service/privacy-policy/")

/** The scenes the hub's scene repository publishes (the last kind empties them on reset). */
@Suppress("UNCHECKED_CAST")
internal val SceneRepository._scenesState: MutableStateFlow<List<Any?>>
    get() = sceneFlow as MutableStateFlow<List<Any?>>

/**
 * [DashboardCallback] under the name app.devices5.RoomOrderManager builds its reset reference with (kind 28: the
 * home loader calls it when the hub's home is gone).
 */
open class FunctionReferenceAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    private val callback = DashboardCallback(arity, receiver, owner, name, signature, flags, kind)

    override fun invoke(): Any? = callback.invoke()
}

/** [DashboardCallback] under the name app.devices5.SceneRepository builds its reset reference with (kind 29). */
class ResetReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    kind: Int,
) : FunctionReferenceAdapter(arity, receiver, owner, name, signature, flags, kind)

/** The dismiss of the picker's dialog (kind 9), under the name the callback calls. */
internal fun app.trigger.ui.PickerCallbacks.onDismiss() = dismissDialog()

/** The playing music the home state collector publishes (kind 27 clears it on reset). */
internal val app.devices5.HomeStateCollector._state: MutableStateFlow<com.selravik.system2.data.model.dto.music.MusicDTO?>
    get() = state

/** The wake-up page's actions (kinds 19-25 run on them): what the page's fragment builds (app.scenes.wakeup.WakeUpDevicesLambda). */
private val app.devices.selection2.DeviceSelectionActions.wakeUpActions: app.devices.selection.WakeUpDetailViewModel
    get() = this as app.devices.selection.WakeUpDetailViewModel

/** The composition's context the wake-up page's links leave the nav graph with (kind 19). */
internal val app.devices.selection2.DeviceSelectionActions.context: android.content.Context
    get() = wakeUpActions.context

/** The wake-up page's navigation (kinds 20-22). */
internal val app.devices.selection2.DeviceSelectionActions.navigator: androidx.navigation.NavController
    get() = wakeUpActions.navigator

/** Closes the page shown over the wake-up detail (kinds 24, 25). */
internal fun app.devices.selection2.DeviceSelectionActions.dismiss() = wakeUpActions.dismiss()

/** The edit-scene destination's route (kind 19 opens it as a deep link). */
internal val app.scene.edit.EditSceneDestination.config: app.screen.state.NavRoute
    get() = kind

/** The route's link: its path, which the deep link intent carries. */
internal fun app.screen.state.NavRoute.link(): String = getPath()

/** The wake-up scene's view model the page's store holder keeps (kind 23). */
internal val app.session.StoreHolder.session: app.session.DeviceSelectionViewModel
    get() = store

/** The edited scene's repository behind the view model's scene edits (kind 23 resets the scene through it). */
internal val app.continuations.EditScenesActionDispatcher.store: repository.EditScenesRepository
    get() = repository

/** [reducer] applied to the edited scene (kind 23: StateReducer 6 puts a wake-up scene's levels and colours back). */
internal fun repository.EditScenesRepository.removeListener(reducer: app.callbacks.StateReducer) = dispatch(reducer)
