package estimateaction

import app.estimate.EstimateScreenModel

/** A remembered click of the yearly estimate screen, by [kind]: 17 closes the screen. */
class EstimateAction(private val model: EstimateScreenModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            17 -> model.close()
            else -> throw IllegalArgumentException("No estimate action of kind $kind")
        }
    }
}
