package collections

/** Joins values into one text, in the lowered form of joinToString with defaulted arguments. */
object Joining {
    /**
     * [items] joined with [separator] between them, inside [prefix] and [postfix], each element written by
     * [transform]. Bits of [defaults]: 1 separator, 2 prefix, 4 postfix (bits 8 and 16, the limit and the
     * truncation text, keep their defaults too): a defaulted separator is ", ", a defaulted prefix/postfix empty.
     */
    @JvmStatic
    fun join(
        items: Iterable<*>,
        separator: CharSequence?,
        prefix: CharSequence?,
        postfix: CharSequence?,
        transform: ((Any?) -> Any?)?,
        defaults: Int,
    ): String = items.joinToString(
        separator = if (defaults and 1 != 0 || separator == null) ", " else separator,
        prefix = if (defaults and 2 != 0 || prefix == null) "" else prefix,
        postfix = if (defaults and 4 != 0 || postfix == null) "" else postfix,
        transform = transform?.let { t -> { item: Any? -> t(item).toString() } },
    )
}
