package app.items

/**
 * A list item that no list may hold: app.ui2.TriggerScreensKt.collectItem refuses it (a NullPointerException)
 * before anything is added.
 */
interface UnsupportedItem
