/*
 * Implements a single FlowCollector that switches on caseIndex to act as one of several
 * collectors. The cases are a hub-token change detector, a hub-list change detector, a
 * push-settings resolver, a Compose capability flag setter, a view enabler driven by request
 * status, distinct-until-changed on a key, drop-while, a running accumulation and emission inside
 * another coroutine context. Each case casts its three captured values to the types it expects, so
 * pairing a case number with the wrong values fails with a ClassCastException on the first emit.
 * The secondary constructors fix the value order for cases 6, 7, 2 and 8, and the other cases use
 * the primary constructor directly.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.preferences

import com.selravik.system2.data.model.dto.push.DevicePushSettings
import com.selravik.system2.legacy_core.model.ResourceStatus
import com.selravik.system2.legacy_core.network.model.HubConfig
import com.selravik.system2.legacy_core.pushnotification.PushNotificationRepository
import app.core2.TaggedHolder
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.DistinctFlowImpl
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements

// Collector whose behaviour is picked by caseIndex; what the captured values hold depends on the case.
public class PreferenceFlowCollector(
    private val captured0: Any?,
    private val captured1: Any?,
    private val captured2: Any?,
    private val caseIndex: Int
) : FlowCollector<Any?> {

    /**
     * Case 6: drops values until the predicate first returns false, then passes that value and
     * every later one; holder records that the switch has happened.
     */
    public constructor(
        holder: Ref.BooleanRef,
        downstream: FlowCollector<Any?>,
        predicate: suspend (Any?) -> Boolean
    ) : this(holder, predicate, downstream, 6)

    /**
     * Case 7: operation goes into captured0 and the accumulator into captured1. For example, a sum
     * starting at 0 that receives 2 and then 3 emits 2 and then 5.
     */
    public constructor(
        accumulator: Ref.ObjectRef<Any?>,
        operation: suspend (Any?, Any?) -> Any?,
        downstream: FlowCollector<Any?>
    ) : this(operation, accumulator, downstream, 7)

    /**
     * Case 2: deviceId picks this device's entry from each emitted settings map, and
     * repositoryHolder supplies the repository used when that entry is missing.
     */
    public constructor(
        downstream: FlowCollector<Any?>,
        deviceId: String,
        repositoryHolder: TaggedHolder
    ) : this(deviceId, repositoryHolder, downstream, 2)

    /**
     * Case 8: the thread context elements of emitContext are computed once here and reused on
     * every emit, and each value is forwarded to downstream inside emitContext.
     */
    public constructor(
        downstream: FlowCollector<Any?>,
        emitContext: CoroutineContext
    ) : this(emitContext, threadContextElements(emitContext), emitTo(downstream), 8)

    public override suspend fun emit(value: Any?) {
        // Any caseIndex outside 0 to 7 falls to the else branch, which is case 8.
        when (caseIndex) {
            0 -> {
                // Only the key of the preference-change pair matters; the value half is ignored.
                val (key, _) = (value as Pair<*, *>)
                if (key == "connected_hubs") {
                    val preferences = captured0 as PreferencesHolder
                    val hub: HubConfig? = preferences.preferences.getHubsOrderedByConnectionTime().firstOrNull()
                    // With no hubs, hub is null and the token is looked up with a null uuid.
                    val token = preferences.preferences.getTokenForHub(hub?.uuid)
                    val ref = captured1 as Ref.ObjectRef<Any?>
                    // Emits only when the token differs from the stored one by equals, so changes
                    // that yield the same token are swallowed.
                    if (ref.element != token) {
                        ref.element = token
                        (captured2 as FlowCollector<Any?>).emit(token)
                    }
                }
            }
            1 -> {
                val (key, _) = (value as Pair<*, *>)
                if (key == "connected_hubs") {
                    val hubs = (captured0 as ColorPreferenceHolder).preferences.getHubsOrderedByConnectionTime()
                    val ref = captured1 as Ref.ObjectRef<Any?>
                    // Lists compare by content, so a re-read list with the same hubs in the same
                    // order is not emitted again.
                    if (ref.element != hubs) {
                        ref.element = hubs
                        (captured2 as FlowCollector<Any?>).emit(hubs)
                    }
                }
            }
            2 -> {
                // The Boolean tells whether the settings changed; when it is false, a success
                // holding null is emitted and the map is not consulted.
                val (hasSettingsChanged, settingsMap) = (value as Pair<Boolean, Map<String, DevicePushSettings>>)
                val settings = settingsMap[(captured0 as String)]
                val collector = captured2 as FlowCollector<Any?>
                collector.emit(
                    when {
                        !hasSettingsChanged -> Result.success(null)
                        // When the map has no entry for this device, whatever the repository call
                        // returns for the device is emitted instead.
                        settings == null -> ((captured1 as TaggedHolder).primary as PushNotificationRepository)
                            .getOrUpdatePushSettingsForDevice(captured0 as String)
                        else -> Result.success(settings)
                    }
                )
            }
            3 -> {
                // A false value sets the flag to false without calling the check; otherwise the
                // function currently in the State decides, using the holder's current value and
                // its value state.
                val hasSensorCapability = if (value as Boolean) {
                    val invoke = (captured2 as State<(Any?, Any?) -> Any?>).value
                    val holder = captured1 as StateHolder
                    invoke.invoke(holder.currentValue(), holder.valueState.value) as Boolean
                } else {
                    false
                }
                (captured0 as MutableState<Boolean>).value = hasSensorCapability
            }
            4 -> {
                val status = value as ResourceStatus<*>
                // A null view list skips enabling and disabling, but the runnables are still
                // posted.
                val views = captured2 as List<View>?
                when (status) {
                    is ResourceStatus.Error -> {
                        // On error the views are re-enabled, with or without an error runnable.
                        // Runnables are posted to the main looper, so they run after emit returns.
                        views?.forEach { it.isEnabled = true }
                        // The error runnable is in captured1 and the success runnable is in
                        // captured0.
                        val runnable = captured1 as Runnable?
                        if (runnable != null) {
                            Handler(Looper.getMainLooper()).post(runnable)
                        }
                    }
                    is ResourceStatus.Loading -> views?.forEach { it.isEnabled = false }
                    is ResourceStatus.Success -> {
                        views?.forEach { it.isEnabled = true }
                        val runnable = captured0 as Runnable?
                        if (runnable != null) {
                            Handler(Looper.getMainLooper()).post(runnable)
                        }
                    }
                    // A request not yet executed leaves the views as they are.
                    is ResourceStatus.UnExecuted -> Unit
                }
            }
            5 -> {
                val distinctFlow = captured0 as DistinctFlowImpl<Any?>
                // Keys are compared, but the original value is what gets emitted.
                val newValue = distinctFlow.keySelector.invoke(value)
                val ref = captured1 as Ref.ObjectRef<Any?>
                // NULL marks that nothing has passed yet, so the first value always goes through;
                // after that a value passes only when areEquivalent rejects its key against the
                // last key that passed.
                if (ref.element === NULL || !distinctFlow.areEquivalent.invoke(ref.element, newValue)) {
                    ref.element = newValue
                    (captured2 as FlowCollector<Any?>).emit(value)
                }
            }
            6 -> {
                val holder = captured0 as Ref.BooleanRef
                // Once the flag is set, every value passes without the predicate being called
                // again.
                if (holder.element) {
                    (captured2 as FlowCollector<Any?>).emit(value)
                } else if (!(captured1 as suspend (Any?) -> Boolean).invoke(value)) {
                    holder.element = true
                    (captured2 as FlowCollector<Any?>).emit(value)
                }
            }
            7 -> {
                val ref = captured1 as Ref.ObjectRef<Any?>
                // The accumulator is updated before emitting, so downstream sees the new result,
                // and the next value folds into it.
                ref.element = (captured0 as suspend (Any?, Any?) -> Any?).invoke(ref.element, value)
                (captured2 as FlowCollector<Any?>).emit(ref.element)
            }
            else -> withContextUndispatched(
                captured0 as CoroutineContext,
                value,
                captured1 as Any,
                captured2 as suspend (Any?) -> Unit
            )
        }
    }
}

// Block that forwards each value to the downstream collector inside the emit context.
private fun emitTo(downstream: FlowCollector<Any?>): suspend (Any?) -> Unit = { downstream.emit(it) }
