package poa

import energy.poa.PoaViewModelApi

/**
 * The buttons of the power-of-attorney screen (showNavigationScreen): kind 0, the primary button,
 * opens the provider's page ([PoaViewModelApi.openPoa]); kind 1, the secondary one, skips the step ([PoaViewModelApi.skipPoa]).
 */
class PoaAction(private val viewModel: PoaViewModelApi, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.openPoa()
            1 -> viewModel.skipPoa()
        }
    }
}
