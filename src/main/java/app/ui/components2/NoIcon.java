/*
 * A stateless trailing list-item variant, used through its single shared INSTANCE.
 */
package app.ui.components2;

import app.ui.common.ListItemTrailing;

public final class NoIcon extends ListItemTrailing {
    public static final NoIcon INSTANCE = new NoIcon();
}
