// Shrunk AndroidX names that the app's files use, mapped to the real library classes.
package i

/** Built from a resolution's IntentSender, a fill-in Intent and flags 0, 0 by LocationSetupBinding. */
typealias j = androidx.activity.result.IntentSenderRequest
