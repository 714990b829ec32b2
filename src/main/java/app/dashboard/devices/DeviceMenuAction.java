/*
 * Turns one dashboard DevicesItem and a variant number into a no-argument action that reports the
 * item to a FormActionListener. The variant is fixed at construction. It picks which listener
 * method runs and which part of the item feeds it: the device type's value as text, the scene
 * device as a ProductSummary, or the scene group as a SceneItem. Branches whose source is null
 * make no call and still return Unit.
 */
package app.dashboard.devices;

import app.form.FormActionListener;

import app.scenes.SceneItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.device.model.ProductSummary;

import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem;

public final class DeviceMenuAction
implements Function0 {
    public final int variant;
    public final FormActionListener listener;
    public final DevicesItem item;

    /**
     * Both constructors store the same three fields and differ only in parameter order, so either
     * one gives identical behaviour for the same values.
     */
    public DeviceMenuAction(FormActionListener listener, DevicesItem item, int variant) {
        this.variant = variant;
        this.listener = listener;
        this.item = item;
    }

    public DeviceMenuAction(DevicesItem item, FormActionListener listener, int variant) {
        this.variant = variant;
        this.item = item;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        // Variants 0 and 5 act the same, as do 2 and 6. Variant 1 matches every value outside 0 to
        // 6; for example, variant 9 falls to default and acts like 1.
        switch (this.variant) {
            case 0: {
                // The device type is read without a null check here, so the item must carry a
                // device type whenever variant 0 or 5 is used.
                String title = this.item.getDeviceType().getValue();
                this.listener.onTextChanged(title);
                return Unit.INSTANCE;
            }
            case 1: {
                FormActionListener formActionListener = this.listener;
                DevicesItem devicesItem = this.item;
                ProductSummary productSummary = devicesItem.getScenesDevice();
                // The scene device takes priority. If it is present, it is deselected and the
                // group is never read. Only when it is null does a non-null scene group get
                // onOptionChanged. If both are null, nothing is called.
                if (productSummary != null) {
                    formActionListener.onItemDeselected(productSummary);
                } else {
                    SceneItem sceneItem = devicesItem.getScenesGroup();
                    if (sceneItem != null) {
                        formActionListener.onOptionChanged(sceneItem);
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                FormActionListener formActionListener = this.listener;
                SceneItem sceneItem = this.item.getScenesGroup();
                if (sceneItem != null) {
                    // Unlike variant 1, this branch ignores the scene device entirely and reports
                    // the group through onOptionSelected, not onOptionChanged.
                    formActionListener.onOptionSelected(sceneItem);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Variants 3 and 4 mirror each other on the scene device, calling onItemSelected
                // and onItemDeselected respectively. A null scene device means no call.
                ProductSummary productSummary = this.item.getScenesDevice();
                if (productSummary != null) {
                    this.listener.onItemSelected(productSummary);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ProductSummary productSummary = this.item.getScenesDevice();
                if (productSummary != null) {
                    this.listener.onItemDeselected(productSummary);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                String appTitle = this.item.getDeviceType().getValue();
                this.listener.onTextChanged(appTitle);
                return Unit.INSTANCE;
            }
            case 6: {
                FormActionListener formActionListener = this.listener;
                SceneItem sceneItem = this.item.getScenesGroup();
                if (sceneItem != null) {
                    formActionListener.onOptionSelected(sceneItem);
                }
                return Unit.INSTANCE;
            }
            default: {
                FormActionListener formActionListener = this.listener;
                DevicesItem devicesItem = this.item;
                ProductSummary productSummary = devicesItem.getScenesDevice();
                if (productSummary != null) {
                    formActionListener.onItemDeselected(productSummary);
                } else {
                    SceneItem sceneItem = devicesItem.getScenesGroup();
                    if (sceneItem != null) {
                        formActionListener.onOptionChanged(sceneItem);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
