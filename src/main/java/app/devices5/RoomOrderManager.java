/*
 * Keeps the rooms of the current home in the user's chosen order and publishes them through a
 * state flow. Rooms are looked up by id in roomsById, and buildOrderedRooms merges them with the
 * order saved in CorePreferences, writes the merged order back and returns the rooms in that
 * order. As the preferences listener, onRoomSortOrderUpdated republishes the list when the saved
 * sort order changes. Home data and socket events come from a HomeLoader over the hub repository,
 * whose collect this class starts itself and also exposes to callers.
 */
package app.devices5;

import app.dashboard4.FunctionReferenceAdapter;
import app.dispatch4.EventDispatcher;
import app.device.flow.FlowOperator;
import app.flow7.MutableStateFlowImpl;

import com.selravik.system2.data.model.dto.room.RoomDTO;
import com.selravik.system2.legacy_core.configuration.CorePreferences;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.Dispatchers;

public final class RoomOrderManager implements SocketEventCollector, CorePreferences.CorePreferencesListener {
    public final HomeLoader homeStore;
    public final FlowOperator roomOrderFlow;
    public final MutableStateFlowImpl roomOrderState;
    /**
     * Last list handed to RoomOrderUpdater through roomOrderFlow; starts empty.
     */
    public List roomOrder = EmptyList.INSTANCE;
    /**
     * The insertion order of this map decides where rooms missing from the saved order land.
     */
    public final LinkedHashMap<String, RoomDTO> roomsById = new LinkedHashMap<>();
    public final HubRepository homeSource;
    public final CorePreferences preferences;

    public RoomOrderManager(CorePreferences corePreferences, HubRepository hubRepository) {
        // Scope on the default dispatcher, used only for the loader collection started below.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
        this.homeStore = new HomeLoader(hubRepository);
        this.preferences = corePreferences;
        this.homeSource = hubRepository;
        this.roomOrderState = new MutableStateFlowImpl(EmptyList.INSTANCE);
        // RoomOrderUpdater copies each list it receives into roomOrder.
        this.roomOrderFlow = new FlowOperator(29, this.roomOrderState, new RoomOrderUpdater(this, null));
        // Routes the loaded home to processHomeResponse, a reset to reset and each socket event to
        // processWebsocketEvent, through function references bound to this instance.
        this.homeStore.collect(scope,
                new EventDispatcher(1, this, RoomOrderManager.class, "processHomeResponse",
                        "processHomeResponse(Lcom/selravik/system2/data/model/dto/home/LegacyHomeDTO;)V", 0, 15),
                (Function0) new FunctionReferenceAdapter(0, this, RoomOrderManager.class, "reset", "reset()V", 0, 28),
                new EventDispatcher(1, this, RoomOrderManager.class, "processWebsocketEvent",
                        "processWebsocketEvent(Lcom/selravik/system2/data/model/socket/SocketEvent;)V", 0, 16));
    }

    public final ArrayList<RoomDTO> buildOrderedRooms() {
        CorePreferences preferences = this.preferences;
        // The listener is cleared before the saved order is rewritten and set again afterwards, so
        // any notification from that write cannot reach onRoomSortOrderUpdated, which calls back
        // into this method.
        preferences.setPreferencesListener(null);
        List<String> list = preferences.getRoomOrder();
        ArrayList<RoomDTO> arrayList = new ArrayList<>();
        // Ids in the saved order that have no room here are dropped.
        for (String id : list) {
            RoomDTO roomDTO = roomsById.get(id);
            if (roomDTO != null) {
                arrayList.add(roomDTO);
            }
        }
        ArrayList<RoomDTO> unorderedRooms = new ArrayList<>();
        for (RoomDTO roomDTO : roomsById.values()) {
            if (!list.contains(roomDTO.getId())) {
                unorderedRooms.add(roomDTO);
            }
        }
        // Rooms missing from the saved order are placed after the ordered ones
        ArrayList rooms = (ArrayList) CollectionsKt.plus((java.util.Collection) arrayList, (Iterable) unorderedRooms);
        // The capacity equals the merged room count, since that list is a collection.
        ArrayList<String> roomIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rooms, 10));
        for (RoomDTO roomDTO : (ArrayList<RoomDTO>) rooms) {
            roomIds.add(roomDTO.getId());
        }
        // Example: saved order [b, x, a] with rooms a, b, c gives [b, a] then [c], so [b, a, c] is
        // saved and returned; with no rooms the saved order becomes empty.
        preferences.setRoomOrder(roomIds);
        preferences.setPreferencesListener(this);
        ArrayList<RoomDTO> orderedRooms = new ArrayList<>();
        // The result is rebuilt from the order read back from preferences, so it follows whatever
        // those preferences return after the write.
        for (String id : preferences.getRoomOrder()) {
            RoomDTO roomDTO = roomsById.get(id);
            if (roomDTO != null) {
                orderedRooms.add(roomDTO);
            }
        }
        return orderedRooms;
    }

    @Override
    public final void collect(CoroutineScope scope, Function1 onHome, Function0 onReset, Function1 onEvent) {
        // Delegates to the same HomeLoader the constructor already collects from, using the
        // caller's scope and callbacks.
        this.homeStore.collect(scope, onHome, onReset, onEvent);
    }

    /**
     * The rooms in the user's order, as roomOrderState publishes them (the device edit screens
     * collect it as rooms).
     */
    @SuppressWarnings("unchecked")
    public final kotlinx.coroutines.flow.StateFlow<List<RoomDTO>> getRooms() {
        return (kotlinx.coroutines.flow.StateFlow<List<RoomDTO>>) (Object) roomOrderState;
    }

    @Override
    public final void onRoomSortOrderUpdated() {
        // Rebuilds on whichever thread delivers the callback and replaces the published list with
        // the new one.
        roomOrderState.setValue(buildOrderedRooms());
    }

    /** The hub repository, under the name the home and socket handlers (EventDispatcher) read it by. */
    public final HubRepository getHubRepository() {
        return homeSource;
    }
}
