package app.screen.state;

import app.holder.TypedHolder;

import androidx.navigation.NavHostController;
import androidx.navigation.NavGraphBuilder;

/**
 * Describes an item's kind and style and renders it in the given scope.
 */
public interface ItemSpec {
    NavRoute getKind();
    TypedHolder getStyle();
    void render(NavGraphBuilder composableScope, NavHostController composableContext);
}
