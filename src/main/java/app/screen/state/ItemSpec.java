package app.screen.state;

import app.holder.TypedHolder;

import app.navigation.ComposableContext;
import app.navigation.ComposableScope;

/**
 * Describes an item's kind and style and renders it in the given scope.
 */
public interface ItemSpec {
    NavRoute getKind();
    TypedHolder getStyle();
    void render(ComposableScope composableScope, ComposableContext composableContext);
}
