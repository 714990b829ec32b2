package app.settings.ui

import app.devices5.DeviceRepository
import com.selravik.system2.legacy_core.integration.UserRepository

// The user profiles' sources (CurrentUsersSuspend) under the names it reads them by: the users come from the user
// repository the profile holder carries, the hub from the devices repository behind the e-mail linker.

internal class UsersProvider(val hubRepository: UserRepository)

internal class ProfileProvider(val userProfileRepository: UserRepository)

internal class HubStateProvider(val hubStore: DeviceRepository)

/** The hub's users (UserRepository.getAllCurrentUsers). */
internal val ObmeTixViewModel2.usersProvider: UsersProvider
    get() = UsersProvider(userProfileRepository.repository as UserRepository)

/** The signed-in user (UserRepository.getCurrentUser). */
internal val ObmeTixViewModel2.profileProvider: ProfileProvider
    get() = ProfileProvider(userProfileRepository.repository as UserRepository)

/** The hub as it loads and changes (DeviceRepository.hubFlow). */
internal val ObmeTixViewModel2.hubStateProvider: HubStateProvider
    get() = HubStateProvider(emailLinker.repository as DeviceRepository)
