package app.click

/** A card's click (StatusComposables' ClickableCard): runs [onClick]. */
class ClickHandler(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() = onClick()
}
