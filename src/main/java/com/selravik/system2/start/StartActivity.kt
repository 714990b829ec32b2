package com.selravik.system2.start

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.callbacks.DispatchLambda
import app.injection.ActivityMembersInjector
import app.start.StartActivityProvider
import app.start.StartViewModel
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.launch

/**
 * The activity that the launcher hands over to. It draws nothing of its own: its view model
 * bootstraps the app and sends one event, and DispatchLambda case 1 opens the screen that event
 * names (intro, dashboard or sandbox) and finishes this activity.
 */
class StartActivity : ComponentActivity(), GeneratedComponentManager<Any> {
    var sessionDelegate: SavedStateHandleHolder? = null
        private set

    @Volatile
    private var componentManager: ActivityComponentManager? = null
    private val componentLock = Any()

    // Read and set by ActivityMembersInjector (kind 5), so injection runs once.
    @JvmField
    var injected = false

    // The three producers are StartActivityProvider cases 1 (store), 0 (factory) and 2 (extras).
    private val viewModel: StartViewModel by ViewModelLazy(
        StartViewModel::class,
        { StartActivityProvider(this, 1)() as ViewModelStore },
        { StartActivityProvider(this, 0)() as ViewModelProvider.Factory },
        { StartActivityProvider(this, 2)() as CreationExtras }
    )

    init {
        addOnContextAvailableListener(ActivityMembersInjector(this, 5))
    }

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    fun componentManager(): ActivityComponentManager {
        if (componentManager == null) {
            synchronized(componentLock) {
                // Checked again inside the lock so two threads never both create a manager.
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        return componentManager!!
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (application is GeneratedComponentManager<*>) {
            val holder = componentManager().savedStateHandleHolder
            sessionDelegate = holder
            // Extras are set only on an invalid holder, and before the view model is created.
            if (holder.isInvalid) {
                holder.setExtras(defaultViewModelCreationExtras)
            }
        }
        val onEvent = DispatchLambda(this, 1)
        lifecycleScope.launch {
            viewModel.events.flowWithLifecycle(lifecycle).collect { event -> onEvent(event) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The holder keeps no extras once this activity is gone.
        sessionDelegate?.clear()
    }
}
