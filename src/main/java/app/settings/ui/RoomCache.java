/*
 * Keeps two composable content wrappers, each built once at class load and shared thereafter.
 */
package app.settings.ui;

import compose.ComposableContent;

public abstract class RoomCache {

    public static final ComposableContent first = new ComposableContent(-1474219163, ItemContent.ROOM_CACHE_FIRST, false);
    public static final ComposableContent second = new ComposableContent(397753911, ItemContent.ROOM_CACHE_SECOND, false);
}
