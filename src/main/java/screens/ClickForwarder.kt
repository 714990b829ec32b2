package screens

/** A remembered click handler that forwards to [action] (kind 5: a card's tap, ComposeComponents2.CardContainer). */
class ClickForwarder(
    private val action: () -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() = action()
}
