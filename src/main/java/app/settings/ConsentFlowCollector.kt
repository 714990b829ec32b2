/*
 * Follows the repository's diagnostics flow while the launching scope lives: each emission's
 * consent attribute is mapped through applyConsent and the whole value is reported to analytics.
 * The scope and completion arguments are unused.
 */
package app.settings

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ConsentFlowCollector(private val viewModel: ConsentViewModel) : suspend (CoroutineScope) -> Unit {

    // The form ViewModelLoader.java hands to BuildersKt.launch: the block with its (unused) completion.
    constructor(viewModel: ConsentViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope): Unit = invoke()

    suspend operator fun invoke() {
        viewModel.devicesRepository.diagnosticsFlow.collect {
            viewModel.applyConsent(it.dataConsent)
            viewModel.analytics.diagnosticsStatus(it)
        }
    }
}
