/*
 * Holds an untyped dispatcher object alongside a DeviceActionHandler, both fixed at construction.
 */
package app.cache2;

import app.device.DeviceActionHandler;
import app.device.DeviceHelper;

public final class ResourceHolder {
    public final Object dispatcher;

    public final DeviceActionHandler owner;

    public ResourceHolder(DeviceHelper deviceHelper, Object dispatcher, DeviceActionHandler owner) {
        this.dispatcher = dispatcher;
        this.owner = owner;
    }
}
