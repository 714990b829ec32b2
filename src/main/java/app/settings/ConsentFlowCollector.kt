package app.settings

/**
 * Every diagnostics emission updates the shown consent and is also reported to analytics.
 */
class ConsentFlowCollector(private val viewModel: ConsentViewModel) {

    suspend operator fun invoke() {
        viewModel.devicesRepository.diagnosticsFlow.collect {
            viewModel.applyConsent(it.dataConsent)
            viewModel.analytics.diagnosticsStatus(it)
        }
    }
}
