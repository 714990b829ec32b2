package app.ui2

import androidx.compose.runtime.Composable

/** [CheckboxWithDefaults] with its change callback under the name the device rows pass it by (SceneActionBar: `onCheck`). */
@Composable
fun CheckboxWithDefaults(checked: Boolean, onCheck: (Boolean) -> Unit) =
    CheckboxWithDefaults(checked = checked, onCheckedChange = onCheck)
