package app.auth

import com.selravik.system2.data.model.dto.home.UserDTO
import com.selravik.system2.legacy_core.integration.CurrentUser
import com.selravik.system2.legacy_core.utils.Audience

/**
 * Pairs the hub's users with the signed-in user for the integrations screen (LoadCurrentUsersCoroutine):
 * the user's e-mail and the e-mail of the hub's global (cloud) user. A user the hub no longer lists
 * clears both.
 */
class ClearCachedCoroutine(private val viewModel: IntegrationsViewModel) {
    suspend fun run(remoteUsers: List<UserDTO>, localUser: Any?): Pair<String?, String?> {
        val current = localUser as CurrentUser
        if (remoteUsers.none { it.uid == current.localUserId }) return Pair(null, null)
        val globalEmail = remoteUsers.firstOrNull { it.audience == Audience.GLOBAL.value }?.email
        return Pair(current.user.email, globalEmail)
    }
}
