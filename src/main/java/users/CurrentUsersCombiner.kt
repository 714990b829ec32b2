package users

import app.settings.ui.ObmeTixViewModel2
import com.selravik.system2.data.model.dto.home.UserDTO
import com.selravik.system2.data.model.dto.hub.LegacyHubDTO
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.UserProfilesUiState
import com.selravik.system2.legacy_core.integration.CurrentUser

/**
 * The user profiles' state from the hub's users, the signed-in user and the hub (CurrentUsersSuspend's combine, kind
 * 2, the only kind a call site creates): the screen's current state with the users, the signed-in user and its
 * e-mail, loading over; unlinking the e-mail is allowed while the hub keeps no persistent (Control anywhere)
 * connection.
 */
class CurrentUsersCombiner(
    private val viewModel: ObmeTixViewModel2,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (List<UserDTO>, CurrentUser?, LegacyHubDTO?) -> UserProfilesUiState {

    override suspend fun invoke(users: List<UserDTO>, current: CurrentUser?, hub: LegacyHubDTO?): UserProfilesUiState =
        viewModel.uiState.value.copy(
            email = current?.user?.email,
            users = users,
            currentUser = current,
            isLoading = false,
            isUnlinkEmailAllowed = hub?.attributes?.backendConnectionPersistent != true,
        )
}
