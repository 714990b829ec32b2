/*
 * Implements a single Flow whose collect picks its behaviour from an integer kind fixed at
 * construction. Most kinds cast source to some flow type and collect it through a wrapping
 * collector built from the downstream collector, arg and a mode number. Kinds 24 to 26 run a start
 * action, a retry loop and a stop-on-predicate collection. The kind, source type and arg type are
 * paired only by unchecked casts in collect, so a mismatch fails with ClassCastException when the
 * flow is collected, not when it is built. The suppression allows the internal kotlinx members
 * catchImpl, SafeCollector and AbortFlowException to be referenced.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.device.flow

import app.callbacks.StateReducer
import app.camera.compat.StyledResourceHolder
import app.core2.Handler2
import app.devices5.DeviceGroupTransform
import app.devices5.DeviceRepository
import app.devices5.HubRepository
import app.devices5.PassThroughSuspend
import app.dispatch4.EmitFlow
import app.talvonex.HubMapper
import app.flow.FlowCollectorAdapter
import app.flow.coroutines.CombinedFlowCollector
import app.flow3.SmartHomeFacade
import app.flow7.MutableStateFlowImpl
import app.home3.HubScanCoordinator
import app.home3.SceneRepository
import app.home3.SceneSyncer
import app.home3.ShortcutSceneManager
import app.hub4.HubMatchingFlow
import app.rooms.ui.RoomsViewModel
import com.selravik.system2.domain.model.experimentalfeatures.ExperimentalFeature
import home.profile.HubConfigData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catchImpl
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.currentCoroutineContext

class FlowOperator(
    private val kind: Int,
    private val source: Any,
    private val arg: Any?,
) : Flow<Any?> {
    /**
     * The mapping form (the else kinds, si.V_2): [transform] is the suspend function each upstream value goes through
     * (RoomLoadingJob's kind 29 hands a lambda that reads the rooms).
     */
    constructor(kind: Int, source: Any, transform: suspend (Nothing) -> Any?) : this(kind, source, transform as Any?)

    /**
     * Each call builds fresh wrapper collectors, so one instance can be collected again without
     * sharing per-collection state.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            // Kinds 0, 2, 4 and 11 all wrap in IdFilterCollector with a String arg, differing only
            // in the upstream type and the trailing number.
            0 -> (source as Flow<Any?>).collect(IdFilterCollector(collector, arg as String, 0))
            1 -> (source as Flow<Any?>).collect(AppStateMapper(0, collector, arg as Handler2))
            2 -> (source as MutableStateFlowImpl<Any?>).collect(IdFilterCollector(collector, arg as String, 1))
            // Kinds 3, 4, 18 and 21 take another FlowOperator as upstream, so operators chain;
            // collecting the outer one collects the inner one, whose own kind chooses its
            // wrapping.
            3 -> (source as FlowOperator).collect(AppStateMapper(5, collector, arg as com.google.android.gms.internal.measurement.H1_2))
            4 -> (source as FlowOperator).collect(IdFilterCollector(collector, arg as String, 9))
            5 -> (source as Flow<Any?>).collect(AppStateMapper(6, collector, arg as ShortcutSceneManager))
            6 -> (source as MutableStateFlow<Any?>).collect(AppStateMapper(7, collector, arg as SceneRepository))
            7 -> (source as StateFlow<Any?>).collect(AppStateMapper(8, collector, arg as HubMapper))
            8 -> (source as Flow<Any?>).collect(AppStateMapper(9, collector, arg as HubScanCoordinator))
            9 -> (source as CombinedFlowCollector).collect(AppStateMapper(11, collector, arg as SceneSyncer))
            10 -> (source as MutableStateFlow<Any?>).collect(AppStateMapper(12, collector, arg as ExperimentalFeature))
            11 -> (source as DevicesViewModel).collect(IdFilterCollector(collector, arg as String, 22))
            12 -> (source as StateFlow<Any?>).collect(EmitFlow(collector, arg as String, 1))
            13 -> (source as Flow<Any?>).collect(AppStateMapper(17, collector, arg as SmartHomeFacade))
            14 -> (source as Flow<Any?>).collect(AppStateMapper(18, collector, arg as StateReducer))
            15 -> (source as app.flow4.FlowCollectorAdapter).collect(HubMatchingFlow(collector, arg as HubConfigData, 0))
            16 -> (source as FlowCollectorAdapter).collect(HubMatchingFlow(collector, arg as HubConfigData, 1))
            17 -> (source as MutableStateFlowImpl<Any?>).collect(DeviceGroupTransform(collector, arg as DeviceRepository, 0))
            18 -> (source as FlowOperator).collect(DeviceGroupTransform(collector, arg as DeviceRepository, 1))
            19 -> (source as Flow<Any?>).collect(AppStateMapper(19, collector, arg as HubRepository))
            20 -> (source as CombinedFlowCollector).collect(EmitFlow(collector, arg as String, 6))
            21 -> (source as FlowOperator).collect(AppStateMapper(20, collector, arg as RoomsViewModel))
            22 -> (source as Flow<Any?>).collect(AppStateMapper(23, collector, arg as DeviceFilter))
            23 -> (source as StateFlow<Any?>).collect(AppStateMapper(27, collector, arg as StyledResourceHolder))
            24 -> {
                // Runs the start action on a checked collector, then forwards the upstream flow.
                val safeCollector = SafeCollector(collector, currentCoroutineContext())
                // The finally block releases the checked collector even if the start action throws
                // or is cancelled; the upstream is reached only when the start action returns
                // normally.
                try {
                    (source as suspend (FlowCollector<Any?>) -> Unit).invoke(safeCollector)
                } finally {
                    safeCollector.releaseIntercepted()
                }
                (arg as Flow<Any?>).collect(collector)
            }
            25 -> {
                // Re-collects the upstream while the predicate allows another attempt.
                var attempt = 0L
                while (true) {
                    // Returns the exception the upstream failed with, or null once it completes;
                    // each pass restarts the upstream, so values emitted before a failure are
                    // emitted again.
                    val caught = (source as Flow<Any?>).catchImpl(collector)
                    if (caught == null) return
                    // For example, a predicate allowing attempt < 2 against an upstream that
                    // always fails retries after attempts 0 and 1 and throws on attempt 2, so the
                    // upstream is collected three times.
                    if (!(arg as suspend (FlowCollector<Any?>, Throwable, Long) -> Boolean)(collector, caught, attempt)) {
                        throw caught
                    }
                    attempt++
                }
            }
            26 -> {
                // The identity of this collector is what the owner check below compares against.
                val owned = AppStateMapper(arg as suspend (Any?) -> Boolean, collector, 29)
                // A MutableStateFlow never completes on its own, so collection ends only through
                // the abort or an outside failure.
                try {
                    (source as MutableStateFlow<Any?>).collect(owned)
                } catch (e: AbortFlowException) {
                    // Only the abort raised by this collector ends collection quietly.
                    if (e.owner != owned) throw e
                }
            }
            // Kinds 27 and 28 cast arg before handing it on; every other kind not listed,
            // including any negative kind, reaches the else branch, which passes arg uncast.
            27 -> (source as Flow<Any?>).collect(si.V_2(collector, arg as GardeTroTarget, 0))
            28 -> (source as app.flow.FlowCollectorAdapter).collect(si.V_2(collector, arg as PassThroughSuspend, 1))
            else -> (source as Flow<Any?>).collect(si.V_2(collector, arg, 3))
        }
    }
}
