package app.wrappers

/**
 * A list item that only wraps another: app.ui2.TriggerScreensKt.collectItem adds its inner [item] to the list
 * instead of the wrapper.
 */
interface WrappedItem {
    /** The item this one wraps. */
    val item: Any?
}
