/*
 * Resume frame for DashboardLambda.updateAirQuality. Its mutable fields hold that function's
 * locals across suspension: air quality data, room lists, the current and previous room, a
 * RoomDTO, the ui state, the view model, a state object and a StateFlow. invokeSuspend stores the
 * resumed value, sets label's sign bit and re-enters updateAirQuality with this frame.
 */
package app.rooms.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.roomdevices.RoomWithDevices;
import app.rooms.state.RoomUiState;
import com.selravik.system2.data.model.dto.room.RoomDTO;
import com.selravik.system2.legacy_app.screens.dashboard.model.AirQualityData;
import java.util.List;
import kotlinx.coroutines.flow.StateFlow;

public final class RoomLoadContinuation extends ContinuationImpl {
    public AirQualityData airQuality;
    public List items;
    public RoomWithDevices item;
    public RoomWithDevices previousItem;
    public final DashboardLambda repository;
    public Object result;
    public RoomDTO room;
    public RoomUiState uiState;
    public int label;
    public DevicesViewModel2 viewModel;
    public Object state;
    public StateFlow value;

    public RoomLoadContinuation(DashboardLambda dashboardLambda, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = dashboardLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.updateAirQuality(null, this);
    }
}
