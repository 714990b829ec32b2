/*
 * Five ScenesLoadState constants with no fields (Idle, Loading, Loaded, Failed, Empty), told apart
 * only by identity. Being a HubNavigationAction subtype, they can be passed wherever that type is
 * accepted.
 */
package app.obmetix.ui;

public final class ScenesLoadState extends HubNavigationAction {

   public static final ScenesLoadState Idle = new ScenesLoadState();
   public static final ScenesLoadState Loading = new ScenesLoadState();
   public static final ScenesLoadState Loaded = new ScenesLoadState();
   public static final ScenesLoadState Failed = new ScenesLoadState();
   public static final ScenesLoadState Empty = new ScenesLoadState();
}
