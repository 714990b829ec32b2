package app.ui2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * [launchInLifecycle] for a block compiled as a suspend lambda class (SuspendLambda with
 * invoke(scope, continuation), as app.dashboard2.DashboardRefreshContinuation is): it runs in the
 * view model's scope with the launched coroutine's continuation, so it may suspend.
 */
fun ViewModel.launchInLifecycle(block: Function2<Any?, Continuation<*>?, Any?>): Job =
    viewModelScope.launch {
        val scope = this
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> block.invoke(scope, continuation) }
    }
