/*
 * Collector that writes emissions into the room picker's SelectRoomForDeviceUiState, with the
 * variant choosing the kind. Variant 0 takes a room list and stores it sorted; any other variant
 * takes a ResourceStatus and stores it. Each write is a compareAndSet loop on the view model's
 * uiState that changes one field and keeps the rest.
 */
package app.rooms.ui;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import app.media.OrderComparator;
import app.rooms.state.SelectRoomForDeviceUiState;
import com.selravik.system2.legacy_core.model.ResourceStatus;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.List;

public final class RoomListCollector implements FlowCollector {
    public final int variant;
    public final RoomListViewModel viewModel;

    public RoomListCollector(RoomListViewModel roomListViewModel, int i) {
        this.variant = i;
        this.viewModel = roomListViewModel;
    }

    @Override // si.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        SelectRoomForDeviceUiState selectRoomForDeviceUiState;
        SelectRoomForDeviceUiState selectRoomForDeviceUiState2;
        switch (this.variant) {
            case 0:
                // In this variant, an emission that is not a List throws ClassCastException.
                List list = (List) obj;
                SelectRoomForDeviceUiState selectRoomForDeviceUiState3;
                // The comparator is given the state's newRoom and the full list from this read, so
                // a retry sorts again with a fresh newRoom. Mask 23 (binary 10111) marks arguments
                // one, two, three and five as defaulted, so only the fourth, the room list, is
                // replaced.
                do {
                    selectRoomForDeviceUiState3 = (SelectRoomForDeviceUiState) this.viewModel.uiState.getValue();
                } while (!this.viewModel.uiState.compareAndSet(selectRoomForDeviceUiState3, SelectRoomForDeviceUiState.copy$default(selectRoomForDeviceUiState3, null, null, null, CollectionsKt.sortedWith(list, new OrderComparator(1, selectRoomForDeviceUiState3.newRoom, list)), null, 23)));
                break;
            default:
                ResourceStatus resourceStatus = (ResourceStatus) obj;
                // Success and Error are stored the same way, and any other status is ignored. Mask
                // 15 (binary 01111) keeps the first four fields and replaces only the status.
                if (resourceStatus instanceof ResourceStatus.Success) {
                    do {
                        selectRoomForDeviceUiState = (SelectRoomForDeviceUiState) this.viewModel.uiState.getValue();
                    } while (!this.viewModel.uiState.compareAndSet(selectRoomForDeviceUiState, SelectRoomForDeviceUiState.copy$default(selectRoomForDeviceUiState, null, null, null, null, resourceStatus, 15)));
                } else if (resourceStatus instanceof ResourceStatus.Error) {
                    do {
                        selectRoomForDeviceUiState2 = (SelectRoomForDeviceUiState) this.viewModel.uiState.getValue();
                    } while (!this.viewModel.uiState.compareAndSet(selectRoomForDeviceUiState2, SelectRoomForDeviceUiState.copy$default(selectRoomForDeviceUiState2, null, null, null, null, resourceStatus, 15)));
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
