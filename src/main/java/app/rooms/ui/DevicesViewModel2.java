/*
 * View model for a room's devices screen. It keeps the screen state in a MutableStateFlow of
 * RoomUiState, along with a search query flow and a rooms flow obtained from the devices use case.
 * Construction starts CollectFlowLambda, and removing a device gathers an item's devices into one
 * list for DispatchByDeviceType. Both coroutines are started with viewModelScope, which the
 * library cancels when the view model is cleared.
 */
package app.rooms.ui;

import kotlin.collections.CollectionsKt;
import Kg.ListUtils;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.camera.compat.DevicesUseCase;
import app.coroutines.FeatureFlagHolder;
import app.core2.ConstraintLinker;
import app.dashboard.drag.AnchoredDragState;
import app.device.DeviceIconResolver;
import app.device.DeviceUtils2;
import app.device.flow.DeviceStateController;
import app.device.flow.DeviceStateSender;
import app.device4.TaggedHolder;
import app.emoji.EmojiFontLoader;
import app.features.DelegatingHandler;
import app.flow2.ScenesRepositoryWrapper;
import app.rooms.state.RoomUiState;
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem;
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesRow;
import pi.CoroutineLauncher;
import s7.TaskExecutor;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.ArrayList;
import java.util.List;

public final class DevicesViewModel2 extends ViewModel {
    public final AnchoredDragState analytics;
    public final DeviceStateController deviceMapper;
    public final DeviceStateController deviceRepository;
    public final ConstraintLinker favoritesStore;
    public final ScenesRepositoryWrapper groupUseCase;
    public final DelegatingHandler stateRepository;
    public final DeviceStateController navigationHelper;
    public final DevicesUseCase devicesUseCase;
    public final DeviceIconResolver roomUseCase;
    public final EmojiFontLoader preferences;
    public final DeviceUtils2 sortUseCase;
    public final DeviceStateSender roomRepository;
    public final MutableStateFlow<String> searchQuery;
    public final TaskExecutor searchRepository;
    public final TaggedHolder sessionStore;
    public final MutableStateFlow<RoomUiState> uiState;
    /** The home's rooms (RoomFragment leaves when its room is gone), kept in the view model's scope. */
    public final kotlinx.coroutines.flow.StateFlow<app.rooms.state.HomeRoomsState> roomsState;

    /**
     * Parameter names do not all match the fields they fill. deviceStateSender goes to
     * roomRepository, deviceStateController to deviceRepository, deviceStateController2 to
     * deviceMapper, and messenger to stateRepository.
     */
    public DevicesViewModel2(DeviceStateSender deviceStateSender, DeviceStateController deviceStateController, TaggedHolder sessionStore, DeviceStateController deviceStateController2, TaskExecutor taskExecutor, ConstraintLinker favoritesStore, AnchoredDragState analytics, DeviceStateController navigationHelper, DevicesUseCase devicesUseCase, DeviceIconResolver roomUseCase, EmojiFontLoader emojiFontLoader, DeviceUtils2 deviceUtils2, FeatureFlagHolder featureFlagHolder, ScenesRepositoryWrapper groupUseCase, DelegatingHandler messenger) {
        this.roomRepository = deviceStateSender;
        this.deviceRepository = deviceStateController;
        this.sessionStore = sessionStore;
        this.deviceMapper = deviceStateController2;
        this.searchRepository = taskExecutor;
        this.favoritesStore = favoritesStore;
        this.analytics = analytics;
        this.navigationHelper = navigationHelper;
        this.devicesUseCase = devicesUseCase;
        this.roomUseCase = roomUseCase;
        this.preferences = emojiFontLoader;
        this.sortUseCase = deviceUtils2;
        this.groupUseCase = groupUseCase;
        this.stateRepository = messenger;
        this.uiState = StateFlowKt.MutableStateFlow(new RoomUiState(true, null, null, 2046));
        this.searchQuery = StateFlowKt.MutableStateFlow("");
        // devicesUseCase receives viewModelScope, so the rooms flow it returns is tied to this
        // view model's scope.
        this.roomsState = devicesUseCase.roomsState(ViewModelKt.getViewModelScope(this));
        // This launch comes last, after every field is assigned, so CollectFlowLambda never meets
        // an unassigned field of this view model.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new CollectFlowLambda(this, null), 3);
    }

    /**
     * Builds the list of devices to remove for one dashboard item: first each row's device in row
     * order, then the item's own device.
     */
    public final void removeDevice(DevicesItem devicesItem) {
        // The list is sized to the row count when getRows() is a Collection, and to 10 otherwise;
        // it grows as needed either way.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(devicesItem.getRows(), 10));
        for (DevicesRow devicesRow : devicesItem.getRows()) {
            arrayList.add(devicesRow.getDevice());
        }
        // For example, an item with two rows gives [row 1 device, row 2 device, item device],
        // which is three entries.
        List listPlusElement = CollectionsKt.plus(arrayList, devicesItem.getDevice());
        // The removal runs in DispatchByDeviceType on its own coroutine, so this method returns
        // before any device is removed.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new DispatchByDeviceType(ListUtils.toArrayList(listPlusElement), this, null), 3);
    }

    /**
     * The devices screen's state (the room with its device rows), as the dashboard activity
     * collects it: the same holder as uiState.
     */
    public final kotlinx.coroutines.flow.StateFlow<RoomUiState> getDevicesState() {
        return this.uiState;
    }

    /**
     * The room screen's events (RoomFragment collects them while it shows): the hub's events as
     * they arrive, through the devices use case.
     */
    public final kotlinx.coroutines.flow.Flow<com.selravik.system2.data.model.socket.SocketEvent> getEvents() {
        return this.devicesUseCase.getEvents();
    }
}
