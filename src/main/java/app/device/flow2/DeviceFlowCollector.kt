/*
 * Adapts each upstream value before handing it to delegate, with mode choosing one of seven
 * behaviours. Modes 0 to 5 are: taking a hub's timezone, passing only authorized promotion states,
 * checking cancellation, flattening an inner flow, dropping nulls, and keeping visible reachable
 * speakers. Any other mode turns a push settings result into its allowed event types. Values that
 * pass are forwarded within the same emit call, so a slow delegate holds back the upstream.
 */
package app.device.flow2

import app.promotion.PromotionUiState
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.data.model.dto.hub.LegacyHubDTO
import com.selravik.system2.data.model.dto.push.DevicePushSettings
import com.selravik.system2.legacy_app.screens.dashboard.settings.promotion.PromotionState
import com.selravik.system2.legacy_core.model.Device
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlin.coroutines.coroutineContext

// Forwards values to [delegate]; [mode] selects the mapping or filtering applied first.
class DeviceFlowCollector(
    val delegate: FlowCollector<Any?>,
    val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // A null hub or null attributes forwards null rather than being dropped; a
                // non-null value of another type makes the cast throw.
                val timezone = (value as LegacyHubDTO?)?.attributes?.timezone
                delegate.emit(timezone)
            }
            1 -> {
                // Unlike mode 0 the cast is non-nullable, so a null value throws; values in any
                // other state are skipped.
                val state = (value as PromotionUiState).state
                if (state == PromotionState.AUTHORIZED) {
                    delegate.emit(value)
                }
            }
            2 -> {
                // Throws CancellationException when the collecting coroutine's job is cancelled,
                // so nothing is forwarded after cancellation.
                coroutineContext.ensureActive()
                delegate.emit(value)
            }
            3 -> {
                // Each value must itself be a flow, and all its items are forwarded before this
                // emit returns, so inner flows are concatenated in order rather than merged.
                collect(value as Flow<Any?>)
            }
            4 -> {
                // Drop null values.
                if (value != null) {
                    delegate.emit(value)
                }
            }
            5 -> {
                // A device is kept only when all three checks pass; an empty or fully filtered
                // list is still emitted as an empty list.
                val speakers =
                    (value as List<Device>).filter {
                        it.type == DeviceTypeFamilyDTO.SPEAKER &&
                            it.isReachable &&
                            !it.isHidden
                    }
                delegate.emit(speakers)
            }
            else -> {
                // A failed Result, a successful one holding null, or a null allowed list all end
                // as an empty event list; entries whose eventType is null are left out.
                val pushSettings = (value as Result<*>).getOrNull() as DevicePushSettings?
                val events =
                    pushSettings?.allowed?.mapNotNull { allowedEvent ->
                        allowedEvent.eventType
                    } ?: emptyList()
                delegate.emit(events)
            }
        }
    }

    /**
     * Suspends until flow completes.
     */
    suspend fun collect(flow: Flow<Any?>) {
        delegate.emitAll(flow)
    }
}
