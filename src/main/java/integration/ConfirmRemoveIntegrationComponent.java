package integration;

/**
 * Hilt injector of ConfirmRemoveIntegrationDialog: Hilt_ConfirmRemoveIntegrationDialog casts its fragment component (app.di2.ActivityComponent)
 * to this type. Declares no members: nothing is injected there, resolving the component only
 * creates it.
 */
public interface ConfirmRemoveIntegrationComponent {
}
