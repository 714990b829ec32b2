/*
 * Actions a dashboard sheet forwards to its owner, including marking an open/close trigger
 * selected or unselected.
 */
package app.dashboard.callbacks;

import app.scene.trigger.OpenCloseSensorTrigger;

public interface DashboardCallbacks {
    void onRefresh();
    void onDismiss();
    void onPrimaryAction();
    void onBack();
    void setItemSelected(OpenCloseSensorTrigger openClosePayload, boolean isSelected);
}
