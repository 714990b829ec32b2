package terms;

/**
 * Hilt injector of DashboardPolicyFragment: Hilt_DashboardPolicyFragment casts its fragment component (app.di2.ActivityComponent)
 * to this type. Declares no members: nothing is injected there, resolving the component only
 * creates it.
 */
public interface DashboardPolicyFragmentGenerator_GeneratedInjector {
}
