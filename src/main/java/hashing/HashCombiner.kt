package hashing

/**
 * The step of a data class's generated hashCode that the shrinker moved out of the classes:
 * the running hash plus the next field's hash, times the multiplier (31). The overloads differ only
 * in the field's type and the order in which the callers pass the three values.
 */
object HashCombiner {
    @JvmStatic
    fun combine(hash: Int, multiplier: Int, field: Boolean): Int = (hash + field.hashCode()) * multiplier

    @JvmStatic
    fun combine(hash: Int, field: Long, multiplier: Int): Int = (hash + field.hashCode()) * multiplier

    @JvmStatic
    fun combine(field: Float, hash: Int, multiplier: Int): Int = (hash + field.hashCode()) * multiplier

    @JvmStatic
    fun combineBoolean(hash: Int, multiplier: Int, field: Boolean): Int = combine(hash, multiplier, field)

    @JvmStatic
    fun mixBoolean(hash: Int, multiplier: Int, field: Boolean): Int = combine(hash, multiplier, field)

    @JvmStatic
    fun mixFloat(field: Float, hash: Int, multiplier: Int): Int = combine(field, hash, multiplier)

    @JvmStatic
    fun mixLong(hash: Int, field: Long, multiplier: Int): Int = combine(hash, field, multiplier)
}
