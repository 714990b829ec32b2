package ui.text

import androidx.compose.ui.graphics.vector.ImageVector

data class VectorIconValue(val imageVector: ImageVector) : IconValue {
    /**
     * Vector icons carry no tint override, so tint is always null.
     */
    override val tint: Int? get() = null
}
