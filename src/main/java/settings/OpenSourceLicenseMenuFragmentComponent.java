package settings;

/**
 * Hilt entry point of OpenSourceLicenseMenuFragment. Declares no members: nothing is injected there, resolving the
 * component only creates it.
 */
public interface OpenSourceLicenseMenuFragmentComponent {
}
