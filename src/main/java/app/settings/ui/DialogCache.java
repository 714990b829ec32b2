/*
 * Two composable content wrappers built once when the class loads, shared across all callers.
 */
package app.settings.ui;

import compose.ComposableContent;

public abstract class DialogCache {

    public static final ComposableContent first = new ComposableContent(433370330, ItemContent.DIALOG_CACHE_FIRST, false);
    public static final ComposableContent second = new ComposableContent(-1640616913, ItemContent.DIALOG_CACHE_SECOND, false);
}
