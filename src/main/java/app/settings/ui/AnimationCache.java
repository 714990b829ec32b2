/*
 * Holds one shared composable content wrapper, created once at class load.
 */
package app.settings.ui;

import compose.ComposableContent;

public abstract class AnimationCache {

    public static final ComposableContent value = new ComposableContent(1056088522, ItemContent.ANIMATION_CACHE_VALUE, false);
}
