package app.flow.combine

/**
 * A three-flow combine transform by [kind], in the lowered form (arity, continuation, kind) the screens build it in:
 * 5 hands the three latest values on together as a [Triple] (the motion sensor screen: its sensors, the hub, the
 * lights it switches), the only kind a call site creates.
 */
class CombineTransform(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?, third: Any?): Any? = when (kind) {
        5 -> Triple(first, second, third)
        else -> throw IllegalStateException("No combine transform of kind $kind")
    }
}
