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
    get() = ikeaAnalytics as FirebaseAnalyticsLogger

/** The hub onboarding's start (kind 2 restarts the onboarding): the app's start activity, as the scenes tab's add-hub uses. */
internal val SpeakerGroupController.onboardingIntentFactory: app.dashboard.control.StartIntentFactory
    get() = app.dashboard.control.StartIntentFactory

/** The start activity's intent under the name kind 2 calls. */
internal fun app.dashboard.control.StartIntentFactory.create(context: android.content.Context) = createIntent(context)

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
