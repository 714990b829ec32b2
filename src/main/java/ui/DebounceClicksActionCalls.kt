package ui

import app.ui2.debounceClicks as debounceButtonClicks
import com.google.android.material.button.MaterialButton

/** app.ui2's debounced button clicks for click actions typed as a bare Function0 (their result is ignored). */
fun MaterialButton.debounceClicks(clickAction: Function0<*>) = debounceButtonClicks(clickAction)
