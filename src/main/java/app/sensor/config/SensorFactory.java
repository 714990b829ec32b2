/*
 * Lazily builds a flow over the device repository's updates for one route, chosen by kind. Kind 0
 * gives a FlowBranch with 24, and any other kind gives a MappedFlow with 8.
 */
package app.sensor.config;

import kotlin.jvm.functions.Function0;

import app.device.command.DeviceCommandHandler;

import app.fenneto.FlowBranch;

import app.lanrovik.MappedFlow;

public final class SensorFactory implements Function0 {
    public final int kind;
    public final DeviceCommandHandler store;
    public final String route;

    public SensorFactory(DeviceCommandHandler store, String route, int kind) {
        this.kind = kind;
        this.store = store;
        this.route = route;
    }

    /** The open/close sensor's form (SensorViewModel): kind 0, the sensor's own updates (FlowBranch). */
    public SensorFactory(DeviceCommandHandler store, String route) {
        this(store, route, 0);
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A new instance is built on every invoke, so a caller that needs one shared flow
                // must keep the returned object.
                return new FlowBranch(this.store.repository.updates, this.route, 24);
            default:
                return new MappedFlow(this.store.repository.updates, this.route, 8);
        }
    }
}
