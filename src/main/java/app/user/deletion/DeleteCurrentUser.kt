package app.user.deletion

import com.selravik.system2.legacy_core.integration.UserRepository

class DeleteCurrentUser(
    private val userRepository: UserRepository
) {

    /** The users' repository this deletion works on, as the Control anywhere screen reads all current users from it. */
    internal val accountDataSource: UserRepository get() = userRepository

    @JvmName("execute")
    suspend operator fun invoke(): Result<Unit> {
        // Fails without calling removeUser when there is no current user value.
        val unit = (userRepository.getCurrentUserValue()
            ?: return Result.failure(Throwable("No User to delete"))).user
        return userRepository.removeUser(unit)
    }
}
