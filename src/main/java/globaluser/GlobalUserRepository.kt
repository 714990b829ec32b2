package globaluser

import com.selravik.system2.data.model.dto.home.UserDTO
import com.selravik.system2.legacy_core.integration.UserRepository
import com.selravik.system2.legacy_core.utils.Audience
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The home's global user (the user of the global audience: the account that reaches the home from anywhere),
 * read from the hub's users. AdapterHolder's kind 17 holds it.
 */
class GlobalUserRepository(val users: UserRepository) {
    /** The first user of the global audience, none while the home has none. */
    val globalUser: Flow<UserDTO?>
        get() = users.allCurrentUsers.map { all -> all.firstOrNull { it.audience == Audience.GLOBAL.value } }
}
