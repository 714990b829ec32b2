package app.text

/**
 * String joins shared by the generated toString and message code: the parts in the order given.
 */
object PrefixConcat {

    /** [prefix] followed by [value] ("null" for a null value). */
    @JvmStatic
    fun concat(prefix: String, value: String?): String = prefix + value

    /** [prefix], then [value], then [suffix] (the index messages of the list range checks). */
    @JvmStatic
    fun concat(value: Int, prefix: String, suffix: String): String = prefix + value + suffix

    /** A builder that holds [parts] in order, for callers that append more before reading it. */
    @JvmStatic
    fun concat(vararg parts: String?): StringBuilder {
        val builder = StringBuilder()
        for (part in parts) {
            builder.append(part)
        }
        return builder
    }
}
