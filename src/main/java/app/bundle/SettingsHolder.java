/*
 * Wraps one Settings instance in a holder whose reference cannot be reassigned.
 */
package app.bundle;

import app.settings.Settings;

public final class SettingsHolder {
    public final Settings settings;

    public SettingsHolder(Settings settings) {
        this.settings = settings;
    }
}
