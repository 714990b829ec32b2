package shortcutinfo;

/**
 * Marks the fragment component that LanroVik2ButtonInfoFragment is injected from: Hilt_LanroVik2ButtonInfoFragment
 * casts its generated component to this type, and app.di2.ActivityComponent implements it. It
 * declares no methods, because nothing is injected into that fragment.
 */
public interface ShortcutContentEntryPoint {
}
