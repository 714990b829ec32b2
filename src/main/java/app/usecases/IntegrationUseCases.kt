package app.usecases

import com.selravik.system2.data.model.dto.home.UserDTO
import com.selravik.system2.legacy_core.integration.IntegrationRepository
import com.selravik.system2.legacy_core.integration.UserRepository

/*
 * The user-profile screen's view model (app.settings.ui.ObmeTixViewModel2) reaches the
 * integrations repository through three injected names: the status read (Repository), Alexa
 * (ApiClient) and Google (DeviceStore); and removes users through SettingsUseCase.
 */

/** Reads the integration statuses and turns Control anywhere off. */
class Repository(val integrationsRepository: IntegrationRepository)

/** Turns the Alexa skill off. */
class ApiClient(val integrationsRepository: IntegrationRepository)

/** Turns the Google integration off. */
class DeviceStore(val integrationsRepository: IntegrationRepository)

/** Removes a user from the hub. */
class SettingsUseCase(private val userRepository: UserRepository) {
    suspend fun deleteUser(user: UserDTO): Result<Unit> = userRepository.removeUser(user)
}
