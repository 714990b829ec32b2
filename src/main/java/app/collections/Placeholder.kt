package app.collections

/**
 * The mark a holder of the latest value keeps until a first value arrives, so that no real value (null
 * included) is ever taken as equal to an earlier one (StyledResourceHolder.observeChanges).
 */
object Placeholder {
    /** The mark itself. */
    val INSTANCE: Any get() = this
}
