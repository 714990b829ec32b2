package app.ui.compose

/**
 * A tap on a selectable part of a card (OutlinedCardBody): runs [onClick]; [selected] is the card's state and [kind]
 * the part (1: the whole row, 2: the icon, which acts as the card's check box).
 */
class SelectionClick(val selected: Boolean, val onClick: () -> Unit, val kind: Int) : () -> Unit {
    override fun invoke() = onClick()
}
