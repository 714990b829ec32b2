// Shrunk AndroidX names that the app's files use, mapped to the real library classes.
package f

/** f.k_2 = androidx.activity.ComponentActivity (obfuscated-names: the activity a compose screen is set on). */
typealias k_2 = androidx.activity.ComponentActivity
