package app.auth;

/**
 * Marks the fragment component that IntegrationSuccessFragment is attached from: its Hilt base casts the fragment's
 * generated component to this type, and ActivityComponent implements it. It declares no methods,
 * because that fragment has no members to inject.
 */
public interface IntegrationSuccessComponent {
}
