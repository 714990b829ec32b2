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

    // The end-trigger choice of the scene (scene.trigger.ui.SceneTriggerScreenContent): its bar and its rows.

    /** Close in the bar: leaves the end-trigger choice. */
    void onExitClick();

    /** Back in the bar. */
    void onBackClick();

    /** The learn-more card: what end triggers do. */
    void onLearningModuleClick();

    /** The scene-only row: the scene keeps running until it is turned off. */
    void onNoEndTriggerClick();

    /** The scheduled row: the scene ends at a set time. */
    void onScheduleEndTriggerClick();

    /** The duration row: the scene ends after a delay. */
    void onDurationEndTriggerClick();

    /** The daylight row: the scene ends at sunrise or sunset. */
    void onSolteTorClick();
}
