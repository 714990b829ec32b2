package app.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * Makes [modifier] clickable without any indication; a click runs [NoOpAction].
 */
@Composable
fun RippleModifierFactory(modifier: Modifier): Modifier = modifier.clickable(
    interactionSource = remember { MutableInteractionSource() },
    indication = null,
    onClick = NoOpAction(),
)
