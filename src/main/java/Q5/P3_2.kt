package Q5

/**
 * The geometry factories the shrinker merged here, as the hand-lowered drawing code calls them (the chart's labels
 * renderer, the focus border): sizes in their packed form, as the lowered code holds a Size.
 */
object P3_2 {
    /** A size of [width] by [height] (geometry's Size(width, height)), packed: width's bits high, height's low. */
    @JvmStatic
    fun b(width: Float, height: Float): Long =
        (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
}
