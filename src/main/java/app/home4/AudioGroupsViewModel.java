/*
 * Holds repository, device and settings sources plus a speakerList LiveData, which
 * SpeakerFilterCollector in this document fills with posted speaker lists. Construction launches
 * SceneSyncStarter in viewModelScope at once, so that work starts with the view model and is
 * cancelled when the view model is cleared.
 */
package app.home4;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.device.flow.DeviceStateController;
import app.device.flow.DeviceStateSender;
import app.device.flow.RepositoryAccessor;
import app.device.flow.RepositoryHolder;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.MutableLiveData;

public final class AudioGroupsViewModel extends ViewModel {
    public final RepositoryHolder repository;
    public final RepositoryAccessor deviceSource;
    public final DeviceStateSender settingsSource;
    public final DeviceStateController deviceStore;
    public final MutableLiveData speakerList;

    public AudioGroupsViewModel(RepositoryHolder repository, RepositoryAccessor repositoryAccessor, DeviceStateSender deviceStateSender, DeviceStateController deviceStateController) {
        this.repository = repository;
        this.deviceSource = repositoryAccessor;
        this.settingsSource = deviceStateSender;
        this.deviceStore = deviceStateController;
        // Assigned before the launch below, so the started coroutine never finds it unset.
        this.speakerList = new MutableLiveData();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SceneSyncStarter(this, null));
    }


}
