/*
 * Drives a hub firmware update as a polling loop. handleOtaStatus turns each reported OTA state
 * into an emitted status, a request to the hub, or a thrown exception. For any non-final state it
 * then waits retryDelay, fetches the next status and calls itself again. It ends normally only on
 * UP_TO_DATE or UPDATE_COMPLETE. Socket errors while polling go to OfflineRetryHandler, which
 * emits Offline and lets the fetch repeat.
 */
package app.continuation

import app.logging.Log2
import app.network.monitor.NetworkStateMonitor
import app.ota.DownloadFailedException
import app.ota.NoInternetException
import app.ota.OtaCheckException
import app.ota.OtaException
import app.ota.UpdateFailedException
import com.selravik.system2.data.model.data.NetworkData
import com.selravik.system2.data.model.dto.device.attributes.OtaUpdateStateDTO
import com.selravik.system2.data.model.dto.device.attributes.OtaUpdateStatusDTO
import com.selravik.system2.data.model.dto.hub.HubOtaStatusDTO
import com.selravik.system2.data.source.api.hub.ConnectAPI
import com.selravik.system2.data.source.api.hub.HubApiFactory
import home.profile.FirmwareUpdate
import home.profile.HubStatus
import home.profile.UpdateStatus
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retry

/**
 * Repository handling the OTA update process. Stateless; emits [UpdateStatus] values to the given collector.
 */
class HubOtaRepository(
    val hubApiFactory: HubApiFactory,
    val networkDataSource: NetworkStateMonitor,
) {
    companion object {
        /**
         * This is both the pause between polls and the pause before an offline fetch is retried,
         * so an offline hub is asked again about every 5 seconds.
         */
        val retryDelay: Duration = 5.seconds
        private fun HubOtaStatusDTO.toOtaStatusInfo(): FirmwareUpdate = FirmwareUpdate(
            firmwareVersion = attributes.firmwareVersion,
            state = attributes.otaState,
            progress = attributes.otaProgress,
        )
    }

    suspend fun FlowCollector<UpdateStatus>.handleOtaStatus(api: ConnectAPI, otaStatus: HubOtaStatusDTO) {
        val currentState: OtaUpdateStateDTO = otaStatus.attributes.otaState
        when (currentState) {
            // Under READY_TO_CHECK, any otaStatus other than these two falls out of this when, and
            // the hub is polled again after the delay.
            OtaUpdateStateDTO.READY_TO_CHECK -> when (otaStatus.attributes.otaStatus) {
                OtaUpdateStatusDTO.UP_TO_DATE -> {
                    emit(HubStatus.UpToDate)
                    return // finished
                }
                OtaUpdateStatusDTO.UPDATE_AVAILABLE -> {
                    try {
                        // CancellationException is rethrown unchanged so that coroutine
                        // cancellation still spreads. Any other error becomes OtaException and
                        // ends the flow.
                        api.checkHubFirmware()
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        throw OtaException(e)
                    }
                    emit(otaStatus.toOtaStatusInfo())
                }
            }
            OtaUpdateStateDTO.CHECK_IN_PROGRESS -> emit(otaStatus.toOtaStatusInfo())
            OtaUpdateStateDTO.CHECK_FAILED -> {
                // A failed check with a working connection is a real check failure
                if (networkDataSource.internetState.first().internetSource != NetworkData.Source.None) {
                    throw OtaCheckException("Ota Check Failed")
                }
                throw NoInternetException("Hub or phone has no internet connection")
            }
            OtaUpdateStateDTO.READY_TO_UPDATE -> {
                try {
                    // Starts installation; any error from the request other than cancellation becomes OtaException.
                    api.updateHubFirmware()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    throw OtaException(e)
                }
                emit(otaStatus.toOtaStatusInfo())
            }
            OtaUpdateStateDTO.READY_TO_DOWNLOAD -> emit(otaStatus.toOtaStatusInfo())
            OtaUpdateStateDTO.DOWNLOAD_IN_PROGRESS -> emit(otaStatus.toOtaStatusInfo())
            OtaUpdateStateDTO.DOWNLOAD_FAILED -> throw DownloadFailedException("Ota Download Failed")
            OtaUpdateStateDTO.UPDATE_IN_PROGRESS -> emit(otaStatus.toOtaStatusInfo())
            OtaUpdateStateDTO.UPDATE_FAILED -> throw UpdateFailedException("Ota Update Failed")
            OtaUpdateStateDTO.UPDATE_COMPLETE -> {
                emit(otaStatus.toOtaStatusInfo())
                return // finished
            }
            else -> Log2.logger.warn("Irrelevant state ${currentState} - ignore")
        }

        // Every branch that neither returned nor threw gets here, so polls are spaced by
        // retryDelay plus the request time.
        delay(retryDelay)
        // Poll the hub again, retrying while it is offline
        val nextStatus = flow { emit(api.otaStatus()) }.retry { throwable ->
            OfflineRetryHandler.handle(this, throwable)
        }.first()
        // Each poll nests one more call. The chain stops only at a return or a thrown exception.
        handleOtaStatus(api, nextStatus) // recursive call to handle the next status
    }

}
