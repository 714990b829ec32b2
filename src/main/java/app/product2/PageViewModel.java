/*
 * A view model that keeps its UI state in a MutableStateFlow starting as a ProductState built from
 * an empty string. On construction it launches a ProductFetcher coroutine in the view model scope.
 * getMutableState hands the same flow out typed as a read-only StateFlow.
 */
package app.product2;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.core.ProductHolder;
import app.state.ChannelStateViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.StateFlow;

public final class PageViewModel extends ChannelStateViewModel {
    public final ProductHolder repository;
    public final MutableStateFlow uiState;

    public PageViewModel(ProductHolder repository) {
        this.repository = repository;
        this.uiState = StateFlowKt.MutableStateFlow(new ProductState(""));
        // uiState is assigned before this launch, so the fetcher, given this view model, never
        // sees it unset; the coroutine ends when the view model scope is cancelled.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProductFetcher(this, null));
    }

    @Override
    public final StateFlow getMutableState() {
        return this.uiState;
    }

}
