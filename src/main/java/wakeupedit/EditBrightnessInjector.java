package wakeupedit;

/**
 * Marks the fragment component that EditBrightnessFragment is injected from: Hilt_EditBrightnessFragment
 * casts its generated component to this type, and app.di2.ActivityComponent implements it. It
 * declares no methods, because nothing is injected into that fragment.
 */
public interface EditBrightnessInjector {
}
