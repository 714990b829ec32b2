@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import app.tokens.LocalAppTypography
import app.ui2.LocalAppColors

/** The consent screens' toggles, in the compiled form ComposeScreenContent calls them. */
object Toggles {

    /**
     * A switch showing [checked]; a change goes to [onCheckedChange]. Bit 2 of [defaults] leaves [enabled] at its
     * default (true); [modifier] places it.
     */
    @JvmStatic
    fun ToggleSwitch(
        checked: Boolean, modifier: Modifier?, enabled: Boolean, testTag: String?, contentDescription: String?,
        onCheckedChange: (Boolean) -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) = invokeComposable(composer) {
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = modifier ?: Modifier,
            enabled = if (defaults and 4 != 0) true else enabled,
        )
    }

    /** A checkbox row: [label] (none when empty) beside a checkbox showing [checked]; a tap hands the new value on. */
    @JvmStatic
    fun CheckboxRow(
        label: String, checked: Boolean, subtitle: String?, dense: Boolean, modifier: Modifier?, disabled: Boolean,
        testTag: String?, contentDescription: String?, onCheckedChange: (Boolean) -> Unit, composer: Composer, changed: Int,
    ) = invokeComposable(composer) {
        Row(
            (modifier ?: Modifier).toggleable(checked, enabled = !disabled, role = Role.Checkbox) { onCheckedChange(it) },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Checkbox(checked = checked, onCheckedChange = null, enabled = !disabled)
            if (label.isNotEmpty()) {
                Text(label, style = LocalAppTypography.current.body.regular, color = LocalAppColors.current.textPrimary)
            }
        }
    }
}
