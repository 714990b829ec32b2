package app.settings.ui

import app.lights.room.EmailVerifyStateMapper
import com.selravik.system2.legacy_core.integration.UserRepository
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow

/** The users' repository as the Control anywhere user collector reads the current user from it. */
internal val UserRepository.userDataSource: UserRepository get() = this

/**
 * combine() with the lowered state mapper ControlAnywhereUserCollector hands it
 * (EmailVerifyStateMapper variant 3: current user, the global account's email, Control anywhere
 * enabled → ControlAnywhereState). Each combination runs the mapper with this coroutine's
 * continuation, as the compiled suspend lambda expects.
 */
internal fun combine(
    currentUser: Flow<*>,
    globalEmail: Flow<*>,
    enabled: Flow<*>,
    mapper: EmailVerifyStateMapper,
): Flow<ControlAnywhereState> =
    kotlinx.coroutines.flow.combine(currentUser, globalEmail, enabled) { user, email, isEnabled ->
        suspendCoroutineUninterceptedOrReturn<ControlAnywhereState> { continuation ->
            mapper.invoke(user, email, isEnabled, continuation)
        }
    }
