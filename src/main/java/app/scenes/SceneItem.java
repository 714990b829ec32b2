package app.scenes;

import java.util.List;

/**
 * Scene entry accessors. getDuration returns a boxed Integer, so callers must handle null.
 */
public interface SceneItem {
    boolean isActive();

    boolean isEnabled();

    Integer getDuration();

    List getItems();

    boolean isRepeating();

    boolean isLocked();

    boolean isVisible();

    int getIcon();

    boolean isOn();
}
