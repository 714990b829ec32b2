package fonts

/**
 * Class to control font's weight.
 */
class FontWeight(
    /**
     * The weight of the font. These values are from 1 to 1000.
     */
    val weight: Int
) : Comparable<FontWeight> {
    /**
     * Out-of-range values, including 0, throw IllegalArgumentException at construction.
     */
    init {
        require(weight in 1..1000) {
            "Font weight can be in range [1, 1000]. Current value: $weight"
        }
    }

    /**
     *  Compares this object to the specified object for order.
     *
     *  Returns zero if this object is equal to the specified other object,
     *  a negative number if it's less than other, or a positive number if it's greater than other.
     */
    override fun compareTo(other: FontWeight): Int {
        return weight.compareTo(other.weight)
    }

    /**
     * Equality, ordering and hash all use only weight, so compareTo agrees with equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FontWeight) return false

        return weight == other.weight
    }

    /**
     * The weight itself is the hash, so Bold hashes to 700.
     */
    override fun hashCode(): Int {
        return weight
    }

    override fun toString(): String {
        return "FontWeight(weight=$weight)"
    }

    companion object {
        /**
         * The named aliases below reuse these instances, so Normal === W400.
         */
        val W400: FontWeight = FontWeight(400)

        val W500: FontWeight = FontWeight(500)

        val W600: FontWeight = FontWeight(600)

        val W700: FontWeight = FontWeight(700)

        /**
         * Light
         */
        val Light: FontWeight = FontWeight(300)

        /**
         * Normal / Regular / Book
         */
        val Normal: FontWeight = W400

        /**
         * Regular: the same weight as [Normal] (400), under the name the font requests compare with
         */
        val Regular: FontWeight = W400

        /**
         * Medium
         */
        val Medium: FontWeight = W500

        /**
         * Semi Bold (Demi Bold)
         */
        val SemiBold: FontWeight = W600

        /**
         * Bold
         */
        val Bold: FontWeight = W700

        /**
         * Nine weights ascending from 100 to 900, reusing the named instances where they exist.
         */
        private val allWeights: List<FontWeight> = listOf(
            FontWeight(100),
            FontWeight(200),
            Light,
            Normal,
            Medium,
            SemiBold,
            Bold,
            FontWeight(800),
            FontWeight(900)
        )
    }
}
