package app.promotion

import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.viewModelScope
import com.selravik.system2.legacy_app.screens.dashboard.settings.promotion.PromotionFragment
import kotlinx.coroutines.launch

/**
 * Callbacks of the promotion screen; [kind] selects which callback this instance is.
 */
internal class PromotionEventHandler(
    private val fragment: PromotionFragment,
    private val kind: Int,
) : (Any?) -> Any? {

    /**
     * Kinds 0, 3 and any unknown value submit the e-mail. Kind 1 confirms only on true, and kind 2
     * registers the dispose callback. The casts throw on a mismatched p1.
     */
    override operator fun invoke(p1: Any?): Any? = when (kind) {
        0 -> submitEmail(p1 as String)
        1 -> {
            if (p1 as Boolean) fragment.getPromotionViewModel().confirm()
            Unit
        }

        2 -> (p1 as DisposableEffectScope).onDispose { fragment.onPromotionDisposed() }
        3 -> submitEmail(p1 as String)
        else -> submitEmail(p1 as String)
    }

    private fun submitEmail(email: String) {
        fragment.getPromotionViewModel().apply {
            // Any earlier job is cancelled and emailState is reset before a new collection starts.
            job?.cancel()
            emailState.value = null
            viewModelScope.launch(block = EmailSubmitCollector(this, email, null))
        }
    }
}

/** The screen's view model, under the name the promotion's callbacks call. */
internal fun PromotionFragment.getPromotionViewModel(): PromotionViewModel = promotionViewModel

/** The promotion screen's content left the composition: a running e-mail submission stops. */
internal fun PromotionFragment.onPromotionDisposed() {
    promotionViewModel.job?.cancel()
}
