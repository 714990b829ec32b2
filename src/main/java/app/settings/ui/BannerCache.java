/*
 * Holds two shared composable content wrappers, each built once at class load and then reused.
 */
package app.settings.ui;

import compose.ComposableContent;

public abstract class BannerCache {

    public static final ComposableContent first = new ComposableContent(1243854732, ItemContent.BANNER_CACHE_FIRST, false);
    public static final ComposableContent second = new ComposableContent(-1861018379, ItemContent.BANNER_CACHE_SECOND, false);
}
