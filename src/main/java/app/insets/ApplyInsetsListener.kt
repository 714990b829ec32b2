package app.insets

/** The window-insets listener that TaggedDispatcher registers for kinds 2, 12 and the edit-room-colour screen. */
typealias ApplyInsetsListener = androidx.core.view.OnApplyWindowInsetsListener

/** The insets that ApplyInsetsListener receives and hands back. */
typealias WindowInsetsHolder = androidx.core.view.WindowInsetsCompat
