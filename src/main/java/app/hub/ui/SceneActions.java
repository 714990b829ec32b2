package app.hub.ui;

/**
 * UI callbacks implemented by SceneViewModel. Each one sends an event or updates state.
 */
public interface SceneActions {
    void onBack();

    void onCancel();

    void onClose();

    void onConfirm();

    void onDismiss();

    void onInfo();

    void onRefresh();

    void onRemove();

    void onRetry();
}
