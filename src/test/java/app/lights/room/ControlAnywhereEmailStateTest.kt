package app.lights.room

import app.settings.ui.ControlAnywhereState
import com.selravik.system2.data.model.dto.home.UserDTO
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.EmailVerifyState
import com.selravik.system2.legacy_core.integration.CurrentUser
import com.selravik.system2.legacy_core.utils.Audience
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The email step of control anywhere, as the settings combine the signed-in user, the email of a home user who has remote
 * access, and whether control anywhere is on: a remote (global) user is verified, a local user links to the existing
 * account's email or makes a new one, and with no user known the step is disabled.
 */
class ControlAnywhereEmailStateTest {
    private fun user(audience: Audience) = CurrentUser("local-1", UserDTO("u1", null, "Tester", audience.value, "", ""))

    @Suppress("UNCHECKED_CAST")
    private fun state(user: CurrentUser?, email: String?) = runBlocking {
        combine(flowOf(user), flowOf(email), flowOf(true), EmailVerifyStateMapper(4, null, 3)
            as suspend (CurrentUser?, String?, Boolean) -> ControlAnywhereState).first()
    }

    @Test
    fun theEmailStepFollowsTheSignedInUser() {
        assertEquals(ControlAnywhereState(EmailVerifyState.VERIFIED, "a@home", true), state(user(Audience.GLOBAL), "a@home"))
        assertEquals(ControlAnywhereState(EmailVerifyState.EXISTING, "a@home", true), state(user(Audience.LOCAL), "a@home"))
        assertEquals(ControlAnywhereState(EmailVerifyState.NEW, null, true), state(user(Audience.LOCAL), null))
        assertEquals(ControlAnywhereState(EmailVerifyState.DISABLED, null, true), state(null, "a@home"))
    }
}
