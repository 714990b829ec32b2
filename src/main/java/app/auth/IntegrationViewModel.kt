/*
 * Holds state for the authorize-global-user flow: the pending transaction data restored from
 * CorePreferences, and a UserDTO flow that starts as null. Construction seeds authorizeData from
 * preferences and at once launches user collection in the supplied scope, so that scope must be
 * active when the object is built.
 */
package app.auth

import app.devices5.HubRepository
import com.selravik.system2.data.model.dto.home.UserDTO
import com.selravik.system2.data.model.dto.integration.AuthorizeGlobalUserTransactionDataDTO
import com.selravik.system2.legacy_core.configuration.CorePreferences
import com.selravik.system2.legacy_core.cryptography.Cryptography
import com.selravik.system2.legacy_core.integration.UserRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

public class IntegrationViewModel(
  public val homeRepository: HubRepository,
  public val userRepository: UserRepository,
  public val preferences: CorePreferences,
  public val cryptography: Cryptography,
  scope: CoroutineScope,
) {
  public val statusFlow: MutableStateFlow<UserDTO?> = MutableStateFlow(null)

  public val authorizeData: MutableStateFlow<AuthorizeGlobalUserTransactionDataDTO?> = MutableStateFlow(null)

  init {
    authorizeData.value = preferences.getAuthorizeGlobalUserTransactionData()
    scope.launch { collectCurrentUser() }
  }

  /**
   * Clears the in-memory value and the persisted copy together, so a later construction cannot
   * restore stale data.
   */
  public fun resetAuthorization() {
    authorizeData.value = null
    preferences.clearAuthorizeGlobalUserTransactionData()
  }
}
