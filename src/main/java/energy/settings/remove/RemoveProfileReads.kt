package energy.settings.remove

import app.cache.RepositoryTask
import app.home3.HomeEnergyRepository
import app.home3.VirtualHomeRepository

/*
 * The energy profile removal's steps (loadProfileSettings, logoutVirtualHome) over the merged use
 * case the view model holds in its several forms.
 */

/** The member form (type 2): the member is signed out and the energy cache forgotten ([RepositoryTask.logOut]). */
internal suspend fun RepositoryTask.deleteProfile() = logOut()

/** The virtual home form (type 3): the household's virtual home is deleted in the cloud. */
internal suspend fun RepositoryTask.deleteVirtualHome(): Result<Unit?> = (repository as VirtualHomeRepository).deleteVirtualHome()

/**
 * The virtual home form (type 3), once the profile is gone: the energy home's state is reset to
 * its defaults and the virtual home loaded again (none, after the removal); a failed load is not
 * an error here.
 */
internal suspend fun RepositoryTask.resetAndReload() {
    (dependency as HomeEnergyRepository).clearState()
    runCatching { (repository as VirtualHomeRepository).fetchVirtualHomeOrNull() }
}

/** The config form (type 1): the config repository it reads. */
internal val RepositoryTask.configSource: Any? get() = dependency

/** Sends the screen's one-off event (sendEvent), under the name the profile-settings load emits it by. */
internal fun RemoveProfileViewModel.emitEffect(event: Any) = sendEvent(event)
