package app.settings

/**
 * Mirrors the repository's user list into the view model.
 */
class AllUsersCollector(private val viewModel: UserSelectionViewModel) {

    suspend operator fun invoke() {
        viewModel.userRepository.getAllCurrentUsers().collect { users ->
            viewModel.allUsers.value = users
            // The global email depends on this list as well, so it is recomputed on each change.
            viewModel.updateGlobalUserEmail()
        }
    }
}
