package app.devices.onboarding;

/**
 * Hilt entry point of SelectRemoteTypeFragment: Hilt_SelectRemoteTypeFragment casts its fragment
 * component to it on attach, and ActivityComponent implements it. It declares no members: nothing
 * is injected there.
 */
public interface SelectRemoteTypeFragmentEntryPoint {
}
