/*
 * Builds the app's network clients, HTTP cache, encrypted preference stores and several
 * repositories from factory functions in the companion object. None of them keeps state between
 * calls. The parameter types show how the outputs chain together. createHttpCache yields the Cache
 * that createLoggingHttpClient takes. createCorePreferences and createEnergyPreferences yield the
 * preference types that createHubRepository takes. createScopes yields the AppServices that
 * createCountryRepository takes. The three secure stores share the default Keystore master key and
 * differ only in the name of their preferences file.
 */
package app.di

import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import app.analytics.tracking.AnalyticsTracker
import app.config.DeviceSyncManager
import androidx.security.crypto.MasterKey
import app.data.storage.FamilyStorage
import app.devices5.HubRepository
import app.dispatch3.CaseDispatcher
import app.energy.EnergyPreferences
import android.app.Application
import app.flow4.HubCacheDataStoreManager
import app.home.ConfigSupplier
import app.home3.FamilyAuthRepository
import app.home3.HomeEnergyRepository
import app.hub9.HubListener
import app.injection.ScreenActions
import app.network.TokenInterceptor
import app.provides.checkProvidedNotNull
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences.PrefKeyEncryptionScheme
import androidx.security.crypto.EncryptedSharedPreferences.PrefValueEncryptionScheme
import android.content.SharedPreferences
import app.services.AppServices
import app.suspend.jobs.EnergyReceiverFlow
import com.selravik.system2.data.source.config.FeatureFlagsApi
import com.selravik.system2.legacy_core.configuration.CorePreferences
import com.selravik.system2.legacy_core.configuration.CorePreferencesImpl
import com.selravik.system2.legacy_core.integration.IntegrationDataSource
import com.selravik.system2.legacy_core.messaging.WebSocketConnectionFactory
import com.selravik.system2.legacy_core.network.api.CoreHubApiFactory
import deserializers.JsonMappers
import device.color.ui.DeviceColorLabels
import endpoints.ServerEndpoints
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

/**
 * The class is abstract, so it is never instantiated directly; callers reach every factory through
 * the companion object.
 */
abstract class NetworkModule {

