package app.consent;

/**
 * Marks the activity component that TermsActivity is injected from: ActivityMembersInjector (kind 9)
 * casts the activity's generated component to this type, and MainComponent implements it. It
 * declares no methods: TermsActivity has no injected fields.
 */
public interface DeviceEditSelectListener {
}
