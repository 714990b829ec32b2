package cards

import androidx.compose.runtime.Composer

/**
 * The text slots of a selectable card row (screens.CardRows.CardRow): a title and an optional
 * subtitle, each a composable lambda in its compiled form (composer, changed).
 */
class CardSlots(
    val title: ((Composer, Int) -> Any?)?,
    val subtitle: ((Composer, Int) -> Any?)?,
)
