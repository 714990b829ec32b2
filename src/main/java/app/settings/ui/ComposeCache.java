/*
 * Two composable content wrappers are built once at class load and shared by every user.
 */
package app.settings.ui;

import compose.ComposableContent;

public abstract class ComposeCache {

    public static final ComposableContent first = new ComposableContent(-34629641, ItemContent.COMPOSE_CACHE_FIRST, false);
    public static final ComposableContent second = new ComposableContent(827404142, ItemContent.COMPOSE_CACHE_SECOND, false);
}
