/*
 * Flow collector that feeds emitted values into a DeviceEditViewModel, with the variant choosing
 * how. Variant 0 treats each value as the device list and replaces the model's devices field. The
 * others treat each value as a ResourceStatus and pass it to handleResourceStatus. Every branch
 * returns Unit at once without suspending.
 */
package app.devices.edit;

import com.selravik.system2.legacy_core.model.ResourceStatus;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class PowerOnRoomsCallbacks implements FlowCollector<Object> {

    // Selects which of the merged collector bodies runs.
    public final int variant;
    public final DeviceEditViewModel viewModel;

    public PowerOnRoomsCallbacks(DeviceEditViewModel deviceEditViewModel, int i) {
        this.variant = i;
        this.viewModel = deviceEditViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                List list = (List) obj;
                DeviceEditViewModel deviceEditViewModel = this.viewModel;
                deviceEditViewModel.devices = list;
                return Unit.INSTANCE;
            case 1:
                // A value of another type throws ClassCastException here, and that exception
                // propagates out of emit and ends the collection.
                ResourceStatus resourceStatus = (ResourceStatus) obj;
                this.viewModel.handleResourceStatus(resourceStatus);
                return Unit.INSTANCE;
            case 2:
                ResourceStatus resourceStatus2 = (ResourceStatus) obj;
                DeviceEditViewModel deviceEditViewModel2 = this.viewModel;
                deviceEditViewModel2.handleResourceStatus(resourceStatus2);
                // Cleared after the handler returns, so hasNameError ends false whatever the
                // handler did with it. Variant 2 and every variant above 2 share this behavior.
                deviceEditViewModel2.hasNameError = false;
                return Unit.INSTANCE;
            default:
                ResourceStatus resourceStatus3 = (ResourceStatus) obj;
                DeviceEditViewModel deviceEditViewModel3 = this.viewModel;
                deviceEditViewModel3.handleResourceStatus(resourceStatus3);
                deviceEditViewModel3.hasNameError = false;
                return Unit.INSTANCE;
        }
    }
}
