package app.product2;

import androidx.lifecycle.o0_2;
import app.core.ProductHolder;
import app.state.ChannelStateViewModel;
import pi.F_2;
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
        F_2.y(o0_2.l(this), null, null, new ProductFetcher(this, null), 3);
    }

    @Override
    public final t0_2 getMutableState() {
        return this.uiState;
    }

}
