package successsensortrigger;

/**
 * Marks the fragment component that SuccessSensorTriggerFragment is injected from: Hilt_SuccessSensorTriggerFragment
 * casts its generated component to this type, and app.di2.ActivityComponent implements it. It
 * declares no methods, because nothing is injected into that fragment.
 */
public interface SuccessSensorTriggerComponent {
}
