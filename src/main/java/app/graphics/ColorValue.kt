package app.graphics

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/**
 * A Compose colour in its packed form ([value] is the same Long as Color.value), boxed so that
 * code which hands colours around as plain objects (lambda arguments, fields) can carry one.
 * The companion holds the packed-colour helpers that Java callers use.
 */
class ColorValue(@JvmField val value: Long) {

    val color: Color get() = Color(value.toULong())

    override fun equals(other: Any?): Boolean = other is ColorValue && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = asString(value)

    companion object {
        /** Stability marker that the compiled classes read next to a colour; colours are stable. */
        @JvmField
        val stable: Int = 0

        @JvmField
        val hashSeed: Int = stable

        @JvmField
        val Unspecified: Long = Color.Unspecified.value.toLong()

        @JvmField
        val UNSPECIFIED: Long = Unspecified

        @JvmField
        val transparent: Long = Color.Transparent.value.toLong()

        /** No colour of its own: whoever draws it falls back to the theme's colour. */
        @JvmField
        val DEFAULT: Long = Unspecified

        @JvmStatic
        fun areEqual(first: Long, second: Long): Boolean = first == second

        @JvmStatic
        fun equal(first: Long, second: Long): Boolean = first == second

        @JvmStatic
        fun sameColor(first: Long, second: Long): Boolean = first == second

        /** The packed colour of a Compose [Color] that was handed around boxed, as a plain object. */
        @JvmStatic
        fun unbox(color: Any?): Long = (color as Color).value.toLong()

        /** The packed colour [color] as a Compose [Color] boxed, for parameters that take a colour or null. */
        @JvmStatic
        @JvmName("box")
        fun box(color: Long): Color? = Color(color.toULong())

        @JvmStatic
        fun asString(color: Long): String = Color(color.toULong()).toString()

        /** The same colour with its alpha replaced by [alpha]. */
        @JvmStatic
        fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

        /**
         * Closes the group that the caller opened around a colour lookup (a node when [isNode])
         * and gives the looked-up colour boxed.
         */
        @JvmStatic
        fun boxColor(composer: Composer, isNode: Boolean, color: Long): ColorValue {
            if (isNode) composer.endNode() else composer.endReplaceGroup()
            return ColorValue(color)
        }
    }
}
