/*
 * Callbacks a dialog raises: showing a Speaker action, plus cancel, confirm, dismiss and retry.
 */
package app.dialog2;

import app.device.model.Speaker;

public interface DialogHost {
    void showAction(Speaker action);

    void onCancel();
    void onConfirm();

    void onDismiss();
    void onRetry();
}
