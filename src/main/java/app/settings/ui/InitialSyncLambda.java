package app.settings.ui;

import Q5.L3_2;

import app.device.AdapterHolder;
import app.device.flow.DeviceStateController;
import app.store.DeviceStore;
import app.store.RoomController;
import app.telemetry.Telemetry;

/**
 * Suspend body that hands five collectors to the scope received through create, then calls
 * hubRepository.createFlow.
 */
public final class InitialSyncLambda extends Pg.i_2 implements Wg.n {
    public final Telemetry telemetry;
    public final EditingAction deviceStore;
    public final RoomController roomController;
    public final AdapterHolder hubRepository;
    public final DeviceStateController configProvider;
    public final DeviceStore settingsStore;
    /**
     * Set only by create to the value it receives. invokeSuspend casts it to pi.C_2.
     */
    public Object scope;

    public InitialSyncLambda(final AdapterHolder hubRepository, final DeviceStateController configProvider,
                             final EditingAction deviceStore, final RoomController roomController,
                             final Telemetry telemetry, final DeviceStore settingsStore,
                             final Ng.d_2 completion) {
        super(2, completion);
        this.hubRepository = hubRepository;
        this.configProvider = configProvider;
        this.deviceStore = deviceStore;
        this.roomController = roomController;
        this.telemetry = telemetry;
        this.settingsStore = settingsStore;
    }

    @Override
    public final Ng.d_2 create(final Object value, final Ng.d_2 completion) {
        Telemetry telemetry = this.telemetry;
        DeviceStore settingsStore = this.settingsStore;
        InitialSyncLambda lambda = new InitialSyncLambda(this.hubRepository, this.configProvider, this.deviceStore, this.roomController, telemetry, settingsStore, completion);
        lambda.scope = value;
        return lambda;
    }

    @Override
    public final Object invoke(final Object value, final Object completion) {
        // Each call builds a fresh instance through create, so the shared fields are reused but
        // the scope is per call.
        InitialSyncLambda lambda = (InitialSyncLambda) create((pi.C_2) value, (Ng.d_2) completion);
        Jg.v_2 unit = Jg.v_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        Og.a_2 suspended = Og.a_2.COROUTINE_SUSPENDED;
        L3_2.d(result);
        pi.C_2 scope = (pi.C_2) this.scope;
        // All five jobs are handed to the same scope before createFlow runs. Reordering the lines
        // changes only the order in which they are started.
        pi.F_2.y(scope, null, null, new HubNameUpdater(this.configProvider, this.deviceStore, null), 3);
        pi.F_2.y(scope, null, null, new FlowCollectAction(this.deviceStore, null), 3);
        pi.F_2.y(scope, null, null, new ControlAnywhereStateCollector2(this.deviceStore, this.hubRepository, null), 3);
        pi.F_2.y(scope, null, null, new HubTemperatureUnitUpdater(this.deviceStore, null), 3);
        pi.F_2.y(scope, null, null, new ControlAnywhereUserCollector(this.roomController, this.telemetry, this.settingsStore, this.deviceStore, null), 3);
        // Called after every collector has been passed to the scope.
        this.hubRepository.createFlow();
        return Jg.v_2.a;
    }

}
