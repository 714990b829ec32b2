package app.provides

/**
 * The provided value itself, checked to be non-null as a graph provider's result must be (what Dagger's
 * Preconditions.checkNotNullFromProvides does, with its message).
 */
fun <T : Any> T?.checkProvidedNotNull(): T =
    this ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
