package app.devices.onboarding;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class ValueViewModel extends ViewModel {
    public final MutableLiveData liveData;

    public ValueViewModel() {
        // Created without a value, so observers see nothing until one is set.
        this.liveData = new MutableLiveData();
    }
}
