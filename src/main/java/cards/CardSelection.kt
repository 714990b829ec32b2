package cards

/** How a card row is picked: [onClick] on a tap; [selected] marks the row that is picked now. */
class CardSelection(
    val onClick: () -> Unit,
    val selected: Boolean,
)
