package com.selravik.system2

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle

import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.navigation.findNavController

import app.analytics.tracking.ScreenTrackingListener
import app.devices.sync.SceneEventListener
import app.device.AppHelper
import app.device.DeviceHelper
import app.device.DeviceIconResolver
import app.device.DeviceStateHelper
import app.device.DeviceUtils2
import app.device.MDnsParser
import app.di2.AppComponent
import app.di2.AppForegroundObserver
import app.coroutines.FeatureFlagHolder
import app.di2.AppInjector
import app.di2.ServiceScope
import app.fcm.RegisterFcmToken
import app.home3.HomeStateHolder
import app.home3.SceneSyncer
import app.home3.ShortcutSceneManager
import app.messagecenter.PushNotificationFetcher
import app.navigation.args.SettingsStore
import app.shake.ShakeHandler
import app.devices5.SceneStateHolder

import dagger.hilt.android.HiltAndroidApp
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

import device.color.ui.DeviceColorLabels

import java.lang.ref.WeakReference
import java.time.Instant

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import timber.log.Timber

import androidx.core.view.WindowInsetsControllerCompat

/**
 * Hilt builds the app component from this class. It also registers itself as the activity
 * lifecycle callback, so the overrides below run for every activity in the process.
 */
@HiltAndroidApp
class IkeaApplication :
    Application(),
    Application.ActivityLifecycleCallbacks,
    SettingsStore,
    GeneratedComponentManagerHolder,
    androidx.work.Configuration.Provider {

    /**
     * Builds the app's component on first use. Hilt's activity, fragment and service managers
     * reach it through generatedComponent(). The module objects carry no state: the graph reads
     * only the application context from appContextHolder.
     */
    private val componentManager = ApplicationComponentManager {
        AppComponent(
            DeviceIconResolver(0),
            DeviceColorLabels(this, 0),
            DeviceHelper(0),
            AppHelper(0),
            MDnsParser(0),
            DeviceUtils2(0),
            DeviceStateHelper(0),
            DeviceIconResolver(0),
            DeviceHelper(0),
            AppHelper(0)
        )
    }

    @Inject
    lateinit var analyticsTracker: SceneStateHolder

    @Inject
    lateinit var shakeHandler: ShakeHandler

    @Inject
    lateinit var screenNameLogger: ScreenTrackingListener

    @Inject
    lateinit var registerFcmToken: RegisterFcmToken

    @Inject
    lateinit var pushNotificationHelper: PushNotificationFetcher

    // Injected so that the instance is created at startup; not read here
    @Inject
    lateinit var shortcutSceneManager: ShortcutSceneManager

    // Injected so that the instance is created at startup; not read here
    @Inject
    lateinit var sceneSyncer: SceneSyncer

    @Inject
    lateinit var workerConfiguration: HiltWorkerFactory

    // Injected so that the instance is created at startup; not read here
    @Inject
    lateinit var homeStateHolder: HomeStateHolder

    // Its feature-flag repository restarts its sync each time the app comes to the foreground
    // (AppForegroundObserver).
    @Inject
    lateinit var refreshAllFeatureFlagsUseCase: FeatureFlagHolder

    /**
     * The timestamp is taken when the Application object is constructed, which happens before
     * onCreate.
     */
    val startupState = MutableStateFlow(Pair(true, Instant.now().toEpochMilli()))

    var isFirstStart = true

    override fun onCreate() {
        // Must come first: Hilt injects the lateinit fields here, and shakeHandler and
        // registerFcmToken below would otherwise throw UninitializedPropertyAccessException.
        super.onCreate()
        (generatedComponent() as AppInjector).injectIkeaApplication(this)
        // With this flag fixed at false, Timber.DebugTree is always the tree planted.
        val isMobileAppDebug = false
        val tree: Timber.Tree = when (isMobileAppDebug) {
            true -> ServiceScope()
            false -> Timber.DebugTree()
        }
        // Planted before the steps below so that their logging is captured.
        Timber.plant(tree)

        registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppForegroundObserver(this))
        shakeHandler.start()
        // Runs in the application scope, so onCreate does not wait for the registration and no
        // activity owns it.
        registerFcmToken.coroutineScopes.scope.launch {
            registerFcmToken()
        }
    }

    override fun componentManager(): ApplicationComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * WorkManager initializes itself on demand from this configuration, so each worker is built by
     * the injected HiltWorkerFactory.
     */
    override val workManagerConfiguration: androidx.work.Configuration
        get() = androidx.work.Configuration.Builder().setWorkerFactory(workerConfiguration).build()

    override fun getApplicationContext(): Context {
        return super.getApplicationContext()
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        val window = activity.window
        val decorView = window.decorView
        // Window.insetsController exists only from API 30; the compat controller takes the
        // window-based path on older versions.
        val insetsController = WindowInsetsControllerCompat(window, decorView)
        // Light bar appearance unless the system is in night mode
        val isNightMode =
            (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        insetsController.isAppearanceLightStatusBars = !isNightMode
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        // A WeakReference lets the handler point at the activity without keeping it alive after it
        // is gone.
        shakeHandler.currentActivity = WeakReference(activity)

        // Screen tracking applies only to activities that implement SceneEventListener and return
        // a nav host id.
        val navController = (activity as? SceneEventListener)?.layoutId?.let { destinationId ->
            activity.findNavController(destinationId)
        }

        if (navController != null) {
            val className = activity.componentName.className
            // For example, "a.b.HomeActivity" becomes "HomeActivity".
            val className1 = className.substringAfterLast(".")
            screenNameLogger.ikeaAnalytics.logScreen(className1, className1)
            // This is paired with the removal in onActivityPaused, so repeated resumes do not
            // stack duplicate listeners.
            navController.addOnDestinationChangedListener(screenNameLogger)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        // Cleared so that the handler holds no activity between a pause and the next resume.
        shakeHandler.currentActivity = WeakReference<Activity>(null)

        (activity as? SceneEventListener)?.layoutId?.let { destinationId ->
            activity.findNavController(destinationId)
        }?.removeOnDestinationChangedListener(screenNameLogger)
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
