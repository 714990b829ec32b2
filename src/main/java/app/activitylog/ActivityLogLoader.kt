/*
 * Runs one repository fetch and writes the outcome into the view model's shared uiState: LOADING
 * first, then EMPTY_LOG, SUCCESS or FAILURE. On success each event is paired with its device,
 * given a constant description and icon by event type and a formatted time, then grouped by
 * timestamp prefix.
 */
package app.activitylog

import com.selravik.system2.legacy_app.screens.dashboard.settings.model.ActivityLog
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.ActivityLogRequestStatus
import device.events.CloseEvent
import device.events.OpenEvent
import device.events.WaterLeakDetectedEvent
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import logging.Log2

/**
 * Loads the activity log into the view model's UI state. Entries of known devices are grouped by
 * the first ten characters of their formatted timestamp.
 */
class ActivityLogLoader(@JvmField val viewModel: ActivityLogViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiState.update { it.copy(ActivityLogRequestStatus.LOADING) }
        // fold turns a failed fetch into the FAILURE state instead of throwing.
        viewModel.repository.fetchDevice(null, 20).fold(
            onSuccess = { entries ->
                val devices = viewModel.logger.getDevices()
                viewModel.uiState.update { state ->
                    if (entries.isEmpty()) {
                        // Non-empty entries whose devices are all unknown still reach SUCCESS,
                        // with an empty map.
                        state.copy(ActivityLogRequestStatus.EMPTY_LOG)
                    } else {
                        // Devices are read before update, which can rerun this lambda under
                        // contention; entries without a device of matching id are dropped.
                        val logs = entries.mapNotNull { entry ->
                            val device = devices.firstOrNull { it.id == entry.deviceId }
                                ?: return@mapNotNull null
                            val displayName = device.displayName
                            // With no else branch, this compiles only if these three event types
                            // cover the entry type.
                            val description = when (entry) {
                                is OpenEvent -> 2132019071
                                is CloseEvent -> 2132018917
                                is WaterLeakDetectedEvent -> 2132021077
                            }
                            // A parse failure is logged and yields an empty timestamp; cast or
                            // format errors propagate.
                            val timestamp = try {
                                val time = OffsetDateTime.parse(entry.timestamp.toString()).toLocalDateTime()
                                (viewModel.settingsStore.target as DateTimeFormatter).format(time)
                            } catch (e: DateTimeParseException) {
                                Log2.logger.error("Unable to parse timestamp: $e")
                                ""
                            }
                            val icon = when (entry) {
                                is OpenEvent -> 2131231885
                                is CloseEvent -> 2131231884
                                is WaterLeakDetectedEvent -> 2131232227
                            }
                            ActivityLog(displayName, description, timestamp, icon, entry.timestamp.toString())
                        }
                        // The grouping key is the first ten characters, so a twelve-character
                        // timestamp keys on its first ten and shorter ones key whole.
                        state.copy(
                            ActivityLogRequestStatus.SUCCESS,
                            logs.groupBy { it.timestamp.take(10) },
                        )
                    }
                }
            },
            onFailure = {
                viewModel.uiState.update { it.copy(ActivityLogRequestStatus.FAILURE) }
            },
        )
    }
}
