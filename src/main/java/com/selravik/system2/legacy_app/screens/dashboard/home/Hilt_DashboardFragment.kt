/*
 * Provides the dependency wiring that DashboardFragment relies on. When the fragment attaches, its
 * context is wrapped with a FragmentComponentManager wrapper and its fields are filled exactly
 * once. The wiring builds the rating helper and navigation bridge by hand from the app component
 * reached through the activity component. The component manager is created lazily with
 * double-checked locking and reused. getContext hands out the wrapper, and onGetLayoutInflater
 * clones the inflater into a wrapped context, so views built by the fragment also see that
 * context. The cast in inject means DashboardFragment is the only subclass that works.
 */
package com.selravik.system2.legacy_app.screens.dashboard.home

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.selravik.system2.IkeaApplication as LegacyApplication
import analytics.AnalyticsTracker
import app.config.DeviceSyncManager
import app.coroutines.FeatureFlagHolder
import app.device.AdapterHolder
import app.device4.TaggedHolder
import app.di2.ActivityComponent
import app.di2.AppComponent
import app.preferences.SwatchRepository
import app.preferences.TemperaturePreferenceHolder
import app.settings2.CacheSettings
import session.ConfigKey as AppRatingHelper
import app.camera.compat.ViewHelper
import com.selravik.system2.legacy_app.screens.setup.base.ComposeFragment
import com.selravik.system2.legacy_core.configuration.CorePreferences
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions.checkState

abstract class Hilt_DashboardFragment : ComposeFragment(), GeneratedComponentManager<Any> {
    private var contextWrapper: ContextWrapper? = null

    /**
     * Set from FragmentGetContextFix; when true, getContext still builds and returns the wrapper
     * even while super.getContext() is null.
     */
    private var componentContextAvailable: Boolean = false

    @Volatile
    private var componentManager: FragmentComponentManager? = null

    private val componentLock: Any = Any()

    /**
     * Guards inject so it runs only once, even though both onAttach overloads are invoked during a
     * single attach.
     */
    private var injected: Boolean = false

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper: ContextWrapper? = contextWrapper
        // A second attach must use the same activity; a retained fragment re-attached to a new
        // activity would keep a wrapper bound to the old one, so checkState throws
        // IllegalStateException instead.
        checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
        )
        ensureContextWrapper()
        inject()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContextWrapper()
        inject()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val base: LayoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // The clone gives views inflated by this fragment a context wrapped with this fragment's
        // component.
        return base.cloneInContext(FragmentComponentManager.createContextWrapper(base, this))
    }

    override fun generatedComponent(): Any {
        // Same double-checked locking as the activity's component manager, so the manager is
        // created at most once.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(
            this,
            super.defaultViewModelProviderFactory,
        )

    private fun ensureContextWrapper() {
        if (contextWrapper == null) {
            // Created only once and kept, so later attaches and getContext calls all return the
            // same wrapper.
            contextWrapper = FragmentComponentManager.createContextWrapper(
                super.getContext(),
                this,
            )
            componentContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    private fun inject() {
        if (!injected) {
            injected = true
            // Throws ClassCastException for any subclass other than DashboardFragment.
            val hiltComponent: DashboardFragment = this as DashboardFragment

            val generatedComponent = generatedComponent() as ActivityComponent
            val appComponent = generatedComponent.appComponent

            // The provider results are cast to concrete types; a binding of a different type fails
            // here with ClassCastException.
            val eventBroker = appComponent.analyticsProvider.get() as AnalyticsTracker

            val context = appComponent.appContextHolder.context
            // Requires the application context to be a LegacyApplication, or the cast throws.
            val adapter = AdapterHolder(value = context as LegacyApplication, kind = 20)

            val restService = appComponent.createRepositoryBridgeClient()

            // Each collaborator gets its own get() call on corePreferencesProvider; whether these
            // return one shared instance depends on that provider's scope.
            val devicePreferences = appComponent.corePreferencesProvider.get() as CorePreferences
            val corePreferences2 = appComponent.corePreferencesProvider.get() as CorePreferences
            val swatchRepository = SwatchRepository(corePreferences2, 1)
            val taggedHolder = TaggedHolder(preferences = devicePreferences, swatches = swatchRepository)

            val corePreferences3 = appComponent.corePreferencesProvider.get() as CorePreferences
            val corePreferences4 = appComponent.corePreferencesProvider.get() as CorePreferences
            val holder = TemperaturePreferenceHolder(corePreferences4, 1)
            val viewHelper = ViewHelper(preferences = corePreferences3, temperaturePreferenceHolder = holder)

            val deviceSyncManager = appComponent.deviceSyncManagerProvider.get() as DeviceSyncManager
            val featureFlagHolder = FeatureFlagHolder(deviceSyncManager)

            // The rest client, tagged holder, view helper and feature flag holder are combined
            // here and passed into the rating helper below.
            val cacheAdapter = CacheSettings(restService, taggedHolder, viewHelper, featureFlagHolder)

            val corePreferences5 = appComponent.corePreferencesProvider.get() as CorePreferences
            val temperaturePreferenceHolder = TemperaturePreferenceHolder(corePreferences5, 1)
            // Must be assigned here, during attach, because DashboardFragment reads
            // appRatingHelper in onViewCreated.
            hiltComponent.appRatingHelper = AppRatingHelper(
                eventBroker,
                adapter,
                cacheAdapter,
                temperaturePreferenceHolder
            )

            hiltComponent.legacyNavigationBridge = AppComponent.createLegacyNavigationBridge(appComponent)
        }
    }

    override fun getContext(): Context? {
        // Returns null when not attached unless componentContextAvailable is true; otherwise it
        // makes sure the wrapper exists and returns it.
        if (super.getContext() == null && !componentContextAvailable) {
            return null
        }
        ensureContextWrapper()
        return contextWrapper
    }
}
