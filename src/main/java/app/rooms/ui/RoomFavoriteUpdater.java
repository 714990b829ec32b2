/*
 * Coroutine body that toggles one room id in the expandedGroups set of a DevicesViewModel2's
 * RoomUiState, then cancels the scope it runs in. create stores the scope in value on a new
 * instance, and invoke runs that instance's body at once. The update is a compare-and-set loop on
 * the uiState MutableStateFlow, so a write that races another retries against the newer state.
 */
package app.rooms.ui;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.rooms.state.RoomUiState;
import app.ui.compose5.ScheduleHelpers;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class RoomFavoriteUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the CoroutineScope given to create. The body casts it back and cancels it after the
     * write.
     */
    public Object value;
    public final DevicesViewModel2 viewModel;
    public final String roomId;

    public RoomFavoriteUpdater(DevicesViewModel2 devicesViewModel2, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = devicesViewModel2;
        this.roomId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RoomFavoriteUpdater roomFavoriteUpdater = new RoomFavoriteUpdater(this.viewModel, this.roomId, continuation);
        roomFavoriteUpdater.value = obj;
        return roomFavoriteUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RoomFavoriteUpdater roomFavoriteUpdater = (RoomFavoriteUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        roomFavoriteUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.value;
        MutableStateFlow mutableStateFlow = this.viewModel.uiState;
        while (true) {
            Object value = mutableStateFlow.getValue();
            Object obj2 = value;
            RoomUiState roomUiState = (RoomUiState) obj2;
            String str = this.roomId;
            // Toggle rule: an id already in the set is removed, otherwise it is added. For
            // example, {a} with roomId b becomes {a, b}, and {a} with roomId a becomes {}.
            boolean contains = roomUiState.expandedGroups.contains(str);
            Set expandedGroups = roomUiState.expandedGroups;
            // compareAndSet succeeds only if no other write landed since getValue. On failure the
            // loop rereads and toggles against the fresh set, so one run applies exactly one
            // toggle.
            if (mutableStateFlow.compareAndSet(value, RoomUiState.copy(roomUiState, false, null, null, contains ? SetsKt.minus(expandedGroups, str) : SetsKt.plus(expandedGroups, str), null, null, null, null, null, null, false, 2039))) {
                // The scope is cancelled only after the successful write, which ends the coroutine
                // hosting this body.
                CoroutineScopeKt.cancel(coroutineScope, null);
                return Unit.INSTANCE;
            }
        }
    }
}
