/*
 * Drives the update-hub settings screen by holding its state in a StateFlow and replacing that
 * state as update results arrive. On creation it posts a connected flag read once from one scan
 * handler, then collects the other handler's result flow, turning each progress, ready, idle or
 * failure result into a new state through post. The lambdas given to post either copy the current
 * state or swap in a prepared companion state. onNext resets the screen to scanning and starts
 * another collection.
 */
package app.hub3

import com.selravik.system2.R
import app.hub5.ScanStateHandler
import app.logging.Log2
import app.ota.OtaCheckException
import app.update.errors.DownloadFailedException
import app.update.errors.NoInternetException
import app.update.errors.UpdateFailedException
import app.update.state.CheckingProgress
import app.update.state.DownloadingProgress
import app.update.state.InstallingProgress
import app.update.state.UnmeasuredState
import app.viewmodel.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ui.text.toStudio

/**
 * hubStore is read once for its scan result, while hubSource supplies the stream that observeHub
 * collects.
 */
internal class HubViewModel(private val hubSource: ScanStateHandler, private val hubStore: ScanStateHandler)
    : ViewModel(), SceneIconActions {
    /**
     * Starts from a fixed state built from two string resources with every flag false, so
     * hubConnected stays false until init posts it.
     */
    private val state = MutableStateFlow(
        JalraViaUpdateHubState(
            title = R.string.general_settings_check_updates.toStudio(),
            body = R.string.settings_check_updates_description.toStudio(),
            null,
            null,
            2131951708,
            false,
            false,
            false,
            false,
            false
        )
    )

    init {
        launch {
            // A plain substring test, so the marker may sit anywhere in the result and an empty
            // result gives false.
            val hubConnected = hubStore.fetchScanResultOf().contains("00.33.")
            post { it.copy(hubConnected = hubConnected) }
            // Called after the post because observeHub suspends for as long as the flow keeps
            // emitting.
            observeHub()
        }
    }

    override fun getState(): StateFlow<JalraViaUpdateHubState> = state

    override fun onNext() {
        // The scanning state is posted before the new collection starts, so the screen shows it
        // before the first result arrives.
        post { JalraViaUpdateHubState.updateForScanning }
        launch { observeHub() }
    }

    override fun onAccept() {
        dispatch(SettingsAction.sunriseOption)
    }

    override fun onIconChanged() {
        dispatch(SettingsAction.sunsetOption)
    }

    private suspend fun observeHub() {
        // Any failure is logged and then mapped to the error state, whatever its type; the four
        // named exception types only add a debug line first.
        hubSource.fetchScanResultFlow().collectLatest { result ->
            result.fold(
                onSuccess = { update ->
                    when (update) {
                        is CheckingProgress -> {
                            // Checking, downloading and installing all map to the same progress
                            // state, so only the progress value changes between them.
                            post { JalraViaUpdateHubState.updateForProgress(update.progress) }
                        }
                        is DownloadingProgress -> {
                            post { JalraViaUpdateHubState.updateForProgress(update.progress) }
                        }
                        UnmeasuredState.Ready -> {
                            post { JalraViaUpdateHubState.updateForPendingAction }
                        }
                        UnmeasuredState.Idle -> {
                            post { JalraViaUpdateHubState.updateForInstallingPendingInstall }
                        }
                        is InstallingProgress -> {
                            post {
                                JalraViaUpdateHubState.updateForProgress(update.progress)
                            }
                        }
                    }
                },
                onFailure = { error ->
                    Log2.logger.error(error, "Unable to update Hub")
                    when (error) {
                        is NoInternetException -> {
                            Log2.logger.debug("TODO, Log `checkFailed no internet` to analytics")
                        }
                        is OtaCheckException -> {
                            Log2.logger.debug("TODO, Log `checkFailed` to analytics")
                        }
                        is DownloadFailedException -> {
                            Log2.logger.debug("TODO, Log `downloadFailed` to analytics")
                        }
                        is UpdateFailedException -> {
                            Log2.logger.debug("TODO, Log `updateFailed` to analytics")
                        }
                    }
                    post { JalraViaUpdateHubState.updateForError(error) }
                }
            )
        }
    }

    companion object {
        /** [observeHub] in the static form its Java resume frame (SunsetSunriseContinuation) re-enters it by. */
        @JvmStatic
        suspend fun observeHub(viewModel: HubViewModel) = viewModel.observeHub()
    }
}
