/*
 * Declares the contract for persisted app settings: hub tokens and certificate fingerprints, legal
 * and cookie acceptance, swatches, room order, blacklisted scenes, favorites, widget scenes and
 * onboarding flags. Changes reach callers in two ways: through the nested listener interfaces,
 * each registered by a setter that accepts null, or by collecting getPreferenceUpdatedFlow, which
 * emits pairs of a String and a nullable value. Members marked @Throws declare Jackson's checked
 * JsonProcessingException, so Java callers must handle it.
 */
package com.selravik.system2.legacy_core.configuration

import annotation.MethodMarker
import com.fasterxml.jackson.core.JsonProcessingException
import com.selravik.system2.data.model.dto.integration.AuthorizeGlobalUserTransactionDataDTO
import com.selravik.system2.data.model.dto.region.DocumentType
import com.selravik.system2.legacy_core.model.TemperatureUnit
import com.selravik.system2.legacy_core.network.model.HubConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

interface CorePreferences {
    /**
     * Fingerprints come in String and ByteArray forms. Only the ByteArray overload and the
     * single-token getter declare JsonProcessingException, and getCertificateFingerprints returns
     * a nullable map of strings.
     */
    fun saveCertificateFingerprint(token: String, fingerprint: String)
    @Throws(JsonProcessingException::class)
    fun saveCertificateFingerprint(token: String, fingerprint: ByteArray)
    @Throws(JsonProcessingException::class)
    fun getCertificateFingerprint(token: String): ByteArray?
    fun getCertificateFingerprints(): Map<String, String>?
    fun getHubsConnectionTime(): Map<String, Long>
    fun setCookiesAccepted(isAccepted: Boolean)
    var cookiePolicyLastAccepted: Long
    fun areCookiesAccepted(): Boolean
    fun setScenePreferencesListener(listener: ScenePreferencesListener?)
    fun setPreferencesListener(listener: CorePreferencesListener?)
    fun addSceneToBlacklist(sceneId: String)
    fun getBlacklistedSceneIds(): List<String>
    fun removeSceneFromBlacklist(sceneId: String)
    /**
     * Accepts a null HubConfig, while getHubsConnectionTime returns a non-null map.
     */
    fun setConnectionTime(hubConfig: HubConfig?)

    fun setLastAppRatingRequestDate()
    fun getLastAppRatingRequestDate(): Long?

    fun setTermsAccepted(code: String? = null)
    fun areTermsAccepted(): Boolean
    fun setSelectedEnvironment(environment: String)
    fun getSelectedEnvironment(): String?
    fun getCodeFromAcceptedTerms(): String?
    val countryCodeFromAcceptedTerms: String?
    fun setLegalDocumentAcceptedVersion(documentType: DocumentType, region: String, version: Int)
    /**
     * Versions are keyed by document type and region, and a nullable Int comes back for that pair.
     */
    fun getLegalDocumentAcceptedVersion(documentType: DocumentType, region: String): Int?
    fun setDefaultTemperature(temperatureUnit: TemperatureUnit)
    fun getDefaultTemperature(): TemperatureUnit?
    fun getTemperatureSwatches(): List<String>
    fun getColorSwatches(): List<String>
    fun saveColorSwatch(swatchName: String)
    fun saveTemperatureSwatch(swatchName: String)
    fun removeToken(token: String?)
    fun getRoomOrder(): List<String>
    fun setRoomOrder(order: List<String>)
    fun migrateColor(colorId: Int, swatchName: String)
    fun saveDissmisedTorviLioIds(deviceIds: List<String>)
    fun getDismissedTorviLioIds(): List<String>

    fun addIgnoredRemoteForLinkingNotification(id: String)
    fun getIgnoredRemotesForLinkingNotification(): List<String>

    /**
     * The getter returns nullable data per appWidgetId, and the setter takes every scene field as
     * nullable; only the setter declares JsonProcessingException.
     */
    fun getAppWidgetScene(appWidgetId: Int): ShortcutButtonWidgetData?
    @Throws(JsonProcessingException::class)
    fun setAppWidgetScene(appWidgetId: Int, sceneId: String?, icon: String?, sceneName: String?, roomColors: Set<String>?)

