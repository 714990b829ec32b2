package app.screen.state;

import app.navigation.ComposableContext;
import app.navigation.ComposableScope;

/**
 * Supplies a title, a spec and rendering for one item.
 */
public interface ItemDescriptor {
    String getTitle();
    ItemSpec getSpec();
    void render(ComposableScope composableScope, ComposableContext composableContext);
}
