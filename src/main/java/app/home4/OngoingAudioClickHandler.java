/*
 * Click listener that serves two actions of OngoingAudioGroupsFragment, chosen by id. An id of 0
 * asks the fragment to refresh its speaker list. Any other id reads the view model's devices,
 * keeps those whose type is SPEAKER and launches PlayAllCoroutine on that list in the view model's
 * scope.
 */
package app.home4;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO;
import com.selravik.system2.legacy_app.screens.dashboard.home.OngoingAudioGroupsFragment;
import com.selravik.system2.legacy_core.model.Device;

import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class OngoingAudioClickHandler implements View.OnClickListener {
    public final int id;
    public final OngoingAudioGroupsFragment this$0;


    public OngoingAudioClickHandler(OngoingAudioGroupsFragment ongoingAudioGroupsFragment, int i) {
        this.id = i;
        this.this$0 = ongoingAudioGroupsFragment;
    }
    @Override
    public final void onClick(View view) {
        switch (id) {
            case 0:
                this.this$0.refreshSpeakerList();
                break;
            default:
                OngoingAudioViewModel viewModel = this.this$0.getViewModel();
                Iterable devices = (Iterable) viewModel.deviceSource.getDevices();
                // The list is filtered on the click thread before the launch, so the coroutine
                // gets a list that nothing changes later. From three devices of which two are
                // speakers, it receives those two.
                ArrayList hi = new ArrayList();
                for (Object device : devices) {
                    Device it = (Device) device;
                    if ((it.getType() == DeviceTypeFamilyDTO.SPEAKER)) {
                        hi.add(device);
                    }
                }
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new PlayAllCoroutine(hi, viewModel).invoke(scope, continuation));
                break;
        }
    }
}
