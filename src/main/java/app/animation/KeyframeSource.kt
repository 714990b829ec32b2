package app.animation

/**
 * An animatable value given by its keyframes.
 */
interface KeyframeSource {
    /** The keyframes, in order. */
    fun getValues(): MutableList<*>?

    /** True if the value never changes over the animation. */
    fun isStatic(): Boolean
}
