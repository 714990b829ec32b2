package addsensortrigger;

/**
 * Marks the fragment component that AddSensorTriggerFragment is injected from: Hilt_AddSensorTriggerFragment
 * casts its generated component to this type, and app.di2.ActivityComponent implements it. It
 * declares no methods, because nothing is injected into that fragment.
 */
public interface AddSensorTriggerComponent {
}