    companion object {

        /**
         * Passes both repositories to EnergyReceiverFlow in the order received; note that
         * energyPrefs is a FamilyAuthRepository.
         */
        internal fun createUseCase(
            energyPrefs: FamilyAuthRepository,
            energyRepository: HomeEnergyRepository
        ): EnergyReceiverFlow {
            return EnergyReceiverFlow(energyPrefs, energyRepository)
        }

        /**
         * The https scheme is prefixed here, so staticHost() must return a bare host without a
         * scheme. Response bodies are converted through Jackson using JsonMappers.extraMapper.
         */
        fun createFeatureFlagsApi(
            client: OkHttpClient,
            environmentConfigProvider: ServerEndpoints
        ): FeatureFlagsApi {
            return Retrofit.Builder()
                .baseUrl("https://${environmentConfigProvider.staticHost()}")
                .client(client)
                .addConverterFactory(
                    JacksonConverterFactory.create(
                        JsonMappers.extraMapper,
                    ),
                )
                .build()
                .create(FeatureFlagsApi::class.java)
        }

        /**
         * This is a plain client with 5-second connect and read timeouts and no cache or
         * interceptors. checkProvidedNotNull is applied to the result before it is returned.
         */
        fun createHttpClient(): OkHttpClient {
            val okHttpClient: OkHttpClient =
                OkHttpClient.Builder()
                    .connectTimeout(5, TimeUnit.SECONDS)
                    .readTimeout(5, TimeUnit.SECONDS)
                    .build()
            okHttpClient.checkProvidedNotNull()
            return (okHttpClient)
        }

        /**
         * Returns the Context held by DeviceColorLabels after checkProvidedNotNull has run on it.
         */
        fun unwrapContext(bindsContext: DeviceColorLabels): Context {
            val context: Context = bindsContext.context
            context.checkProvidedNotNull()
            return (context)
        }

        fun createScopes(): AppServices = AppServices()

        /**
         * Uses the same name resource as createCorePreferences. All three secure-preference
         * factories set the AES-256-GCM key scheme on a fresh MasterKey.Builder before build().
         */
        fun createSecureStorage(context: Context): SharedPreferences {
            val builder = MasterKey.Builder(context)
            builder.setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            // No alias is set, so build() creates or loads the Keystore master key under the
            // library's default alias, the same key the other two secure-store factories get.
            val keysetBuilder = builder.build()
            // Keys use deterministic AES-256-SIV so that a name always encrypts to the same stored
            // key and lookups still work. Values use AES-256-GCM. The file name comes from a
            // string resource.
            return EncryptedSharedPreferences.create(
                context, context.getString(
                    2132021461
                ), keysetBuilder, PrefKeyEncryptionScheme.AES256_SIV, PrefValueEncryptionScheme.AES256_GCM
            )
        }

        /**
         * The cache lives in a home_smart_cloud folder under the app cache directory. Its cap is
         * (50 * 1024) * 1024L = 52,428,800 bytes, and the product becomes a Long from the last
         * factor.
         */
        fun createHttpCache(context: Context): Cache = Cache(
            directory = File(context.cacheDir, "home_smart_cloud"),
            maxSize = 50 * 1024 * 1024.toLong(),
        )

        fun createEnergyPreferences(context: Context): EnergyPreferences {
            val builder = MasterKey.Builder(context)
            builder.setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            val keysetBuilder = builder.build()
            // This store reads its file name from a different resource than createSecureStorage
            // and createCorePreferences, so its entries are kept in a separate encrypted file.
            val preferences = EncryptedSharedPreferences.create(
                context, context.getString(
                    2132021208
                ), keysetBuilder, PrefKeyEncryptionScheme.AES256_SIV, PrefValueEncryptionScheme.AES256_GCM
            )
            return EnergyPreferences(preferences)
        }

        fun createHubRepository(
            applicationContext: Context,
            corePreferences: CorePreferences,
            energyPreferences: EnergyPreferences,
            hubApiFactory: CoreHubApiFactory,
            webSocketConnectionFactory: WebSocketConnectionFactory,
            hubLocatorServiceApi: HubListener,
            flow4Filter: Application,
            hubCacheDataStoreManager: HubCacheDataStoreManager,
            integrationDataSource: IntegrationDataSource,
            featureFlagRepository: DeviceSyncManager
        ): HubRepository {
            // getSystemService can return null, and the non-null cast then throws here instead of
            // handing HubRepository a null manager.
            val connectivityManager =
                applicationContext.getSystemService(ConnectivityManager::class.java) as ConnectivityManager
            return HubRepository(
                applicationContext,
                connectivityManager,
                corePreferences,
                energyPreferences,
                hubApiFactory,
                webSocketConnectionFactory,
                hubLocatorServiceApi,
                flow4Filter,
                hubCacheDataStoreManager,
                integrationDataSource
            )
        }

        fun createLoggingHttpClient(
            httpCache: Cache,
            storage: FamilyStorage
        ): OkHttpClient {
            // Restricting the client to HTTP/1.1 keeps OkHttp from negotiating HTTP/2 with the
            // server.
            val protocols = listOf(Protocol.HTTP_1_1)
            val builder = OkHttpClient.Builder()
            // A single 10-second limit is applied to connect, read and write timeouts alike.
            val timeout = 10
            val unit = TimeUnit.SECONDS
            // Each builder call returns the same Builder, so connectTimeout, readTimeout,
            // writeTimeout, cache1, builder1 and addInterceptor all name one object that
            // accumulates the settings.
            val connectTimeout = builder.connectTimeout(timeout.toLong(), unit)
            val readTimeout = connectTimeout.readTimeout(timeout.toLong(), unit)
            val writeTimeout = readTimeout.writeTimeout(timeout.toLong(), unit)
            val cache1 = writeTimeout.cache(cache = httpCache)
            val builder1 = cache1.protocols(protocols = protocols)
            // OkHttp runs application interceptors in the order they are added. The token
            // interceptor therefore handles each request before the logging interceptor added
            // below sees it.
            val addInterceptor = builder1.addInterceptor(
                interceptor = TokenInterceptor(ScreenActions(storage, 7))
            )
            val configSupplier = ConfigSupplier<Boolean>(19)
            val logger = CaseDispatcher(
                10,
                configSupplier, "Home smart"
            )
            val loggingInterceptor = HttpLoggingInterceptor(
                logger = logger
            )
            // BASIC logs only the request line and response status, without headers or bodies, so
            // the token interceptor's Authorization header is not written to the log.
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
            val okHttpClient: OkHttpClient = addInterceptor.addInterceptor(
                interceptor = loggingInterceptor
            )
                .build()
            okHttpClient.checkProvidedNotNull()
            return (okHttpClient)
        }

        fun createCorePreferences(context: Context): CorePreferencesImpl {
            val builder = MasterKey.Builder(context)
            builder.setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            val keysetBuilder = builder.build()
            // The same resource name and key are used as in createSecureStorage, so both factories
            // wrap the same underlying preferences file. This one returns it inside
            // CorePreferencesImpl.
            val preferences = EncryptedSharedPreferences.create(
                context, context.getString(
                    2132021461
                ), keysetBuilder, PrefKeyEncryptionScheme.AES256_SIV, PrefValueEncryptionScheme.AES256_GCM
            )
            return CorePreferencesImpl(preferences)
        }

        fun createCountryRepository(
            preferences: CorePreferences,
            resources: Resources,
            scopes: AppServices
        ): AnalyticsTracker {
            // A string array resource is copied into a List with its order kept, then passed
            // together with the preferences and scopes to AnalyticsTracker.
            val countryList = resources.getStringArray(2130903040)
            val countries: List<String> = countryList.toList()

            val cr: AnalyticsTracker = AnalyticsTracker(
                preferences,
                countries,
                scopes
            )
            return cr
        }

        // Touches the JsonMappers object so that it is initialized.
        fun initFeatureFlags() {
            JsonMappers.INSTANCE
        }
    }

}
