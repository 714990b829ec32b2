package app.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * [RippleModifierFactory] as the factory that Modifier.composed takes (ScheduleDialogs.InfoDialog:
 * `composed(factory = RippleModifierFactory())`): the modifier it is applied to, clickable with no
 * indication.
 */
fun RippleModifierFactory(): @Composable Modifier.() -> Modifier = { RippleModifierFactory(this) }
