/*
 * Fragment callback with three behaviours picked by variant: 0 returns the fragment's
 * NavController, 1 runs the back handling on the host activity, and any other value updates the
 * DeviceSetupViewModel state.
 */
package app.dashboard.messagecenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.ui2.DialogUtils;
import app.ui2.RoomScreenKt;

import com.selravik.system2.legacy_app.screens.dashboard.messagecenter.MessageCenterFragment;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class MessageCenterCallback implements Function0 {

    public final int variant;
    public final MessageCenterFragment entity;

    public MessageCenterCallback(MessageCenterFragment fragment, int variant) {
        this.variant = variant;
        this.entity = fragment;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return DialogUtils.findNavController(entity);
            case 1:
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity.
                RoomScreenKt.handleBack(entity.requireActivity());
                return Unit.INSTANCE;
            default:
                {
                    // The view model is fetched from the fragment's lazy holder, so this branch
                    // may create it on first use.
                    DeviceSetupViewModel viewModel = (DeviceSetupViewModel) entity.viewModelLazy.getValue();
                    MutableStateFlow stateFlow;
                    Object current;
                    // retry until the state is swapped atomically
                    do {
                        // If another writer changes the value between the read and compareAndSet,
                        // the swap fails and the loop rereads, so no concurrent update is
                        // overwritten with stale data.
                        stateFlow = viewModel.state;
                    } while (!stateFlow.compareAndSet(current = stateFlow.getValue(), DeviceSetupState.copy((DeviceSetupState) current, false, null, true, false, false, 111)));
                    return Unit.INSTANCE;
                }
        }
    }
}
