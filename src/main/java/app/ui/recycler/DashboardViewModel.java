/*
 * Gives observers liveData. On construction it hands the data source and itself to a
 * CollectSceneFlow coroutine on viewModelScope, which is cancelled when the view model is cleared.
 */
package app.ui.recycler;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.device.flow.RepositoryAccessor;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DashboardViewModel extends ViewModel {

    public final MutableLiveData liveData = new MutableLiveData();

    public DashboardViewModel(RepositoryAccessor dataSource) {
        // Starts CollectSceneFlow on the view model's scope
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectSceneFlow(dataSource, this, null));
    }
}
