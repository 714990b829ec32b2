package geometry

/**
 * The packed offset's coordinates in the static form the Java helpers call them by (extensions.VersionExtender's
 * target size): the x in the high 32 bits, the y in the low ones ([OffsetMath]).
 */
object Offset {
    @JvmStatic
    fun getX(packed: Long): Float = OffsetMath.x(packed)

    @JvmStatic
    fun getY(packed: Long): Float = OffsetMath.y(packed)
}

/** The packed size's width and height in the same static form ([SizeMath]). */
object PackedSize {
    @JvmStatic
    fun getWidth(packed: Long): Float = SizeMath.width(packed)

    @JvmStatic
    fun getHeight(packed: Long): Float = SizeMath.height(packed)
}
