package animation

/**
 * The parameter checks at the top of a lowered composable destination's content (RouteScreens):
 * the composable's receiver and its back stack entry must not be null; [changed] is the
 * composer's change mask, handed on unread.
 */
object HashCombiner {
    @JvmStatic
    fun checkNotNull(changed: Number, receiver: Any?, receiverName: String, argument: Any?, argumentName: String) {
        if (receiver == null) throw NullPointerException("Parameter specified as non-null is null: parameter $receiverName")
        if (argument == null) throw NullPointerException("Parameter specified as non-null is null: parameter $argumentName")
    }
}
