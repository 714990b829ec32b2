/*
 * Two stateless DeviceSettingsState instances, on and off, told apart only by identity.
 */
package energy.ui;

public final class EnergyMode implements DeviceSettingsState {
    public static final EnergyMode on = new EnergyMode();
    public static final EnergyMode off = new EnergyMode();
}
