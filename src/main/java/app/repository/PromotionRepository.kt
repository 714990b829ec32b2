package app.repository

import app.auth.IntegrationViewModel
import com.selravik.system2.data.model.dto.home.UserDTO
import com.selravik.system2.legacy_app.screens.dashboard.settings.promotion.PromotionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take

/**
 * Promotes the hub's local user to a global (cloud) user: the authorize request mails the user a
 * link, the hub reports the authorization once the link is followed, and the code is exchanged for
 * the global token. The pending transaction lives in [repository] (kept in preferences), so a
 * promotion survives a restart; [events] tells the promotion screen where it stands.
 */
class PromotionRepository(val repository: IntegrationViewModel) {

    /** The step the stored transaction is at: none, mail sent (REQUESTED) or link followed (AUTHORIZED). */
    val events: Flow<PromotionState> = repository.authorizeData
        .map { data ->
            when {
                data == null -> PromotionState.NOT_STARTED
                data.tokenCode == null -> PromotionState.REQUESTED
                else -> PromotionState.AUTHORIZED
            }
        }
        .distinctUntilChanged()

    /** [events], as the promotion's start waits on them for as long as the screen lives. */
    fun sharedEvents(): Flow<PromotionState> = events

    /** The hub connection a promotion needs: its first session starts the promotion. */
    fun source(): Flow<Any> = repository.homeRepository.activeConnectionRef.filterNotNull().take(1)

    /**
     * Sends the authorize request that mails [email] the confirmation link. The transaction is
     * stored in [repository] on success and cleared on failure; the flow ends once it is done.
     */
    fun promoteUser(email: String): Flow<Unit> = flow {
        app.auth.PromoteUserCollector(email, repository).invoke { }
        emit(Unit)
    }

    /** Reloads the hub's users (the current user with them); the flow ends once it is asked. */
    fun refresh(): Flow<Unit> = flow {
        repository.userRepository.updateCurrentUser()
        emit(Unit)
    }

    /** The hub's users. */
    val users: Flow<List<UserDTO>> get() = repository.userRepository.getAllCurrentUsers()

    /** Drops the pending transaction (the promotion starts over). */
    fun invalidate() = repository.resetAuthorization()
}