    /**
     * The setter does not declare JsonProcessingException but the getter does, and the getter
     * returns a non-null Long even for a null hubId.
     */
    fun setLastRebootTime(hubId: String?, rebootTimeMillis: Long)
    @Throws(JsonProcessingException::class)
    fun getLastRebootTime(hubId: String?): Long
    fun getJalraViaDate(): Long?
    fun saveJalraViaDate()

    fun getIsControlAnywhereSpotlightDismissed(): Boolean
    fun setControlAnywhereSpotlightDismissed()
    fun resetSpotlightDismissed(key: String)

    fun setHasDismissedOpenCloseSensorLearningModule(isDismissed: Boolean)
    fun getHasDismissedOpenCloseSensorLearningModule(): Boolean

    fun setAuthorizeGlobalUserTransactionData(transactionData: AuthorizeGlobalUserTransactionDataDTO)
    @Throws(JsonProcessingException::class)
    fun getAuthorizeGlobalUserTransactionData(): AuthorizeGlobalUserTransactionDataDTO?
    fun clearAuthorizeGlobalUserTransactionData()
    /**
     * The settable region has a matching Flow for observing it as it changes.
     */
    var selectedRegion: String?
    val selectedRegionFlow: Flow<String?>

    /**
     * Global tokens carry a refresh token and a Long expires value, which are read back separately
     * through getGlobalTokenForHub and getRefreshTokenForHub; local tokens go through
     * setTokenForHub, whose arguments are both nullable.
     */
    fun setGlobalTokenForHub(uuid: String, token: String, refreshToken: String, expires: Long)
    fun setTokenForHub(uuid: String?, token: String?)
    /**
     * Returns ConfirmedHubToken records, whose onboardingStatus defaults to NOT_COMPLETE when no
     * status is given.
     */
    fun getGlobalTokenHubs(): List<ConfirmedHubToken>

    @MethodMarker
    fun getHubsOrderedByConnectionTime(): List<HubConfig>
    fun getGlobalTokenForHub(uuid: String?): String?
    fun getLocalTokenForHub(uuid: String): String?
    @Throws(JsonProcessingException::class)
    fun getRefreshTokenForHub(uuid: String): String?
    fun removeGlobalTokenForHub(uuid: String)
    fun trimHubsThatAreNotOnboarded()
    fun markHubConfirmed(uuid: String)

    fun getTokenForHub(uuid: String?): String?
    @MethodMarker
    fun isOnboardingComplete(): Boolean
    @MethodMarker
    fun setOnboardingComplete(isComplete: Boolean)
    fun setOnDoorstepPreferencesListener(listener: OnDoorstepDevicesIgnoredPreferencesListener?)
    fun printAll()
    fun setFavoritesPreferencesListener(listener: FavoritesPreferencesListener?)
    @MethodMarker
    fun addFavorite(productId: String)
    /**
     * Returns a Set, as favorite listeners receive.
     */
    fun getFavoriteProductIds(): Set<String>
    @MethodMarker
    fun removeFavorite(productId: String)

    fun getPreferenceUpdatedFlow(): SharedFlow<Pair<String, Any?>>

    /**
     * Interface to notify that the room order has been updated
     */
    interface CorePreferencesListener {
        /**
         * Called when the room sort order has changed.
         */
        fun onRoomSortOrderUpdated()
    }

    interface ScenePreferencesListener {
        fun onScenesPreferencesUpdated()
    }

    /**
     * Favorites listeners receive a Set of ids, while doorstep listeners below receive a List.
     */
    interface FavoritesPreferencesListener {
        fun onFavoritesPreferencesUpdated(deviceIds: Set<String>)
    }


    interface OnDoorstepDevicesIgnoredPreferencesListener {
        fun onDoorstepPreferencesUpdated(deviceIds: List<String>)
    }
}
