package app.intro

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The add-hub introduction (app.dashboard.ScreenContent, kind 2): which of its [PAGE_COUNT] pages shows.
 * [IntroAction] kind 0 turns to the next page; the last page's button leaves the introduction.
 */
class IntroViewModel : ViewModel() {
    private val currentPage = MutableStateFlow(0)
    val page: StateFlow<Int> get() = currentPage

    fun nextPage() = currentPage.update { (it + 1).coerceAtMost(PAGE_COUNT - 1) }

    fun previousPage(): Boolean {
        if (currentPage.value == 0) return false
        currentPage.update { it - 1 }
        return true
    }

    companion object {
        const val PAGE_COUNT = 4
    }
}

/** A view-model-bound callback of the introduction; [kind] 0 turns to the next page. */
class IntroAction(private val viewModel: IntroViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.nextPage()
            else -> throw IllegalStateException("IntroAction kind $kind is not written")
        }
    }
}
