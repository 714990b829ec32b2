/*
 * Holds three shared composable content wrappers built once in a static initializer. The first
 * wraps the TitleComposable singleton and the other two wrap ItemContent entries.
 */
package app.settings.ui;

import compose.ComposableContent;

public abstract class PairingCache {
    public static final ComposableContent first;
    public static final ComposableContent second;
    public static final ComposableContent third;

    static {
        first = new ComposableContent(1970525178, TitleComposable.Instance, false);
        second = new ComposableContent(462540903, ItemContent.PAIRING_CACHE_SECOND, false);
        third = new ComposableContent(-361901153, ItemContent.PAIRING_CACHE_THIRD, false);
    }
}
