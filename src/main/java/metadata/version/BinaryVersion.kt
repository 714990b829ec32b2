package metadata.version

/**
 * A version of the format of some binary data file, represented as an array of integers:
 * major, minor, patch and optional further components.
 */
public abstract class BinaryVersion(vararg numbers: Int) {
    public fun isAtLeast(major: Int, minor: Int, patch: Int): Boolean {
        // Compares major, then minor, then patch; further components are ignored. For 1.4.0,
        // isAtLeast(1, 3, 9) is true.
        return this.major > major || (this.major == major && (this.minor > minor || (this.minor == minor && this.patch >= patch)))
    }

    public val numbers: IntArray
    public val components: List<Int>

    public val major: Int

    public val minor: Int

    public val patch: Int

    // numbers holds the version components in the order major, minor, patch, then any further components
    init {
        this.numbers = numbers

        // Missing leading components become -1.
        this.major = numbers.getOrNull(0) ?: -1
        this.minor = numbers.getOrNull(1) ?: -1
        this.patch = numbers.getOrNull(2) ?: -1

        // The size limit is only checked when there are more than three numbers.
        this.components = if (numbers.size > 3) {
            require(numbers.size <= MAX_SERIALIZED_SIZE) { "BinaryVersion with length more than $MAX_SERIALIZED_SIZE are not supported. Provided length ${numbers.size}." }
            numbers.asList().subList(3, numbers.size).toList()
        } else emptyList()
    }

    override fun equals(other: Any?): Boolean {
        // Comparing runtime classes means two different subclasses are never equal, even with the
        // same numbers.
        if (other == null || javaClass != other.javaClass) return false

        other as BinaryVersion

        return major == other.major && minor == other.minor && patch == other.patch && components == other.components
    }

    override fun hashCode(): Int {
        // Uses the same fields as equals, so equal versions hash alike.
        var result = major
        result += 31 * result + minor
        result += 31 * result + patch
        result += 31 * result + components.hashCode()
        return result
    }

    /**
     * Printing stops at the first -1, so later numbers are dropped. (1, 2) prints "1.2" and no
     * numbers prints "unknown".
     */
    override fun toString(): String = numbers.takeWhile { it != -1 }.let { if (it.isEmpty()) "unknown" else it.joinToString(".") }

    public companion object {
        private const val MAX_SERIALIZED_SIZE = 1024
    }
}
