package app.dashboard.home

/**
 * The click of StudioCardLambda's clickable modifier: it has no ripple (indication null) and does
 * nothing, so the card takes the taps that would otherwise fall through to what lies under it.
 */
class ComposedClickAction : () -> Unit {

    override fun invoke() {
        // Nothing to do: the tap is only taken.
    }
}
