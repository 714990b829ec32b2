package app.ui.icons

import androidx.annotation.DrawableRes
import com.selravik.system2.R

/** Icons of the design system's icon set, each with its drawable. */
enum class SkapaIcon(@DrawableRes val drawableRes: Int) {
    /** The accessibility figure (the permission banner's icon). */
    Accessibility(R.drawable.accessibility_24),
}
