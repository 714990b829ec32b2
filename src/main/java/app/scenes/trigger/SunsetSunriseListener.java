package app.scenes.trigger;

import androidx.activity.result.ActivityResult;

import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseOffset;
import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseTriggerType;

import java.time.DayOfWeek;

/**
 * Listener interface to handle changes on SunsetScreen
 */
public interface SunsetSunriseListener {
    void onOffsetChanged(SunsetSunriseOffset offset);

    void onDayToggled(DayOfWeek day);

    void onSaveClicked();

    void onDeleteClicked();

    void onEditClicked();

    void onTimeSelected(ActivityResult time);

    void onResetClicked();

    /**
     * Called from TriggerTypeInvoker with Sunrise or Sunset only.
     */
    void onTriggerTypeChanged(SunsetSunriseTriggerType type);

    void onCancelClicked();

    void onRetryClicked();

    /**
     * BackNavigationInvoker names this method and its no-argument void signature in strings.
     */
    void onBack();

    void onConfirmClicked();

    void onShowInfo();

    void onDismissInfo();

    /** The toolbar's help button (ToolbarContent): the sunset/sunrise trigger's info dialog. */
    void onHelpClick();

    /** The toolbar's close button (ToolbarContent): leaves the trigger screen. */
    void onClose();
}
