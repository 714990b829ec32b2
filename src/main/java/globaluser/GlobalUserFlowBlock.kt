package globaluser

import kotlin.coroutines.Continuation
import userflow.userProfileRequest

/**
 * The user-profile request of AdapterHolder's global-user form (kind 17): the signed-in user and then the
 * home's users loaded again through the global user's [repository] (the same request as the user form's
 * userflow.UserFlowBlock). [completion] is the merged block's continuation slot: the block reads none.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun GlobalUserFlowBlock(repository: GlobalUserRepository, completion: Continuation<*>?): Function2<*, *, *> =
    userProfileRequest(repository.users)
