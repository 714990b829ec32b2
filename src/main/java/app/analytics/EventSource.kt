package app.analytics

/**
 * Where a tracked screen event comes from; it is logged as the event's class name.
 * ITEM: a navigation item (a destination spec) reported by RoomComposables' ItemSpec.trackEvent.
 */
enum class EventSource {
    ITEM,
}
