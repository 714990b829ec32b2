/*
 * Wraps calls to a home smart cloud API so each runs with a current access token. Every public
 * call goes through handleTokens, which first refreshes the token if it is close to expiry. It
 * then runs the call on an API instance that is created on first use and cached. A 401 response
 * forces one refresh and one retry, and a second 401 wipes the stored access data. Token state
 * lives in ikeaFamilyStorage, refreshes are sent through ikeaFamilyAPI, and a mutex keeps expiry
 * checks and refreshes from overlapping.
 */
package com.selravik.system2.data.source.api.home

import kotlinx.datetime.Clock
import clock.Timestamp
import com.selravik.system2.data.model.dto.energy.ikeafamily.IkeaFamilyRefreshRequestDTO
import com.selravik.system2.domain.model.config.EnergyConfig
import config.ConfigRepository
import app.exception.ThirdReusableException
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import timber.log.Timber
import logging.Log
import app.resume.FamilyApiProvider
import retrofit2.HttpException
import app.data.storage.IkeaFamilyStorage

class HomeSmartCloudService(
    private val factory: HomeSmartCloudApiFactory,
    private val configRepo: ConfigRepository,
    private val ikeaFamilyStorage: IkeaFamilyStorage,
    private val ikeaFamilyAPI: FamilyApiProvider
) {
    /**
     * Set only in connect and reused for every later call; a token refresh does not rebuild it.
     */
    private var api: HomeSmartCloudAPI? = null
    /**
     * Read from config on first access and then kept for this service's lifetime; a null value
     * makes refreshTokens fail.
     */
    private val clientID: String? by lazy {
        configRepo.getState().findEnergyConfig(EnergyConfig.IkeaFamilyClientId).value
    }

    /**
     * Serialises expiry checks and refreshes so a waiting caller sees the renewed expiry and skips
     * a second refresh; kotlinx Mutex is not reentrant, so refreshTokens must not take it itself.
     */
    private val checkExpirationMutex: Mutex = Mutex()
    private suspend fun checkExpiration() {
        checkExpirationMutex.withLock {
            // With no stored access data every call fails here before any request; this is also
            // the state after a failed refresh or a repeated 401.
            val accessData = ikeaFamilyStorage.ikeaFamilyAccessData ?: throw ThirdReusableException.INSTANCE
            // expiresAt is epoch milliseconds; a token expiring in 5 minutes is refreshed, one
            // expiring in 15 minutes is not.
            val expiryDate = accessData.expiresAt.let { Timestamp.fromEpochMilliseconds(it) }
            // Tokens expiring within the next 10 minutes are refreshed ahead of time
            val isExpired = Clock.System.now().plus(10.minutes) > expiryDate

            if (isExpired) {
                Log.debug("Token expired at $expiryDate")
                refreshTokens()
            } else {
                Log.verbose("No token refresh needed")
            }
        }
    }

    private suspend fun connect(): HomeSmartCloudAPI {
        return factory.makeAPI().also {
            api = it
        }
    }

    private suspend fun <R> handleTokens(apiCall: suspend (HomeSmartCloudAPI) -> R): R {
        // Runs before the first attempt, so a token near expiry is renewed up front rather than
        // after a 401.
        checkExpiration()
        suspend fun makeApiCall(): R {
            val api = requireAPI()
            return apiCall(api)
        }

        // On a 401 the tokens are refreshed and the call is retried once
        return try {
            makeApiCall()
        } catch (e: Throwable) {
            // Anything other than an HTTP error, and any status other than 401, goes to the caller
            // unchanged and is not retried.
            val httpCode = (e as? HttpException)?.code() ?: throw e
            if (httpCode != 401)
                throw e

            Log.error(e, "Failed network call (${httpCode}) - Will check tokens")
            // The server rejected the token, so it is refreshed regardless of the stored expiry.
            checkExpirationMutex.withLock { refreshTokens() }
            try {
                // The retry gets no handling of its own beyond the logging and cleanup below
                // before rethrowing.
                return makeApiCall()
            } catch (e2: Throwable) {
                Log.error(e2, "Unable to make call after refreshed tokens")
                (e2 as? HttpException)?.code()?.let {
                    if (it == 401) {
                        Log.warn("Failed network call with 401 after fresh tokens, remove access data")
                        // Clearing the data makes checkExpiration throw on every later call until
                        // new access data is saved.
                        ikeaFamilyStorage.saveAccessData(null)
                    }
                }
                throw (e2)
            }
        }
    }

    @Throws(TokenAccessException::class)
    private suspend fun refreshTokens() {
        Log.info("Refreshing access tokens")
        // A missing client id raises IllegalStateException, not the declared TokenAccessException.
        val clientID = checkNotNull(clientID) { "No Client ID available" }

        val currentData = ikeaFamilyStorage.ikeaFamilyAccessData
            ?: throw TokenAccessException("Ikea Family Access Data missing at time of refreshing tokens", null)

        withContext(Dispatchers.IO) {
            try {
                val dto = ikeaFamilyAPI.createApi { api ->
                    api.refreshAccessToken(
                        IkeaFamilyRefreshRequestDTO(
                            clientId = clientID,
                            refreshToken = currentData.refreshToken,
                        )
                    )
                }
                // Keeps the other stored fields; expiresIn is in seconds, so 3600 sets expiresAt
                // to one hour from now in epoch milliseconds.
                val newData = currentData.copy(
                    accessToken = dto.accessToken,
                    refreshToken = dto.refreshToken,
                    expiresAt = Clock.System.now().plus(dto.expiresIn.seconds).toEpochMilliseconds(),
                )
                ikeaFamilyStorage.saveAccessData(newData)
                Log.info("New tokens stored and ready for use")
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // Any other failure discards the tokens, so calls fail at checkExpiration until
                // new access data is saved.
                ikeaFamilyStorage.saveAccessData(null)
                throw (TokenAccessException("Unable to refresh tokens", e))
            }
        }
    }

    private suspend fun requireAPI(): HomeSmartCloudAPI {
        return api ?: connect()
    }

    /**
     * All four call methods delegate to handleTokens the same way and differ only by name.
     */
    suspend fun <R> callEnergyAdvice(call: suspend (HomeSmartCloudAPI) -> R): R {
        return handleTokens { api ->
            call(api)
        }
    }

    suspend fun <R> callEnergyManager(call: suspend (HomeSmartCloudAPI) -> R): R {
        return handleTokens { api ->
            call(api)
        }
    }

    suspend fun <R> callEnergyPrices(call: suspend (HomeSmartCloudAPI) -> R): R {
        return handleTokens { api ->
            call(api)
        }
    }

    suspend fun <R> callVirtualHome(call: suspend (HomeSmartCloudAPI) -> R): R {
        return handleTokens { api ->
            call(api)
        }
    }

    /**
     * Reading clientIdOf triggers the config lookup if the lazy value has not been read yet.
     */
    companion object {
        /** The configured client id ([clientID]), in the compiled lazy initializer's form (ActionRunner kind 1). */
        fun clientIdOf(service: HomeSmartCloudService): String? = service.clientID
    }
}
