package fenneto.ui;

import kotlinx.datetime.LocalTime;

import app.device.model.LightColorTimeSlot;

public interface ScreenEvents {
    void onCancel();

    void onConfirm();

    void onReset();

    void onStart();

    void onSave();

    void onColorChanged(LocalTime time);

    void onItemRemoved(LightColorTimeSlot slot);

    void onItemAdded(LightColorTimeSlot slot);

    void onItemClicked(LightColorTimeSlot slot);

    void onClose();

    void onRefresh();

    void onRetry();

    /**
     * The new selection state comes first; ActionInvoker calls this with true and false for the
     * same item.
     */
    void setSelected(boolean selected, LightColorTimeSlot item);

    /** The time picked in the time dialog. */
    void onTimeSelected(LocalTime time);

    /** Closes the time dialog without a choice. */
    void dismissTimeDialog();

    /** Closes the error dialog. */
    void dismissError();

    /** Closes the colour picker. */
    void dismissColorModal();

    /** Adds a time slot to the schedule (the add button under the slots). */
    void addTimeSlot();

    /** Removes the selected slot (the remove button of the remove menu). */
    void removeTimeSlot();

    /** Puts the schedule back to its default slots (the reset button). */
    void resetToDefault();
}
