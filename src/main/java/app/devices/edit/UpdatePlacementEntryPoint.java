package app.devices.edit;

/**
 * Hilt entry point of UpdatePlacementFragment: Hilt_UpdatePlacementFragment casts its fragment
 * component to it on attach, and ActivityComponent implements it. It declares no members: nothing
 * is injected there.
 */
public interface UpdatePlacementEntryPoint {
}
