package app.holder

/**
 * Holds a screen's name for the screen-view analytics: [value] is the name and [kind] the variant
 * (14 for screen names). ItemSpec destinations give one as their style, and NavDestinationListener2
 * logs its value.
 */
abstract class TypedHolder(
    @JvmField
    val value: Any?,
    @JvmField
    val kind: Int
)
