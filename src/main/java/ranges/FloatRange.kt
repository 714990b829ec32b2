package ranges

/**
 * The closed float range [start]..[endInclusive] in a form Java can build with `new FloatRange(start, end)`
 * (extensions.VersionExtender clamps its scales to one); it is Kotlin's float range.
 */
class FloatRange(start: Float, endInclusive: Float) : ClosedFloatingPointRange<Float> by (start..endInclusive)
