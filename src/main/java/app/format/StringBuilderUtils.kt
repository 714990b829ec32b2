package app.format

/**
 * A piece of the generated toString bodies that the shrinker moved out: the next parts appended to
 * a builder that the caller goes on filling.
 */
object StringBuilderUtils {

    /** Appends [parts] to [builder] in order ("null" for a null part) and returns the builder. */
    @JvmStatic
    fun appendAll(builder: StringBuilder, vararg parts: String?): StringBuilder {
        for (part in parts) {
            builder.append(part)
        }
        return builder
    }
}
