package app.ui3

import analytics.Analytics
import app.auth.IntegrationsViewModel
import app.settings.ui.ObmeTixViewModel
import com.selravik.system2.legacy_app.screens.dashboard.settings.integration.IntegrationsFragment
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.ObmeTixFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

// What SettingsActions' e-mail verification and power-on kinds read under other names or forms.

/** The holder of the fragment's own ObmeTix view model (its `by viewModels()` delegate). */
val ObmeTixFragment.viewModelLazy: Lazy<ObmeTixViewModel> get() = lazyOf(obmeTixViewModel)

/** Where the view model's analytics events go (its analytics). */
val ObmeTixViewModel.events: Analytics get() = analytics

/** Where the view model's analytics events go (its analytics). */
val IntegrationsViewModel.events: Analytics get() = analytics

/** The fragment's integrations view model, as a call. */
fun IntegrationsFragment.viewModel(): IntegrationsViewModel = viewModel

/** The state flow a read-only state flow shows (the same values). */
val <T> StateFlow<T>.A: StateFlow<T> get() = this

/** Sets the state to [update] only while it still is [expect] (MutableStateFlow.compareAndSet of the flow behind it). */
fun <T> StateFlow<T>.b(expect: T, update: T): Boolean = (this as MutableStateFlow<T>).compareAndSet(expect, update)

/**
 * The ObmeTix collect job ([app.settings.ui.ObmeTixCollectJob.run]) as the coroutine block launched in the view
 * model's scope; [completion] is the compiled block's continuation slot.
 */
fun ObmeTixCollectJob(viewModel: ObmeTixViewModel, completion: Continuation<Any?>?): Function2<CoroutineScope, Continuation<Any?>, Any?> =
    { _: CoroutineScope, continuation: Continuation<Any?> ->
        suspend { app.settings.ui.ObmeTixCollectJob(viewModel).run() }.startCoroutineUninterceptedOrReturn(continuation)
    }
