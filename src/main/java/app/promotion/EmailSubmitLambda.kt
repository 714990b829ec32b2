package app.promotion

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn

// Runs for each new value from the source and re-emits the promotion flow for the given e-mail.
internal class EmailSubmitLambda(
    private val viewModel: PromotionViewModel,
    private val email: String,
) : suspend (FlowCollector<Unit>, Any?) -> Unit {

    /**
     * The source value p1 only triggers a restart. promoteUser runs on Dispatchers.IO, and every
     * value it emits is forwarded.
     */
    override suspend operator fun invoke(p0: FlowCollector<Unit>, p1: Any?) {
        p0.emitAll(
            viewModel.holder
                .promoteUser(email)
                .flowOn(Dispatchers.IO),
        )
    }
}
