package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** Modifier.clickable in the compiled form the power-on setting row calls it (TriggerScreensKt.PowerOnSettingRow). */
object ClickableModifiers {
    /**
     * [modifier] made clickable, calling [onClick]; bit 0 of [defaults] leaves enabled at its default (true), bits 1
     * and 2 the click label and role at theirs (none).
     */
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClick: () -> Unit, defaults: Int): Modifier =
        modifier.clickable(enabled = (defaults and 1) != 0 || enabled, onClick = onClick)
}
