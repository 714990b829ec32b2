package editsensortrigger;

/**
 * Marks the fragment component that EditSensorTriggerFragment is injected from: Hilt_EditSensorTriggerFragment
 * casts its generated component to this type, and app.di2.ActivityComponent implements it. It
 * declares no methods, because nothing is injected into that fragment.
 */
public interface SonosScreen {
}
