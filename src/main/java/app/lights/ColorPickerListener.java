/*
 * Five UI callbacks: back, dismiss, confirm, a ColorSwatch choice and a boolean switch change.
 */
package app.lights;

import com.selravik.system2.legacy_app.screens.dashboard.devices.control.ColorSwatch;

public interface ColorPickerListener {
    void onBack();

    void onColorSelected(ColorSwatch colorSwatch);

    void onConfirm();

    void onDismiss();

    void onSwitchChanged(boolean checked);
}
