/*
 * Holds an AddDevicesViewModel and a NavController together as one immutable value, with no
 * behavior of its own.
 */
package app.devices3;

import app.devices.onboarding.AddDevicesViewModel;

import androidx.navigation.NavController;

public final class ProductPair {
    public final AddDevicesViewModel product;
    public final NavController info;

    public ProductPair(final AddDevicesViewModel product, final NavController info) {
        this.product = product;
        this.info = info;
    }
}
