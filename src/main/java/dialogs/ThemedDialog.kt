package dialogs

/** A platform dialog in a given theme (context, theme resource), under the name the welcome-back dialog extends. */
typealias ThemedDialog = android.app.Dialog
