/*
 * Accessors a scene entry exposes: boolean state flags, an Integer duration, its ProductSummary
 * items and an int icon.
 */
package app.scenes;

import app.device.model.ProductSummary;
import java.util.List;

public interface SceneItem {
    boolean isActive();

    boolean isEnabled();

    Integer getDuration();

    List<ProductSummary> getItems();

    boolean isRepeating();

    boolean isLocked();

    boolean isVisible();

    int getIcon();

    boolean isOn();
}
