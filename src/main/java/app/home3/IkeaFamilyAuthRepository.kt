/*
 * Signs a member into the loyalty account by exchanging an authorization code for tokens, saving
 * them and publishing the signed-in member as a state flow. exchangeAuthCode needs a client id
 * from the config and a verifier in signInData, which must be set before the call. If either is
 * missing, it throws IllegalStateException before any network call. The tokens go to the family
 * storage and then to the legacy preferences, and after that the member state is replaced.
 * showInitialData rebuilds the member state from stored access data and shows only the first eight
 * characters of each token.
 */
package app.home3

import app.action.ConfigRepository
import app.data.storage.IkeaFamilyStorage
import app.flow3.PreferencesHolder
import timber.log.Timber
import app.resume.FamilyApiProvider
import app.user.IkeaFamilyUser
import com.selravik.system2.data.model.dto.family.IkeaFamilyAccessData
import com.selravik.system2.data.model.dto.family.IkeaFamilySignInData
import com.selravik.system2.domain.model.config.EnergyConfig
import crypto.holder.CryptographyHolder
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.datetime.Clock

class IkeaFamilyAuthRepository(
    private val storage: IkeaFamilyStorage,
    private val signInFactory: CryptographyHolder,
    private val legacyBridge: PreferencesHolder,
    private val api: FamilyApiProvider,
    private val configRepo: ConfigRepository,
) {
    /**
     * Null means nobody is signed in. Callers read it through signedInUser and can write it
     * through userState.
     */
    private val state = MutableStateFlow<IkeaFamilyUser?>(null)

    /** The signed-in member, null while nobody is signed in (the settings' sign-in state reads it). */
    val signedInUser: StateFlow<IkeaFamilyUser?> get() = state

    /**
     * Must be set before exchangeAuthCode, which sends its verifier with the code.
     */
    var signInData: IkeaFamilySignInData? = null

    // The names logging out (RepositoryTask.logOut) clears them by: the saved access data, the member's
    // sign-in data kept between the sign-in link and the code exchange, the legacy preferences that hold
    // the session tokens, and the signed-in member.
    internal val tokenStorage: IkeaFamilyStorage get() = storage
    internal var cachedUser: IkeaFamilySignInData?
        get() = signInData
        set(value) { signInData = value }
    internal val client: PreferencesHolder get() = legacyBridge
    internal val userState: MutableStateFlow<IkeaFamilyUser?> get() = state

    suspend fun showInitialData() {
        // When no access data is stored, nothing changes and the state keeps its current value.
        storage.ikeaFamilyAccessData?.also { info ->
            state.update {
                IkeaFamilyUser(
                    """Loyalty User
                        access: ${info.accessToken.take(8)}
                        refresh: ${info.refreshToken.take(8)}
                    """.trimIndent()
                ).also {
                    Timber.d("Initial Data: $it")
                }
            }
        }
    }

    /**
     * Read from the config state on each access. It is null when the config has no value.
     */
    private val clientId: String?
        get() = configRepo.getState().findEnergyConfig(
            EnergyConfig.IkeaFamilyClientId
        ).value

    suspend fun exchangeAuthCode(authCode: String) {
        val clientId = this.clientId ?: error("No Client ID in Configs")
        val receivedKey = signInData?.verifier ?: error("No Sign In Data Available")

        val ikeaFamilyToken = api.createApi {
            it.authorizeUser(
                clientId = clientId,
                grantType = "authorization_code",
                redirectUrl = app.suspend.jobs.MemberSignInRedirect.ikeaFamilyUrlScheme,
                verifier = receivedKey,
                authCode = authCode,
            )
        }

        // Expiry is an absolute time in epoch milliseconds: now plus expiresIn seconds. For
        // example, an expiresIn of 3600 gives a time one hour ahead.
        val access = IkeaFamilyAccessData(
            accessToken = ikeaFamilyToken.accessToken,
            refreshToken = ikeaFamilyToken.refreshToken,
            expiresAt = Clock.System.now().plus(ikeaFamilyToken.expiresIn.seconds).toEpochMilliseconds(),
        )

        storage.saveAccessData(access)

        with(legacyBridge) {
            Timber.i("Assigning tokens for legacy ...${access.accessToken.takeLast(8)} ...${access.refreshToken.takeLast(8)}")
            preferences.saveAccessToken(access.accessToken)
            preferences.saveRefreshToken(access.refreshToken)
        }

        // The previous member is discarded. The new one carries the access data's string form.
        state.update { old: IkeaFamilyUser? ->
            IkeaFamilyUser(ikeaUserInformation = "AccessData: ${access}")
        }
    }
}
