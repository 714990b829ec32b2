package terms;

/**
 * Hilt injector of DashboardConditionsFragment: Hilt_DashboardConditionsFragment casts its fragment component (app.di2.ActivityComponent)
 * to this type. Declares no members: nothing is injected there, resolving the component only
 * creates it.
 */
public interface DashboardConditionsFragmentGenerator_GeneratedInjector {
}
