/*
 * Wraps one DeviceSelectionViewModel reference, fixed at construction.
 */
package app.session;

public final class StoreHolder {

    public final DeviceSelectionViewModel store;

    public StoreHolder(DeviceSelectionViewModel store) {
        this.store = store;
    }
}
