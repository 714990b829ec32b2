package app.product2;

import androidx.lifecycle.o0_2;
import app.core.ProductHolder;
import app.state.ChannelStateViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import si.B0_2;
import si.O0_2;
import si.t0_2;

public final class PageViewModel extends ChannelStateViewModel implements PageViewModelContract {
    public final ProductHolder repository;
    public final O0_2 uiState;

    public PageViewModel(ProductHolder repository) {
        this.repository = repository;
        this.uiState = B0_2.c(new ProductState(""));
        // The fetch starts in the constructor, so repository and uiState must be set before this
        // line.
        BuildersKt.launch(o0_2.l(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProductFetcher(this, null));
    }

    @Override
    public final t0_2 getMutableState() {
        return this.uiState;
    }

}
