package app.ui.recycler;

import androidx.lifecycle.V_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.device.flow.RepositoryAccessor;

public final class DashboardViewModel extends ViewModel {

    public final V_2 liveData = new V_2();

    public DashboardViewModel(RepositoryAccessor dataSource) {
        // Starts CollectSceneFlow on the view model's scope
        pi.F_2.y(ViewModelKt.getViewModelScope(this), null,
                null, new CollectSceneFlow(dataSource, this, null), 3);
    }
}
