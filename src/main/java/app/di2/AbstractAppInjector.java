/*
 * Declares no members; it only gathers the app injector and Hilt's entry-point interfaces under
 * one abstract type for subclasses.
 */
package app.di2;

public abstract class AbstractAppInjector implements
        AppInjector,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
