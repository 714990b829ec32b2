package userflow

import app.device.AdapterHolder
import com.selravik.system2.data.model.dto.home.UserDTO
import com.selravik.system2.legacy_core.integration.UserRepository
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The user-profile request of AdapterHolder's user form (kind 18, the hub's UserRepository), as
 * AdapterHolder.createFlow hands it to BlockFlow. [completion] is the merged block's continuation slot: the
 * block reads none.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun UserFlowBlock(holder: AdapterHolder, completion: Continuation<*>?): Function2<*, *, *> =
    userProfileRequest(holder.value as UserRepository)

/**
 * Loads the signed-in user again, its statuses going to the collector (loading, then the user or the error);
 * a loaded user replaces the current one unless a new home response replaced that meanwhile (as
 * UserRepository.updateCurrentUser does). Then the home's user list is loaded again.
 */
internal fun userProfileRequest(users: UserRepository): Function2<*, *, *> {
    val block: suspend FlowCollector<ResourceStatus<*>>.() -> Unit = {
        users.getLocalUser().collect { status ->
            val user = status.data
            if (status.isSuccess && user is UserDTO) {
                val current = users._currentUserFlow.value
                users._currentUserFlow.compareAndSet(current, current?.copy(user = user))
            }
            emit(status)
        }
        users.updateAllUsers()
    }
    @Suppress("UNCHECKED_CAST")
    return block as Any as Function2<*, *, *>
}
