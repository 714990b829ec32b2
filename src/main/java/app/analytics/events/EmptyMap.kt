package app.analytics.events

/**
 * The empty parameter map of the parameterless analytics events (RemoveEmailEvent and the energy
 * onboarding events), which read it from Java as `EmptyMap.INSTANCE`: the standard library's own
 * EmptyMap is internal to it, so Java cannot name it.
 */
class EmptyMap private constructor() {
    companion object {
        @JvmField
        val INSTANCE: Map<String, Any?> = emptyMap()
    }
}
