package app.retry

import app.terms.TermsViewModel

/**
 * A screen's retry button, chosen by [kind]. Kind 13 (the region's privacy terms, after loading failed): the
 * selected region's documents are loaded again.
 */
class RetryAction(private val viewModel: TermsViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() = when (kind) {
        13 -> viewModel.loadSelectedRegion()
        else -> throw IllegalStateException("RetryAction kind $kind has no retry")
    }
}
