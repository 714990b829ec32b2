/*
 * Callback set with five no-argument events and two that carry a Speaker, one of them with an int
 * value as well.
 */
package app.ui.compose;

import app.device.model.Speaker;

public interface DeviceActionsListener {
    void onDismiss();

    void onFocus();

    void onRefresh();

    void onSelect();

    void onStop();

    void onToggle(Speaker speaker);

    void onValueChange(Speaker speaker, int i);
}
