package app.settings.ui

import androidx.compose.material.ModalBottomSheetState
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Shows the sheet again (PromotionActionRunner kinds 0 and 1, ObmeTixRefreshJob and
 * ObmeTixSyncJob); HostStateSuspend (kind 2) hides it.
 */
internal suspend fun ModalBottomSheetState.refresh() = show()

/**
 * Hides the sheet under the short name the lowered coroutine SuspendStateLambda calls with itself as
 * continuation (h0_2.e = hide): returns COROUTINE_SUSPENDED while the sheet animates, Unit otherwise.
 */
internal fun ModalBottomSheetState.e(completion: kotlin.coroutines.Continuation<Any?>): Any? =
    (suspend { hide() }).startCoroutineUninterceptedOrReturn(completion)
