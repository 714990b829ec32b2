package transforms

/**
 * A two-flow combine transform by [kind], in the lowered form (arity, continuation, kind) the screens build it in:
 * 5 hands the two latest values on together as a [Pair] (the speaker picker: the edited scene and the home's
 * speakers, which SensorEventUpdate reads as first and second), the only kind a call site creates.
 */
class CombineTransform(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        5 -> Pair(first, second)
        else -> throw IllegalStateException("No combine transform of kind $kind")
    }
}
