package Cf

/**
 * A gesture-end handler, by [kind]. Its call site (app/ui3 ParallelCollector's drag detector) creates kind 27 for the
 * end and the cancel of a drag, which the chart does not react to.
 */
class f_2(private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            27 -> Unit
            else -> throw IllegalArgumentException("No gesture-end handler of kind $kind")
        }
    }
}
