package app.devices.onboarding;

/**
 * Hilt entry point of SensorPlacementFragment: Hilt_SensorPlacementFragment casts its fragment
 * component to it on attach, and ActivityComponent implements it. It declares no members: nothing
 * is injected there.
 */
public interface SensorPlacementFragmentEntryPoint {
}
