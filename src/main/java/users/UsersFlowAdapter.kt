package users

import com.selravik.system2.data.model.dto.home.UserDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * One value a home's user list stands for, by [kind], again on every new list of [users]:
 * 7 = the e-mail of the first user whose account is verified (linked), null while no user has one
 * (the what's-new spotlight, app.dashboard2.UserStateCombiner, words its text by it).
 */
class UsersFlowAdapter(private val users: Flow<List<UserDTO>>, private val kind: Int) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        when (kind) {
            7 -> users.collect { list -> collector.emit(list.firstOrNull { it.verifiedUid != null }?.email) }
            else -> throw IllegalStateException("UsersFlowAdapter kind $kind maps no users")
        }
    }
}
