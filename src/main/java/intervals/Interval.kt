package intervals

/**
 * One interval of a lazy list's content: [size] items from [startIndex] on, drawn by [value]
 * (extensions.VersionExtender.findIndex searches them by start index).
 */
class Interval<T>(
    @JvmField val startIndex: Int,
    @JvmField val size: Int,
    @JvmField val value: T,
)
