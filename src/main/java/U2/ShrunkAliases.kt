// Shrunk AndroidX names that the app's files use, mapped to the real library classes.
package U2

/** What Fragment.registerForActivityResult returns; LocationSetupBinding stores and launches it. */
typealias r_2<I> = androidx.activity.result.ActivityResultLauncher<I>
