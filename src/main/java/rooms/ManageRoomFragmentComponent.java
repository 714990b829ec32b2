package rooms;

/**
 * Hilt injector of ManageRoomFragment: Hilt_ManageRoomFragment casts its fragment component (app.di2.ActivityComponent)
 * to this type. Declares no members: nothing is injected there, resolving the component only
 * creates it.
 */
public interface ManageRoomFragmentComponent {
}
