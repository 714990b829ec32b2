package com.selravik.system2.legacy_app.screens.dashboard.settings.model

import com.selravik.system2.data.model.dto.home.UserDTO
import com.selravik.system2.legacy_core.integration.CurrentUser
import com.selravik.system2.legacy_core.utils.Audience
import org.junit.Assert.assertEquals
import org.junit.Test

/** The settings' user profiles: the hub's users split into phone-only and account users, the user's own profile first. */
class UserProfilesUiStateTest {
    private fun user(uid: String, verifiedUid: String?, audience: Audience, created: String) =
        UserDTO(uid, verifiedUid, uid, audience.value, "$uid@example.com", created)

    @Test
    fun ownProfileFirstThenNewestFirstInEachList() {
        val me = user("me", null, Audience.LOCAL, "2026-01-01T10:00:00Z")
        val users = listOf(
            user("old", null, Audience.LOCAL, "2025-03-01T10:00:00Z"),
            me,
            user("new", null, Audience.LOCAL, "2026-06-01T10:00:00Z"),
            user("anna", "g-anna", Audience.GLOBAL, "2026-02-01T10:00:00Z"),
            user("bert", "g-bert", Audience.GLOBAL, "2026-05-01T10:00:00Z"),
        )

        val state = UserProfilesUiState(users = users, currentUser = CurrentUser("me", me))

        assertEquals(listOf("me", "new", "old"), state.localUsers.map { it.uid })
        assertEquals(listOf("bert", "anna"), state.verifiedUsers.map { it.uid })
    }

    @Test
    fun accountUsersNeverShowAsPhoneOnlyUsers() {
        // A user with an account stays in the account list even when its token is a local one; an empty
        // account id counts as none; a remote-only user without an account shows in neither list.
        val users = listOf(
            user("linked", "g-linked", Audience.LOCAL, "2026-01-01T10:00:00Z"),
            user("blank", "", Audience.LOCAL, "2026-01-02T10:00:00Z"),
            user("remote", null, Audience.GLOBAL, "2026-01-03T10:00:00Z"),
        )

        val state = UserProfilesUiState(users = users)

        assertEquals(listOf("blank"), state.localUsers.map { it.uid })
        assertEquals(listOf("linked"), state.verifiedUsers.map { it.uid })
    }
}
