/*
 * Nine UI callbacks: adding or removing a SceneItem action, selecting or removing a ProductSummary
 * device, a name change, and add-action, cancel, confirm and done events.
 */
package app.scenes5;

import app.device.model.ProductSummary;
import app.scenes.SceneItem;

public interface SensorActionListener {
    void onActionAdded(SceneItem sceneItem);

    void onActionRemoved(SceneItem sceneItem);

    void onAddAction();

    void onCancel();

    void onConfirm();

    void onDeviceRemoved(ProductSummary productSummary);

    void onDeviceSelected(ProductSummary productSummary);

    void onDone();

    void onNameChanged(String name);
}
