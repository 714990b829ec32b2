/*
 * Drives a Matter bridge QR screen: on creation it loads the bridge configuration and, if the
 * bridge is not provisioned, the pairing data, and each tab selection reloads the pairing data and
 * renders it. Rendering turns the pairing payload into a QR bitmap through the helper and draws
 * the formatted manual pairing code into a second bitmap off the main thread. All results go into
 * one MatterBridgeUiState through updateState, held in renderState, while back and close both send
 * a CloseScreen event.
 */
package app.settings.screen

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.text.StaticLayout
import android.text.TextPaint
import androidx.core.content.res.ResourcesCompat
import app.state.ChannelStateViewModel
import app.ui2.HomeSetupHelpers
import app.ui2.launchInLifecycle
import com.selravik.system2.legacy_app.screens.compose.matter.MatterBridgeEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import app.matter2.MatterBridgeState
import repository.MatterBridgeRepository
import timber.log.Timber
import com.selravik.system2.R

class QrCodeViewModel(
    private val qrCodeHelper: QrCodeHelper,
    private val codeSource: MatterBridgeRepository,
) : ChannelStateViewModel<MatterBridgeUiState, MatterBridgeEvent>(),
    ScreenCallbacks {

    /**
     * Starts from a default MatterBridgeUiState and is handed to the base class as mutableState.
     */
    private val renderState = MutableStateFlow(MatterBridgeUiState())

    override val mutableState: StateFlow<MatterBridgeUiState>
        get() = renderState

    override fun onBackPressed() {
        sendEvent(MatterBridgeEvent.CloseScreen)
    }

    /** The screen's close (ScreenActions' remembered reference) is its back. */
    override fun closeScreen() = onBackPressed()

    override fun onTabSelected(selectedTabIndex: Int) {
        // Loading is shown first; the empty-code, success and failure paths of startRendering each
        // clear it again.
        updateState { copy(isLoading = true) }
        startRendering(selectedTabIndex)
    }

    init {
        launchInLifecycle {
            // The config is cached before the provisioned check, so it is stored even when nothing
            // else loads.
            codeSource.fetchData().onSuccess { configState ->
                updateState { copy(cachedConfig = configState) }
                // Nothing more to load once the bridge is provisioned
                if (configState.provisioned) return@launchInLifecycle
                codeSource.fetchAll().onSuccess {
                    updateState { copy(isLoading = false, matterCodes = it) }
                }.onFailure {
                    updateState { copy(isLoading = false) }
                }
            }.onFailure {
                updateState { copy(isLoading = false) }
            }
        }
    }

    fun startRendering(selectedTabIndex: Int) {
        launchInLifecycle {
            codeSource.fetchAll().onSuccess { configState ->
                if (configState.integrationPairingPayload.isEmpty() || configState.integrationManualPairingCode.isEmpty()) {
                    updateState { copy(isLoading = false, loadingAllError = IllegalArgumentException("")) }
                } else {
                    generateQrCode(selectedTabIndex, configState)
                }
            }.onFailure { throwable ->
                updateState { copy(isLoading = false) }
                Timber.d(throwable)
            }
        }
    }

    suspend fun generateQrCode(
        selectedTabIndex: Int,
        configState : MatterBridgeState,
    ) {
        val manualPairingCode = HomeSetupHelpers.formatPairingCode(configState.integrationManualPairingCode)
        // Scales the tab index and truncates: index 5 gives 2.0, so 2, and index 0 gives 0.
        val imageSize = (selectedTabIndex * 0.4).toInt()
        val qrCodeBitmap = qrCodeHelper.parseQrPayload(imageSize, configState.integrationPairingPayload)
        // Text measuring and drawing run on the Default dispatcher, while the QR bitmap above is
        // made on the caller's dispatcher.
        val codeBitmap = withContext(Dispatchers.Default) {
            val text = HomeSetupHelpers.formatPairingCode(manualPairingCode)
            val textPaint =
                TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply {
                    color = Color.BLACK
                    textSize = 60f
                    typeface = ResourcesCompat.getFont(qrCodeHelper.context, R.font.re_marker_draft_bold_regular)
                }

            // The width fits only the first 13 characters, so longer text wraps onto more lines
            // and the bitmap grows taller.
            val textWidth = textPaint.measureText(
                text.take(13)
            ).toInt()

            val staticLayout = StaticLayout.Builder.obtain(
                text,
                0,
                text.length,
                textPaint,
                textWidth
            ).build()

            val bitmap = Bitmap.createBitmap(
                staticLayout.width,
                staticLayout.height,
                Bitmap.Config.ARGB_8888
            )

            val canvas = Canvas(bitmap)
            staticLayout.draw(canvas)
            bitmap
        }
        // One update publishes both bitmaps and clears loading and error together.
        updateState {
            copy(
                isLoading = false,
                error = null,
                matterCodes = configState,
                disintegrationCode = manualPairingCode,
                showSideBack = false,
                qrCodeBitmap = qrCodeBitmap,
                codeBitmap = codeBitmap
            )
        }
    }
}
