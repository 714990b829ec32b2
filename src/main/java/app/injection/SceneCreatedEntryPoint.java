package app.injection;

/**
 * Hilt injector of SceneCreatedFragment: Hilt_SceneCreatedFragment casts its fragment component (app.di2.ActivityComponent)
 * to this type. Declares no members: nothing is injected there, resolving the component only
 * creates it.
 */
public interface SceneCreatedEntryPoint {
}
