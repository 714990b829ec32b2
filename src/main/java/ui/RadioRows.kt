/*
 * Each call composes one radio row under the composer the caller passes, through invokeComposable.
 * The whole row is the tap target, and the radio button only shows state. Callers keep the
 * selection themselves and pass it back in as selected on the next composition.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui2.LocalAppColors

/**
 * A radio row, in the compiled form ScreenSectionLambda's yes/no options call it: [label] (and [subtitle] where
 * given) with a radio button marked while [selected]; a tap hands [value] to [onClick] unless [disabled].
 */
object RadioRows {

    @JvmStatic
    fun RadioRow(
        label: String, selected: Boolean, subtitle: String?, dense: Boolean, modifier: Modifier?, disabled: Boolean,
        value: Any?, testTag: String?, onClick: (Any?) -> Unit, composer: Composer, changed: Int,
    ) = invokeComposable(composer) {
        val colors = LocalAppColors.current
        // The selectable gives the row radio-button semantics, and enabled = !disabled blocks taps
        // when disabled. Dense rows drop the vertical padding to 0 dp, so stacked options sit
        // tight.
        Row(
            (modifier ?: Modifier).fillMaxWidth()
                .selectable(selected = selected, enabled = !disabled, role = Role.RadioButton) { onClick(value) }
                .padding(horizontal = Dimens.horizontalPadding, vertical = if (dense) 0.dp else Dimens.itemSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the texts all the width the radio button leaves, which pushes the
            // button to the row's end.
            Column(Modifier.weight(1f)) {
                Text(label, style = LocalAppTypography.current.body.regular, color = colors.textPrimary)
                // The subtitle line is added only when it is non-null; an empty string still takes
                // up a line.
                subtitle?.let { Text(it, style = LocalAppTypography.current.body.small, color = colors.textSecondary) }
            }
            // onClick = null gives the button no handler of its own, so the tap reaches the row's
            // selectable. Enabled mirrors the row, so the button looks disabled too.
            RadioButton(selected = selected, onClick = null, enabled = !disabled)
        }
    }
}
