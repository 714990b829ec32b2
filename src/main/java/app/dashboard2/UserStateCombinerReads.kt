package app.dashboard2

import com.selravik.system2.legacy_core.integration.CurrentUser
import com.selravik.system2.legacy_core.integration.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

// The what's-new spotlight's sources (UserStateCombiner) under the names it reads, over what the graph hands
// WhatIsNewViewModel (app.di2 ServiceFactories: the devices, the current user's repository, Control anywhere's store).

/** The home's devices (the repository the view model's RepositoryAccessor reads). */
internal val WhatIsNewViewModel.residence: Lazy<Any>
    get() = lazyOf(repository.repository)

/** The hub's users (the user repository the current user's deletion works on). */
internal val WhatIsNewViewModel.room: Lazy<UserRepository>
    get() = lazyOf(deleteCurrentUser.accountDataSource)

/** The signed-in user, from the same user repository. */
internal val WhatIsNewViewModel.roomToDevices: Lazy<UserRepository>
    get() = lazyOf(deleteCurrentUser.accountDataSource)

/** Whether Control anywhere is on (the view model's Control anywhere store). */
internal val WhatIsNewViewModel.controlAnywhere: Lazy<app.store.DeviceStoreSource>
    get() = lazyOf(deviceStore)

/**
 * The spotlight's flag from the devices: true while the home has devices (Control anywhere is offered for a home
 * with something to control), again on each change.
 */
internal val app.devices5.DeviceRepository.state: Flow<Boolean>
    get() = devicesFlow.map { it.isNotEmpty() }.distinctUntilChanged()

/**
 * The spotlight's merge (SpotlightVisibilityCombiner's rule): shown while the flag is on and Control anywhere is off;
 * the linked user's e-mail and the signed-in user pass on as they are.
 */
class UserStateMerger {
    fun run(flag: Boolean, linkedEmail: String?, user: CurrentUser?, enabled: Boolean): Triple<Boolean, String?, CurrentUser?> =
        Triple(flag && !enabled, linkedEmail, user)
}

/** The stored preferences' changes (key and new value), as the what's-new dismissal collector reads them. */
internal val com.selravik.system2.legacy_core.configuration.CorePreferences.preferenceUpdatedFlow
    get() = getPreferenceUpdatedFlow()

/** The spotlight's state update for each merged value (the compiled updater, built without a continuation). */
internal fun WhatIsNewUpdater(viewModel: WhatIsNewViewModel): WhatIsNewUpdater = WhatIsNewUpdater(viewModel, null)

/** Applies one merged spotlight value (the Triple UserStateMerger makes) to the what's-new state. */
@Suppress("UNCHECKED_CAST")
internal suspend fun WhatIsNewUpdater.run(value: Any?) = (this as suspend (Any?) -> Unit).invoke(value)
