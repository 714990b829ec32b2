package mediapicker

import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import pickerconfig.PickerModes
import pickerconfig.PickerSources

/**
 * Picks one image or video with the system photo picker for a screen (FragmentActionRunner kind 8 builds it
 * for a fragment's activity, which is both the context and the result caller). Must be built before the
 * caller is started, as every activity-result registration. [picked] holds the last pick (null: none or
 * cancelled).
 */
class MediaPickerController(
    val context: Context,
    resultCaller: ActivityResultCaller,
    val options: Int,
    private val mode: PickerModes,
    val sources: PickerSources,
) {
    private val pickedUri = MutableStateFlow<Uri?>(null)
    val picked: StateFlow<Uri?> = pickedUri

    private val launcher = resultCaller.registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        pickedUri.value = uri
    }

    /** Opens the picker for the controller's mode. */
    fun pick() = launcher.launch(PickVisualMediaRequest(mode.mediaType))

    companion object {
        /** No extra options. */
        const val DEFAULT_OPTIONS = 0
    }
}
