package ui

import app.ui2.debounceClicks as debounceButtonClicks
import com.google.android.material.button.MaterialButton

/** app.ui2's debounced button clicks under the package the settings dialogs import them from (a lambda's form). */
fun MaterialButton.debounceClicks(onClickListener: () -> Unit) = debounceButtonClicks(onClickListener = onClickListener)
