package pickerconfig

import androidx.activity.result.contract.ActivityResultContracts

/** What a media picker offers: [DEFAULT] is images only. */
enum class PickerModes(val mediaType: ActivityResultContracts.PickVisualMedia.VisualMediaType) {
    DEFAULT(ActivityResultContracts.PickVisualMedia.ImageOnly),
}

/** Where a media picker picks from: [DEFAULT] is the system's photo picker. */
enum class PickerSources {
    DEFAULT,
}
