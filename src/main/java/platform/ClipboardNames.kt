package platform

/** The composition's clipboard (LocalClipboardManager) under the name the paste handlers take it by. */
typealias StateSource = androidx.compose.ui.platform.ClipboardManager

/**
 * The clipboard as the paste handlers read the pasted text from it: the same clipboard interface (its Android
 * implementation, AndroidClipboardManager, is internal to Compose UI).
 */
typealias StateSourceProvider = androidx.compose.ui.platform.ClipboardManager
