package app.devices.onboarding;

/**
 * Hilt entry point of SelectProductTypeFragment: Hilt_SelectProductTypeFragment casts its fragment
 * component to it on attach, and ActivityComponent implements it. It declares no members: nothing
 * is injected there.
 */
public interface SelectProductTypeFragmentEntryPoint {
}
