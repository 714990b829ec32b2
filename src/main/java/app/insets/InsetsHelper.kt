package app.insets

/**
 * The host view's keyboard (IME insets) controller under the name the files give it: built from
 * the view and handed to the window's insets controller (CrashlyticsBridge kind 7, as
 * WindowInsetsControllerCompat(window, SoftwareKeyboardControllerCompat(view))); the shortcut and
 * device-edit view models take one.
 */
typealias InsetsHelper = androidx.core.view.SoftwareKeyboardControllerCompat
