// Shrunk AndroidX navigation names that the app's files use (package Q), mapped to the real library classes.
package Q

/** androidx.navigation.NavArgsLazy: a destination's arguments, read from its bundle on first use (navArgs()). */
typealias r_2<Args> = androidx.navigation.NavArgsLazy<Args>
