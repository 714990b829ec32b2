package app.home4

import app.core.LocationSetupBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView

// The scene options sheet's views (SceneOptionsFragment's binding, built as LocationSetupBinding(root, first_button,
// settings_state, title_text, second_button_2, subtitle_text, third_button_2)) under the names SceneOptionsUiCollector
// writes them by.

/** The pin row (first_button): pins the scene to the dashboard or removes it (action 0). */
internal val LocationSetupBinding.callbacks: MaterialButton
    get() = second as MaterialButton

/** The scene's name (title_text). */
internal val LocationSetupBinding.pendingCallback: MaterialTextView
    get() = fourth as MaterialTextView

/** The edit row (second_button_2, action 1). */
internal val LocationSetupBinding.settingsStore: MaterialButton
    get() = fifth as MaterialButton

/** The scene's description (subtitle_text), shown only while it has one. */
internal val LocationSetupBinding.permissionState: MaterialTextView
    get() = sixth as MaterialTextView

/** The trigger row (third_button_2): carries the scene's icon and runs the scene (action 2). */
internal val LocationSetupBinding.rangeHolder: MaterialButton
    get() = seventh as MaterialButton
