package app.ui.compose5

/**
 * Base of a screen's dialog modes: the shortcut trigger screen's state holds one
 * (ShortcutDisplayMode.enabledMode / disabledMode extend it). The shrinker merged the null-to-zero
 * helper the terms screen calls into it.
 */
open class PermissionComposables {
    companion object {
        /** Null becomes 0, as the top-level [unboxOrZero] extension. */
        @JvmStatic
        fun unboxOrZero(value: Int?): Int = value ?: 0
    }
}
