package app.screen.state;

import androidx.navigation.NavHostController;
import androidx.navigation.NavGraphBuilder;

/**
 * Supplies a title, a spec and rendering for one item.
 */
public interface ItemDescriptor {
    String getTitle();
    ItemSpec getSpec();
    void render(NavGraphBuilder composableScope, NavHostController composableContext);
}
