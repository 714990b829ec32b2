package common

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Runs [block] with the system bar insets each time window insets reach this view. The insets are
 * passed on unchanged, so children still see them.
 */
fun View.doOnApplyInsets(block: (Insets) -> Unit) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { _, windowInsets ->
        block(windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()))
        windowInsets
    }
}
