@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:JvmMultifileClass
@file:JvmName("SettingsComposablesKt")

package app.ui.compose5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable

/**
 * [SettingsRow] in the compiled form the lowered settings toggle (app.settings.ToggleComposable variant 0) calls it
 * by: the changed flags, the defaults mask and the composer first, then the click, the label and the enabled flag.
 * Bit 1 of the mask marks enabled as left out, so the row takes its default (enabled).
 */
fun SettingsRow(
    @Suppress("UNUSED_PARAMETER") changed: Int,
    defaults: Int,
    composer: Composer,
    onClick: Function0<Unit>,
    label: String,
    enabled: Boolean,
) = invokeComposable(composer) { SettingsRow(label, if (defaults and 2 != 0) true else enabled, onClick) }
