package app.devices3;

import app.devices.onboarding.AddDevicesViewModel;

import g3.v_2;

/**
 * Holds a view model together with a v_2 value. Both fields are final and set once.
 */
public final class ProductPair {
    public final AddDevicesViewModel product;
    public final v_2 info;

    public ProductPair(final AddDevicesViewModel product, final v_2 info) {
        this.product = product;
        this.info = info;
    }
}
