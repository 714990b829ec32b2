/*
 * Keeps the app's core settings in one SharedPreferences store: flags, strings and timestamps
 * directly, and hub tokens, connection times, certificate fingerprints, swatches and other lists
 * as JSON through JsonMappers.extraMapper. Most writers read the whole JSON value, change it in
 * memory, write it back with apply, and then announce the key and new value on a shared flow. A
 * few writers also call one registered listener. The confirmed-hubs list, the connected-hubs map
 * and the fingerprints list are tied together by hub uuid or token. removeToken and
 * trimHubsThatAreNotOnboarded edit them together and refresh an in-memory copy of the connection
 * times.
 */
package com.selravik.system2.legacy_core.configuration

import android.content.SharedPreferences
import com.fasterxml.jackson.module.kotlin.readValue
import com.selravik.system2.data.model.dto.integration.AuthorizeGlobalUserTransactionDataDTO
import com.selravik.system2.data.model.dto.region.DocumentType
import com.selravik.system2.legacy_core.model.TemperatureUnit
import com.selravik.system2.legacy_core.network.model.HubConfig
import deserializers.JsonMappers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flow
import timber.log.Timber
import java.nio.charset.StandardCharsets
import java.time.Instant
import java.util.Base64
import kotlinx.coroutines.channels.ProducerScope

/**
 * The store is a public property because observeStringPreference reads it and registers change
 * listeners on it directly, so making it private would break that function.
 */
class CorePreferencesImpl(val preferences: SharedPreferences) : CorePreferences {

    /**
     * False until setCookiesAccepted has stored a value.
     */
    override fun areCookiesAccepted(): Boolean = preferences.getBoolean(KEY_COOKIES_ACCEPTED, false)

    /**
     * Null until setTermsAccepted is called with a non-null code.
     */
    override fun getCodeFromAcceptedTerms(): String? = preferences.getString(KEY_TERMS_ACCEPTED_CODE, null)

    /**
     * The country is the last part of the accepted code split on "_". For "en_GB" this gives
     * "GB"; a code without "_" (the accepted region, "fi") is the country itself.
     */
    override val countryCodeFromAcceptedTerms: String? get() = preferences.getString(KEY_TERMS_ACCEPTED_CODE, null)?.split("_")?.last()

    override fun areTermsAccepted(): Boolean = preferences.getBoolean(KEY_TERMS_ACCEPTED, false)

    /**
     * In-memory copy of the values of the connected-hubs map, null until the first read or write.
     * getHubsOrderedByConnectionTime uses it instead of parsing JSON. setConnectionTime,
     * trimHubsThatAreNotOnboarded and removeToken replace it after they write, so any other writer
     * of KEY_CONNECTED_HUBS would have to refresh it as well.
     */
    private var hubsCache: List<ConnectedTimeForHub>? = null

    /**
     * Versions are stored per region and document type under one composed key. The -1 default
     * marks a missing entry, so a stored version of -1 also reads back as null. For region "fi"
     * and a document type string "terms", the key is "legal_document_accepted_version_>fi>terms".
     */
    override fun getLegalDocumentAcceptedVersion(documentType: DocumentType, region: String): Int? {
        val value = preferences.getInt("$KEY_LEGAL_DOC_VERSION_PREFIX>$region>${documentType.type}", -1)
        return if (value == -1) null else value
    }

    override fun setLegalDocumentAcceptedVersion(documentType: DocumentType, region: String, version: Int) {
        val key = "$KEY_LEGAL_DOC_VERSION_PREFIX>$region>${documentType.type}"
        preferences.edit().putInt(key, version).apply()
        // The flow event carries only the prefix, not the composed key, so a collector sees the
        // same key for every region and document type and can't tell which one changed.
        _preferenceUpdateFlow.tryEmit(Pair(KEY_LEGAL_DOC_VERSION_PREFIX, version))
    }

    /**
     * When no timestamp is stored, the getter derives one and passes it to the setter, so the
     * first read stores and announces it and later reads return the stored value.
     */
    override var cookiePolicyLastAccepted: Long
        get() {
        // -1 is the never-stored marker, so a value of -1 written through the setter also counts
        // as missing.
        var cookiePolicyAcceptedTimestamp = preferences.getLong(KEY_COOKIE_POLICY_ACCEPTED_TIMESTAMP, -1)
        if (cookiePolicyAcceptedTimestamp == -1L) {
            // Fall back to the "iat" claim of the latest hub's token, or to now
            val hubWithConnectionTime = getHubsOrderedByConnectionTime().firstOrNull()
            // getTokenForHub returns the hub's global access token when it has one, otherwise its
            // local token.
            val hubToken = hubWithConnectionTime?.let { getTokenForHub(it.uuid) }
            cookiePolicyAcceptedTimestamp = if (hubToken != null) {
                val tokenParts = hubToken.split(".")
                // Only a token of exactly three dot-separated parts is parsed; anything else falls
                // back to the current time.
                if (tokenParts.size == 3) {
                    // The middle part is Base64url-decoded and the "iat" field is found by plain
                    // text splitting. For the payload {"sub":"a","iat":1700000000}, splitting on
                    // commas gives "iat":1700000000}, splitting on colons takes 1700000000},
                    // removing "}" gives 1700000000, and multiplying by 1000 gives 1700000000000
                    // milliseconds. A missing field, or a value that isn't a bare number (for
                    // example one with a space after the colon), gives null and the current time
                    // is used. Text that isn't valid Base64url makes decode throw.
                    Base64.getUrlDecoder().decode(tokenParts[1]).toString(StandardCharsets.UTF_8)
                        .split(",")
                        .firstOrNull { it.contains("\"iat\"") }
                        ?.split(":")?.getOrNull(1)?.replace("}", "")
                        ?.toLongOrNull()?.let{it*1000}
                } else {
                    null
                }
            } else {
                null
            } ?: Instant.now().toEpochMilli()
            // Writing back through the setter stores the derived value and emits it, so a later
            // read doesn't compute a different time.
            cookiePolicyLastAccepted = cookiePolicyAcceptedTimestamp
        }
        return cookiePolicyAcceptedTimestamp
    }

        set(timestamp) {
        preferences.edit().putLong(KEY_COOKIE_POLICY_ACCEPTED_TIMESTAMP, timestamp).apply()
        _preferenceUpdateFlow.tryEmit(Pair(KEY_COOKIE_POLICY_ACCEPTED_TIMESTAMP, timestamp))
    }

    /**
     * Each of these four setters keeps a single listener: a new call replaces the previous one and
     * null removes it.
     */
    override fun setOnDoorstepPreferencesListener(listener: CorePreferences.OnDoorstepDevicesIgnoredPreferencesListener?) {
        this.doorstepListener = listener
    }

    override fun setFavoritesPreferencesListener(listener: CorePreferences.FavoritesPreferencesListener?) {
        this.favoritesListener = listener
    }

    override fun setPreferencesListener(listener: CorePreferences.CorePreferencesListener?) {
        this.preferencesListener = listener
    }

    override fun setScenePreferencesListener(listener: CorePreferences.ScenePreferencesListener?) {
        this.scenesListener = listener
    }

    /**
     * Does nothing when uuid or token is null. The new entry is appended at the end of the list.
     * Its onboarding status isn't passed, so it takes ConfirmedHubToken's default, not the old
     * entry's value.
     */
    override fun setTokenForHub(uuid: String?, token: String?) {
        if (uuid != null && token != null) {
            val data = preferences.getString(KEY_CONFIRMED_HUBS, null)
            // A missing key gives an empty list. Stored text that isn't valid JSON for the type
            // makes readValue throw; this holds for every reader here except getAppWidgetScene,
            // which catches it.
            val tokens = data?.let { JsonMappers.extraMapper.readValue<MutableList<ConfirmedHubToken>>(it) }
                ?: mutableListOf()
            // Removing first keeps at most one entry per uuid. The replacement is built from uuid
            // and token and keeps the old entry's global access.
            val globalAccess = tokens.firstOrNull { uuid == it.uuid }?.globalAccess
            tokens.removeAll { uuid == it.uuid }
            tokens.add(
                ConfirmedHubToken(uuid, token, globalAccess = globalAccess)
            )
            preferences
                .edit()
                .putString(KEY_CONFIRMED_HUBS, JsonMappers.extraMapper.writeValueAsString(tokens))
                .apply()
            _preferenceUpdateFlow.tryEmit(Pair(KEY_CONFIRMED_HUBS, tokens))
        }
    }

    /**
     * Returns every confirmed-hub entry, with or without global access, in stored order, or an
     * empty list when nothing is stored.
     */
    override fun getGlobalTokenHubs(): List<ConfirmedHubToken> {
        val data = preferences.getString(KEY_CONFIRMED_HUBS, null)
        return data?.let { JsonMappers.extraMapper.readValue<List<ConfirmedHubToken>>(it) }
            ?: emptyList()
    }

    /**
     * Only updates an entry that setTokenForHub already created. With no entry for uuid, the list
     * is written back unchanged and the event is still emitted, so no global access is saved.
     */
    override fun setGlobalTokenForHub(
        uuid: String,
        token: String,
        refreshToken: String,
        expires: Long
    ) {
        val data = preferences.getString(KEY_CONFIRMED_HUBS, null)
        val tokens = data?.let { JsonMappers.extraMapper.readValue<MutableList<ConfirmedHubToken>>(it) }
            ?: mutableListOf()
        val updatedTokens = tokens.map {
            if (uuid == it.uuid) {
                it.copy(globalAccess = GlobalAccess(token, refreshToken, expires))
            } else {
                it
            }
        }
        preferences
            .edit()
            .putString(KEY_CONFIRMED_HUBS, JsonMappers.extraMapper.writeValueAsString(updatedTokens))
            .apply()
        _preferenceUpdateFlow.tryEmit(Pair(KEY_CONFIRMED_HUBS, updatedTokens))
    }

    /**
     * Clears only the global access and keeps the entry and its local token, so getTokenForHub
     * falls back to the local token afterwards. An unknown uuid leaves the list unchanged but
     * still rewrites and emits it.
     */
    override fun removeGlobalTokenForHub(uuid: String) {
        val data = preferences.getString(KEY_CONFIRMED_HUBS, null)
        val tokens = data?.let { JsonMappers.extraMapper.readValue<MutableList<ConfirmedHubToken>>(it) }
            ?: mutableListOf()
        val updatedTokens = tokens.map {
            if (uuid == it.uuid) {
                it.copy(globalAccess = null)
            } else {
                it
            }
        }
        preferences
            .edit()
            .putString(KEY_CONFIRMED_HUBS, JsonMappers.extraMapper.writeValueAsString(updatedTokens))
            .apply()
        _preferenceUpdateFlow.tryEmit(Pair(KEY_CONFIRMED_HUBS, updatedTokens))
    }

    /**
     * A null config does nothing. Otherwise the record is keyed by the hub's uuid, so reconnecting
     * replaces the earlier time with the current epoch milliseconds.
     */
    override fun setConnectionTime(hubConfig: HubConfig?) {
        if (hubConfig == null) {
            return
        }
        val map = preferences.getString(KEY_CONNECTED_HUBS, null)
            ?.let { JsonMappers.extraMapper.readValue<MutableMap<String, ConnectedTimeForHub>>(it) }
            ?: mutableMapOf()

        map[hubConfig.uuid] = ConnectedTimeForHub(Instant.now().toEpochMilli(), hubConfig)
        preferences
            .edit()
            .putString(KEY_CONNECTED_HUBS, JsonMappers.extraMapper.writeValueAsString(map))
            .apply()
        _preferenceUpdateFlow.tryEmit(Pair(KEY_CONNECTED_HUBS, map))
        // The cache is replaced after the write, so getHubsOrderedByConnectionTime sees the new
        // time without parsing the JSON again.
        hubsCache = map.values.toList()
    }

    /**
     * Reads the stored JSON directly rather than hubsCache, and keys the result by each record's
     * hub uuid; empty when nothing is stored.
     */
    override fun getHubsConnectionTime(): Map<String, Long> {
        val map = preferences.getString(KEY_CONNECTED_HUBS, null)
                ?.let { JsonMappers.extraMapper.readValue<Map<String, ConnectedTimeForHub>>(it) }
                ?: mapOf()
        return map.values.associate { it.hub.uuid to it.time }
    }

    /**
     * Returns hub configs with the newest connection first. Once hubsCache is set, the stored JSON
     * isn't read here again, even when the cache is an empty list.
     */
    override fun getHubsOrderedByConnectionTime(): List<HubConfig> {
        val cache = hubsCache
        if (cache != null) {
            // sortedByDescending is stable, so hubs with equal times keep their stored order.
            return cache.sortedByDescending { it.time }.map { it.hub }
        }
        val map = preferences.getString(KEY_CONNECTED_HUBS, null)
            ?.let { JsonMappers.extraMapper.readValue<Map<String, ConnectedTimeForHub>>(it) }
            ?: mapOf()
        // The first call fills the cache from storage. With nothing stored, the cache becomes an
        // empty list, which still counts as cached.
        hubsCache = map.values.toList()

        return map.values.toList().sortedByDescending { it.time }.map { it.hub }.toList()
    }

    /**
     * Setting null passes null to putString, which removes the key, and emits a null value. A
     * change here reaches selectedRegionFlow through the shared flow, and reaches
     * observeStringPreference through its SharedPreferences listener on "selected_region".
     */
    override var selectedRegion: String?
        set(code) {
        preferences.edit().putString(KEY_SELECTED_REGION, code).apply()
        _preferenceUpdateFlow.tryEmit(Pair(KEY_SELECTED_REGION, code))
    }

        get() {
        return preferences.getString(KEY_SELECTED_REGION, null)
    }

    /**
     * The accepted flag is always set to true, even for a null code, and that write isn't emitted.
     * A null code leaves any earlier code in place; a non-null code is written with a second apply
     * and emitted.
     */
    override fun setTermsAccepted(code: String?) {
        preferences.edit().putBoolean(KEY_TERMS_ACCEPTED, true).apply()
        code?.let {
            preferences.edit().putString(KEY_TERMS_ACCEPTED_CODE, code).apply()
            _preferenceUpdateFlow.tryEmit(Pair(KEY_TERMS_ACCEPTED_CODE, it))
        }
    }

    /**
     * A null hubId gives 0 without reading storage.
     */
    override fun getLastRebootTime(hubId: String?): Long {
        return if (hubId != null)  {
            preferences.getString(KEY_LAST_REBOOT_TIME, null)?.let {
                // A single record is stored under one key and counts only for its own hub (0 for another);
                // a missing record gives 0.
                JsonMappers.extraMapper.readValue<RebootForHub>(it)?.takeIf { reboot -> reboot.uuid == hubId }?.rebootTimeMillis ?: 0L
            } ?: 0L
        } else 0L
    }

    /**
     * One record is kept for all hubs, so setting the time for one hub replaces the record of any
     * other. A null hubId does nothing. The flow event carries the JSON text, not the record.
     */
    override fun setLastRebootTime(hubId: String?, rebootTimeMillis: Long) {
        hubId?.let {
            val rebootForHub = RebootForHub(it, rebootTimeMillis)
            val json = JsonMappers.extraMapper.writeValueAsString(rebootForHub)
            preferences.edit().putString(KEY_LAST_REBOOT_TIME, json).apply()
            _preferenceUpdateFlow.tryEmit(Pair(KEY_LAST_REBOOT_TIME, json))
        }

    }

    /**
     * Null until saveJalraViaDate has stored the current time; -1 marks the missing value.
     */
    override fun getJalraViaDate(): Long? {
        val date =  preferences.getLong(KEY_HUB_ONBOARDING_DATE, -1)
        return if (date == -1L) null else date
    }

    override fun setOnboardingComplete(isComplete: Boolean) {
        preferences.edit().putBoolean(KEY_ONBOARDING_COMPLETE, isComplete).apply()
        _preferenceUpdateFlow.tryEmit(Pair(KEY_ONBOARDING_COMPLETE, isComplete))
    }

    override fun isOnboardingComplete(): Boolean {
        return preferences.getBoolean(KEY_ONBOARDING_COMPLETE, false)
    }

    override fun setCookiesAccepted(isAccepted: Boolean) {
        preferences.edit().putBoolean(KEY_COOKIES_ACCEPTED, isAccepted).apply()
        _preferenceUpdateFlow.tryEmit(Pair(KEY_COOKIES_ACCEPTED, isAccepted))
    }

    /**
     * Returns null for a null uuid or for a hub without an entry. Otherwise the global access
     * token wins over the local token: an entry with both returns the global one, and after
     * removeGlobalTokenForHub it returns the local one.
     */
    override fun getTokenForHub(uuid: String?): String? {
        if (uuid == null) return null
        val data = preferences.getString(KEY_CONFIRMED_HUBS, null)
        val tokens = data?.let { JsonMappers.extraMapper.readValue<List<ConfirmedHubToken>>(it) } ?: emptyList()
        return tokens.firstOrNull{it.uuid == uuid}?.let { it.globalAccess?.accessToken ?: it.localToken }
    }

    /**
     * Returns only the global access token, so the result is null when the hub has none, even if
     * it has a local token.
     */
    override fun getGlobalTokenForHub(uuid: String?): String? {
        if (uuid == null) return null
        val data = preferences.getString(KEY_CONFIRMED_HUBS, null)
        val tokens = data?.let { JsonMappers.extraMapper.readValue<List<ConfirmedHubToken>>(it) } ?: emptyList()
        return tokens.firstOrNull{it.uuid == uuid}?.globalAccess?.accessToken
    }

    /**
     * Returns only the local token, ignoring any global access.
     */
    override fun getLocalTokenForHub(uuid: String): String? {
        val data = preferences.getString(KEY_CONFIRMED_HUBS, null)
        val tokens = data?.let { JsonMappers.extraMapper.readValue<List<ConfirmedHubToken>>(it) }
            ?: emptyList()
        return tokens.firstOrNull{it.uuid == uuid}?.localToken
    }

    /**
     * Null unless setGlobalTokenForHub has stored global access for this hub.
     */
    override fun getRefreshTokenForHub(uuid: String): String? {
        val data = preferences.getString(KEY_CONFIRMED_HUBS, null)
        val tokens = data?.let { JsonMappers.extraMapper.readValue<List<ConfirmedHubToken>>(it) }
            ?: emptyList()
        return tokens.firstOrNull{it.uuid == uuid}?.globalAccess?.refreshToken
    }

    override fun getSelectedEnvironment(): String? {
        return preferences.getString(KEY_SELECTED_ENVIRONMENT, null)
    }

    override fun setSelectedEnvironment(environment: String) {
        preferences.edit().putString(KEY_SELECTED_ENVIRONMENT, environment).apply()
        _preferenceUpdateFlow.tryEmit(Pair(KEY_SELECTED_ENVIRONMENT, environment))
    }

    /**
     * The stored string is the unit's value, while the flow event carries the TemperatureUnit
     * itself.
     */
    override fun setDefaultTemperature(temperatureUnit: TemperatureUnit) {
        preferences.edit().putString(KEY_DEFAULT_TEMPERATURE, temperatureUnit.value).apply()
        _preferenceUpdateFlow.tryEmit(Pair(KEY_DEFAULT_TEMPERATURE, temperatureUnit))
    }

    /**
     * When nothing is stored, null is passed to TemperatureUnit.fromString, which decides the
     * result.
     */
    override fun getDefaultTemperature() = TemperatureUnit.fromString(preferences.getString(KEY_DEFAULT_TEMPERATURE, null))

    /**
     * Logs every stored key and value through Timber at debug level.
     */
    override fun printAll() {
        Timber.d(preferences.all.toString())
    }

    /**
     * Sets COMPLETE on the entry with this uuid. An unknown uuid leaves the list unchanged but
     * still rewrites and emits it.
     */
    override fun markHubConfirmed(uuid: String) {
        val data = preferences.getString(KEY_CONFIRMED_HUBS, null)
        val tokens = data?.let { JsonMappers.extraMapper.readValue<MutableList<ConfirmedHubToken>>(it) }
            ?: mutableListOf()
        val updatedTokens = tokens.map {
            if (uuid == it.uuid) {
                // A copy, so the other fields (the global access) are kept.
                it.copy(onboardingStatus = OnboardingStatus.COMPLETE)
            } else {
                it
            }
        }
        preferences
            .edit()
            .putString(KEY_CONFIRMED_HUBS, JsonMappers.extraMapper.writeValueAsString(updatedTokens))
            .apply()
        _preferenceUpdateFlow.tryEmit(Pair(KEY_CONFIRMED_HUBS, updatedTokens))
    }

    /**
     * Keeps only COMPLETE entries in the confirmed-hubs list, and drops from the connected-hubs
     * map only the hubs whose entry is NOT_COMPLETE; connected hubs with no entry at all stay.
     * With entries A COMPLETE and B NOT_COMPLETE and connected hubs A, B and C, the result is
     * entries [A] and connected hubs A and C.
     */
    override fun trimHubsThatAreNotOnboarded() {
        val data = preferences.getString(KEY_CONFIRMED_HUBS, null)
        val tokens = data?.let { JsonMappers.extraMapper.readValue<MutableList<ConfirmedHubToken>>(it) }
            ?: mutableListOf()
        val updatedTokens = tokens.filter { it.onboardingStatus == OnboardingStatus.COMPLETE }
        preferences
            .edit()
            .putString(KEY_CONFIRMED_HUBS, JsonMappers.extraMapper.writeValueAsString(updatedTokens))
            .apply()
        _preferenceUpdateFlow.tryEmit(Pair(KEY_CONFIRMED_HUBS, updatedTokens))

        // Taken from the unfiltered list, because the filtered list no longer holds the
        // NOT_COMPLETE entries.
        val tokenUuidsNotOnboarded = tokens
            .filter { it.onboardingStatus == OnboardingStatus.NOT_COMPLETE }
            .map { it.uuid }

        val connectedHubsMap = preferences.getString(KEY_CONNECTED_HUBS, null)
            ?.let { JsonMappers.extraMapper.readValue<MutableMap<String, ConnectedTimeForHub>>(it) }
            ?: mutableMapOf()

        // The rebuilt map is keyed by each record's hub uuid and keeps its time and config.
        val updatedHubsMap = connectedHubsMap.keys
            .mapNotNull { connectedHubsMap[it] }
            .filterNot { tokenUuidsNotOnboarded.contains(it.hub.uuid) }
            .map { it.hub.uuid to ConnectedTimeForHub(it.time, it.hub) }
            .toMap()

        preferences
            .edit()
            .putString(KEY_CONNECTED_HUBS, JsonMappers.extraMapper.writeValueAsString(updatedHubsMap))
            .apply()
        _preferenceUpdateFlow.tryEmit(Pair(KEY_CONNECTED_HUBS, updatedHubsMap))
        // Refreshed after the write so the ordering cache matches storage.
        hubsCache = updatedHubsMap.values.toList()
    }

    /**
     * Removes every confirmed entry whose local or global access token equals the given token, and
     * every fingerprint saved under that token. It then removes the connected-hub records of the
     * removed hubs, followed by every connected hub left without a confirmed entry.
     */
    override fun removeToken(token: String?) {
        Timber.i("Removing Token")
        val data = preferences.getString(KEY_CONFIRMED_HUBS, null)
        val tokens = data?.let { JsonMappers.extraMapper.readValue<MutableList<ConfirmedHubToken>>(it) }
            ?: mutableListOf()
        val connectedHubsData = preferences.getString(KEY_CONNECTED_HUBS, null)
        val connectedHubsTimeMap = connectedHubsData?.let {
            JsonMappers.extraMapper.readValue<MutableMap<String, ConnectedTimeForHub>>(it)
        }
            ?: mutableMapOf()
        val fingerprintData = preferences.getString(KEY_CERTIFICATE_FINGERPRINTS, null)
        val fingerprintsList = fingerprintData?.let { JsonMappers.extraMapper.readValue<MutableList<ConfirmedFingerprints>>(it) }
            ?: mutableListOf()
        // Hub ids are collected before the removeAll below, since afterwards the matching entries
        // are gone. A null token matches no entry.
        val hubsIdListRemoved = tokens.filter { token != null && (it.localToken == token || it.globalAccess?.accessToken == token) }.map { it.uuid }
        // Fingerprints are matched on the token string itself, not through the hub entries.
        fingerprintsList.removeAll { it.token == token }
        tokens.removeAll { token != null && (it.localToken == token || it.globalAccess?.accessToken == token) }
        // The second pass also drops connected hubs that have no confirmed entry left, so even a
        // null token prunes them. With entries [A] and connected hubs A and B, removeToken(null)
        // leaves only A.
        hubsIdListRemoved.forEach{ connectedHubsTimeMap.remove(it) }
        (
                (connectedHubsTimeMap.keys - tokens.map{it.uuid}.toSet()))
                    .forEach{ connectedHubsTimeMap.remove(it) }

        // All three values go through one editor and one apply, so they are stored together.
        preferences
            .edit()
            .putString(KEY_CERTIFICATE_FINGERPRINTS, JsonMappers.extraMapper.writeValueAsString(fingerprintsList))
            .putString(KEY_CONFIRMED_HUBS, JsonMappers.extraMapper.writeValueAsString(tokens))
            .putString(KEY_CONNECTED_HUBS, JsonMappers.extraMapper.writeValueAsString(connectedHubsTimeMap))
            .apply()
        _preferenceUpdateFlow.tryEmit(Pair(KEY_CERTIFICATE_FINGERPRINTS, fingerprintsList))
        _preferenceUpdateFlow.tryEmit(Pair(KEY_CONFIRMED_HUBS, tokens))
        _preferenceUpdateFlow.tryEmit(Pair(KEY_CONNECTED_HUBS, connectedHubsTimeMap))
        Timber.d("State after removeToken. Confirmed Size: ${tokens.size}, Connected Size: ${connectedHubsTimeMap.size}, $connectedHubsTimeMap")
        hubsCache = connectedHubsTimeMap.values.toList()
    }

    /**
     * Writes false under whatever key the caller gives, so it can reset
     * KEY_CONTROL_ANYWHERE_SPOTLIGHT or any other boolean flag. The event is emitted before the
     * write.
     */
    override fun resetSpotlightDismissed(key: String) {
        _preferenceUpdateFlow.tryEmit(Pair(key, false))
        preferences.edit().putBoolean(key, false).apply()
    }

    /**
     * Stores the current epoch milliseconds, which getJalraViaDate later returns.
     */
    override fun saveJalraViaDate() {
        val date = Instant.now().toEpochMilli()
        preferences.edit().putLong(KEY_HUB_ONBOARDING_DATE, date).apply()
        _preferenceUpdateFlow.tryEmit(Pair(KEY_HUB_ONBOARDING_DATE, date))
    }

    /**
     * Removes the stored transaction and emits a null value for its key.
     */
    override fun clearAuthorizeGlobalUserTransactionData() {
        preferences.edit().remove(KEY_AUTHORIZE_GLOBAL_USER_TRANSACTION).apply()
        _preferenceUpdateFlow.tryEmit(Pair(KEY_AUTHORIZE_GLOBAL_USER_TRANSACTION, null))
    }

    /**
     * Null when nothing is stored.
     */
    override fun getAuthorizeGlobalUserTransactionData(): AuthorizeGlobalUserTransactionDataDTO? {
        val data = preferences.getString(KEY_AUTHORIZE_GLOBAL_USER_TRANSACTION, null)
        return data?.let { JsonMappers.extraMapper.readValue<AuthorizeGlobalUserTransactionDataDTO>(it) }
    }

    override fun setAuthorizeGlobalUserTransactionData(transactionData: AuthorizeGlobalUserTransactionDataDTO) {
        preferences.edit().putString(KEY_AUTHORIZE_GLOBAL_USER_TRANSACTION, JsonMappers.extraMapper.writeValueAsString(transactionData)).apply()
        _preferenceUpdateFlow.tryEmit(Pair(KEY_AUTHORIZE_GLOBAL_USER_TRANSACTION, transactionData))
    }

    /**
     * False until setControlAnywhereSpotlightDismissed has run.
     */
    override fun getIsControlAnywhereSpotlightDismissed(): Boolean {
        return preferences.getBoolean(KEY_CONTROL_ANYWHERE_SPOTLIGHT, false)
    }

    /**
     * Can only set the flag to true; resetSpotlightDismissed with this key sets it back to false.
     * The event is emitted before the write.
     */
    override fun setControlAnywhereSpotlightDismissed() {
        _preferenceUpdateFlow.tryEmit(Pair(KEY_CONTROL_ANYWHERE_SPOTLIGHT, true))
        preferences.edit().putBoolean(KEY_CONTROL_ANYWHERE_SPOTLIGHT, true).apply()
    }

    override fun getHasDismissedOpenCloseSensorLearningModule(): Boolean {
        return preferences.getBoolean(KEY_HAS_DISMISSED_OPEN_CLOSE_SENSOR_LEARNING_MODULE, false)
    }

    override fun setHasDismissedOpenCloseSensorLearningModule(isDismissed: Boolean) {
        preferences.edit().putBoolean(KEY_HAS_DISMISSED_OPEN_CLOSE_SENSOR_LEARNING_MODULE, isDismissed).apply()
        _preferenceUpdateFlow.tryEmit(Pair(KEY_HAS_DISMISSED_OPEN_CLOSE_SENSOR_LEARNING_MODULE, isDismissed))
    }

    /**
     * Empty when nothing is stored.
     */
    override fun getDismissedTorviLioIds(): List<String> {
        val data = preferences.getString(KEY_DISMISSED_REMOTE_OTA_DEVICE_IDS, null)
        return data?.let { JsonMappers.extraMapper.readValue<List<String>>(it) } ?: emptyList()
    }

    /**
     * Replaces the whole stored list with the given one.
     */
    override fun saveDissmisedTorviLioIds(deviceIds: List<String>) {
        preferences.edit().putString(KEY_DISMISSED_REMOTE_OTA_DEVICE_IDS, JsonMappers.extraMapper.writeValueAsString(deviceIds)).apply()
        _preferenceUpdateFlow.tryEmit(Pair(KEY_DISMISSED_REMOTE_OTA_DEVICE_IDS, deviceIds))
    }

    /**
     * Unlike the other timestamps here, 0 rather than -1 marks a missing value, so a stored 0 also
     * reads as null.
     */
    override fun getLastAppRatingRequestDate(): Long? {
        val date = preferences.getLong(KEY_APP_RATING_REQUEST_DATE, 0L)
        return if (date == 0L) null else date
    }

    override fun setLastAppRatingRequestDate() {
        val date = Instant.now().toEpochMilli()
        preferences.edit().putLong(KEY_APP_RATING_REQUEST_DATE, date).apply()
        _preferenceUpdateFlow.tryEmit(Pair(KEY_APP_RATING_REQUEST_DATE, date))
    }

    override fun getColorSwatches(): List<String> {
        val data = preferences.getString(KEY_COLOR_SWATCHES, null)
        return data?.let { JsonMappers.extraMapper.readValue<List<String>>(it) } ?: emptyList()
    }

    override fun getTemperatureSwatches(): List<String> {
        val data = preferences.getString(KEY_TEMPERATURE_SWATCHES, null)
        return data?.let { JsonMappers.extraMapper.readValue<List<String>>(it) } ?: emptyList()
    }

    /**
     * Moves swatchName to the front and keeps at most four entries. From [a, b, c, d], saving c
     * gives [c, a, b, d], and saving e gives [e, a, b, c] with d dropped. remove drops only the
     * first copy of the name.
     */
    override fun saveColorSwatch(swatchName: String) {
        val colorSwatches = getColorSwatches().toMutableList()
        colorSwatches.remove(swatchName)
        colorSwatches.add(0, swatchName)
        val trimmedSwatches = colorSwatches.take(4)

        preferences.edit()
            .putString(KEY_COLOR_SWATCHES, JsonMappers.extraMapper.writeValueAsString(trimmedSwatches))
            .apply()

        _preferenceUpdateFlow.tryEmit(Pair(KEY_COLOR_SWATCHES, trimmedSwatches))
    }

    /**
     * Applies the same move-to-front rule and limit of four as saveColorSwatch, to the temperature
     * list.
     */
    override fun saveTemperatureSwatch(swatchName: String) {
        val temperatureSwatches = getTemperatureSwatches().toMutableList()
        temperatureSwatches.remove(swatchName)
        temperatureSwatches.add(0, swatchName)
        val trimmedSwatches = temperatureSwatches.take(4)

        preferences.edit()
            .putString(KEY_TEMPERATURE_SWATCHES, JsonMappers.extraMapper.writeValueAsString(trimmedSwatches))
            .apply()

        _preferenceUpdateFlow.tryEmit(Pair(KEY_TEMPERATURE_SWATCHES, trimmedSwatches))
    }

    /**
     * Looks for an entry equal to the decimal text of colorId and puts swatchName in its place,
     * keeping its position; otherwise swatchName goes to the front. The list is capped at four
     * and, unlike the other writers, no event is emitted. For entries "12" and "x" with colorId
     * 12, the result is swatchName followed by "x".
     */
    override fun migrateColor(colorId: Int, swatchName: String) {
        val colorSwatches = getColorSwatches().toMutableList()
        val index = colorSwatches.indexOfFirst { it == colorId.toString() }

        if (index != -1) {
            // If the color already exists in the list, replace it
            colorSwatches[index] = swatchName
        } else {
            // Otherwise, add it to the top
            colorSwatches.add(0, swatchName)
        }

        val trimmedSwatches = colorSwatches.take(4)

        preferences.edit()
            .putString(KEY_COLOR_SWATCHES, JsonMappers.extraMapper.writeValueAsString(trimmedSwatches))
            .apply()
    }

    /**
     * Returns a copy of the stored set, or an empty set when nothing is stored.
     */
    override fun getFavoriteProductIds(): Set<String> {
        return preferences.getStringSet(KEY_FAVORITE_PRODUCTS_LIST, null)?.toSet() ?: setOf()
    }

    /**
     * The stored set is copied into a new set before the change, because the set returned by
     * getStringSet must not be modified. The listener gets the new set before the flow event.
     * Adding an id that is already present changes nothing but still writes and notifies.
     */
    override fun addFavorite(productId: String) {
        val favorites = mutableSetOf<String>()
        preferences.getStringSet(KEY_FAVORITE_PRODUCTS_LIST, null)?.let {
            favorites.addAll(it)
        }
        favorites.add(productId)
        preferences.edit().putStringSet(KEY_FAVORITE_PRODUCTS_LIST, favorites).apply()
        favoritesListener?.onFavoritesPreferencesUpdated(favorites)
        _preferenceUpdateFlow.tryEmit(Pair(KEY_FAVORITE_PRODUCTS_LIST, favorites))
    }

    /**
     * Follows the same copy, write and notify steps as addFavorite; removing an absent id still
     * writes and notifies.
     */
    override fun removeFavorite(productId: String) {
        val favorites = mutableSetOf<String>()
        preferences.getStringSet(KEY_FAVORITE_PRODUCTS_LIST, null)?.let {
            favorites.addAll(it)
        }
        favorites.remove(productId)
        preferences.edit().putStringSet(KEY_FAVORITE_PRODUCTS_LIST, favorites).apply()
        favoritesListener?.onFavoritesPreferencesUpdated(favorites)
        _preferenceUpdateFlow.tryEmit(Pair(KEY_FAVORITE_PRODUCTS_LIST, favorites))
    }

    /**
     * The list order follows the stored set's iteration order and carries no meaning.
     */
    override fun getBlacklistedSceneIds(): List<String> {
        return preferences.getStringSet(KEY_SCENES_BLACKLIST, null)?.toList() ?: emptyList()
    }

    /**
     * The scenes listener gets only a signal, not the new list, and is called before the flow
     * event.
     */
    override fun addSceneToBlacklist(sceneId: String) {
        val blacklist = mutableSetOf<String>()
        preferences.getStringSet(KEY_SCENES_BLACKLIST, null)?.let {
            blacklist.addAll(it)
        }
        blacklist.add(sceneId)
        preferences.edit().putStringSet(KEY_SCENES_BLACKLIST, blacklist).apply()
        scenesListener?.onScenesPreferencesUpdated()
        _preferenceUpdateFlow.tryEmit(Pair(KEY_SCENES_BLACKLIST, blacklist))
    }

    override fun removeSceneFromBlacklist(sceneId: String) {
        val blacklist = mutableSetOf<String>()
        preferences.getStringSet(KEY_SCENES_BLACKLIST, null)?.let {
            blacklist.addAll(it)
        }
        blacklist.remove(sceneId)
        preferences.edit().putStringSet(KEY_SCENES_BLACKLIST, blacklist).apply()
        scenesListener?.onScenesPreferencesUpdated()
        _preferenceUpdateFlow.tryEmit(Pair(KEY_SCENES_BLACKLIST, blacklist))
    }

    override fun getIgnoredRemotesForLinkingNotification(): List<String> {
        val data = preferences.getString(KEY_IGNORED_REMOTES_ON_DOORSTEP, null)
        return data?.let { JsonMappers.extraMapper.readValue<List<String>>(it) } ?: emptyList()
    }

    /**
     * Appends without checking for duplicates, so adding an id twice stores it twice. The listener
     * and the flow both get the full updated list.
     */
    override fun addIgnoredRemoteForLinkingNotification(id: String) {
        val ignoredRemotes = preferences.getString(KEY_IGNORED_REMOTES_ON_DOORSTEP, null)
            ?.let {
                JsonMappers.extraMapper.readValue<List<String>>(it)
            } ?: emptyList()
        val updated = ignoredRemotes + id
        preferences.edit()
            .putString(KEY_IGNORED_REMOTES_ON_DOORSTEP, JsonMappers.extraMapper.writeValueAsString(updated))
            .apply()
        doorstepListener?.onDoorstepPreferencesUpdated(updated)
        _preferenceUpdateFlow.tryEmit(Pair(KEY_IGNORED_REMOTES_ON_DOORSTEP, updated))
    }

    override fun getRoomOrder(): List<String> {
        val data = preferences.getString(KEY_ROOM_SORT_ORDER, null)
        return data?.let { JsonMappers.extraMapper.readValue<List<String>>(it) } ?: emptyList()
    }

    /**
     * Replaces the whole order. The listener gets only a signal, and it is called before the flow
     * event.
     */
    override fun setRoomOrder(order: List<String>) {
        preferences.edit().putString(KEY_ROOM_SORT_ORDER, JsonMappers.extraMapper.writeValueAsString(order)).apply()
        preferencesListener?.onRoomSortOrderUpdated()
        _preferenceUpdateFlow.tryEmit(Pair(KEY_ROOM_SORT_ORDER, order))
    }

    /**
     * With replay 0, a new collector only sees events emitted after it starts collecting.
     */
    override fun getPreferenceUpdatedFlow(): SharedFlow<Pair<String, Any?>> {
        return _preferenceUpdateFlow
    }

    /**
     * Each collection first emits null, not the stored region, and then each string or null later
     * emitted for KEY_SELECTED_REGION.
     */
    override val selectedRegionFlow: Flow<String?> get() {
        return getStringPreferenceKeyFlow(KEY_SELECTED_REGION)
    }

    /**
     * Builds a cold flow: every collector gets defaultValue first, then subscribes to the shared
     * flow and forwards the values for this key. The is String? check also accepts null, so a
     * cleared value is forwarded as null, while an event of another type for the key is skipped.
     * Events emitted before the subscription are not seen.
     */
    private fun getStringPreferenceKeyFlow(key: String, defaultValue: String? = null): Flow<String?> {
        return flow {
            emit(defaultValue)
            _preferenceUpdateFlow.asSharedFlow().collect { newValue ->
                if (newValue.first == key && newValue.second is String?) {
                    emit(newValue.second as String?)
                }
            }
        }
    }

    /**
     * Scenes are stored per widget id, for example under key "appwidget_scene_7" for id 7. Stored
     * text that fails to parse gives null instead of throwing.
     */
    override fun getAppWidgetScene(appWidgetId: Int): ShortcutButtonWidgetData? {
        val key = "$APPWIDGET_SCENE_PREFIX$appWidgetId"
        return preferences.getString(key, null)?.let {
            runCatching {
                JsonMappers.extraMapper.readValue<ShortcutButtonWidgetData>(it)
            }.getOrNull()
        }
    }

    /**
     * A null sceneId removes the widget's entry; otherwise the entry is replaced. commit writes
     * synchronously and its boolean result is ignored. No flow event is emitted.
     */
    override fun setAppWidgetScene(appWidgetId: Int, sceneId: String?, icon: String?, sceneName: String?, roomColors: Set<String>?) {
        preferences
            .edit()
            .apply {
                if (sceneId == null) {
                    remove("$APPWIDGET_SCENE_PREFIX$appWidgetId")
                } else {
                    val key = "$APPWIDGET_SCENE_PREFIX$appWidgetId"
                    val scene = ShortcutButtonWidgetData(sceneId, icon, sceneName, roomColors)
                    val value = JsonMappers.extraMapper.writeValueAsString(scene)
                    putString(key, value)
                }
            }
            .commit()
    }

    /**
     * An empty fingerprint is ignored. Otherwise the bytes are stored as standard Base64 text,
     * broken into lines of 64 characters joined by newlines. 32 bytes give 44 characters on one
     * line; 64 bytes give 88 characters, split into 64, a newline and 24.
     */
    override fun saveCertificateFingerprint(token: String, fingerprint: ByteArray) {
        if (fingerprint.isEmpty()) return

        val encryptedHash = Base64.getEncoder().encode(fingerprint)
            .toString(StandardCharsets.UTF_8)
            .chunked(64)
            .joinToString("\n", "", "")

        val data = preferences.getString(KEY_CERTIFICATE_FINGERPRINTS, null)
        val fingerprintsList = data?.let {
            JsonMappers.extraMapper.readValue<MutableList<ConfirmedFingerprints>>(it)
        } ?: mutableListOf()

        // Any earlier fingerprint for the same token is removed first, so each token keeps one
        // entry, placed at the end.
        fingerprintsList
            .apply{
                removeAll{ it.token == token }
            }.add(ConfirmedFingerprints(token, encryptedHash))

        preferences
            .edit()
            .putString(KEY_CERTIFICATE_FINGERPRINTS, JsonMappers.extraMapper.writeValueAsString(fingerprintsList))
            .apply()

        _preferenceUpdateFlow.tryEmit(Pair(KEY_CERTIFICATE_FINGERPRINTS, fingerprintsList))
    }

    /**
     * Stores the given text as is, with no empty check and no encoding. getCertificateFingerprint
     * decodes the stored text as Base64, so text that isn't valid Base64 makes that call throw.
     */
    override fun saveCertificateFingerprint(token: String, fingerprint: String) {
        val data = preferences.getString(KEY_CERTIFICATE_FINGERPRINTS, null)
        val fingerprintsList = data?.let {
            JsonMappers.extraMapper.readValue<MutableList<ConfirmedFingerprints>>(it)
        } ?: mutableListOf()

        fingerprintsList.apply{
            removeAll{ it.token == token }
        }.add(ConfirmedFingerprints(token, fingerprint))

        preferences
            .edit()
            .putString(KEY_CERTIFICATE_FINGERPRINTS, JsonMappers.extraMapper.writeValueAsString(fingerprintsList))
            .apply()

        _preferenceUpdateFlow.tryEmit(Pair(KEY_CERTIFICATE_FINGERPRINTS, fingerprintsList))
    }

    /**
     * Null when nothing is stored or no entry matches the token; otherwise the stored text is
     * decoded with the basic Base64 decoder.
     */
    override fun getCertificateFingerprint(token: String): ByteArray? {
        return preferences
            .getString(KEY_CERTIFICATE_FINGERPRINTS, null)
            ?.let {
                JsonMappers.extraMapper.readValue<List<ConfirmedFingerprints>>(it)
            }
            ?.firstOrNull{it.token == token}
            ?.fingerprint
            ?.let { Base64.getDecoder().decode(it) }
    }

    /**
     * Maps each token to its stored fingerprint text. If a token appeared twice, the later entry
     * would win.
     */
    override fun getCertificateFingerprints(): Map<String, String> {
        return preferences
            .getString(KEY_CERTIFICATE_FINGERPRINTS, null)
            ?.let {
                JsonMappers.extraMapper.readValue<List<ConfirmedFingerprints>>(it)
            }?.associate{it.token to it.fingerprint} ?: emptyMap()
    }

    /**
     * Each listener field holds one listener at a time, set by the matching setter above. The
     * writers call a listener only when it is non-null.
     */
    private var doorstepListener: CorePreferences.OnDoorstepDevicesIgnoredPreferencesListener? = null
    private var preferencesListener: CorePreferences.CorePreferencesListener? = null
    private var favoritesListener: CorePreferences.FavoritesPreferencesListener? = null
    private var scenesListener: CorePreferences.ScenePreferencesListener? = null
    /**
     * No replay and one extra slot. With no collector, an event is simply dropped. When a
     * collector hasn't yet taken the buffered event, tryEmit returns false and the new event is
     * lost; the callers here ignore that result, so removeToken's three events in a row can lose
     * the later ones.
     */
    private val _preferenceUpdateFlow = MutableSharedFlow<Pair<String, Any?>>(
        replay = 0,
        extraBufferCapacity = 1
    )

    /**
     * These strings are the stored key names, so renaming one leaves the values saved under the
     * old name unread.
     */
    companion object {
        const val KEY_COOKIES_ACCEPTED = "are_cookies_accepted"
        const val KEY_TERMS_ACCEPTED = "are_terms_accepted"
        const val KEY_TERMS_ACCEPTED_CODE = "terms_accepted_code"
        const val KEY_HUB_ONBOARDING_DATE = "hub_onboarding_date"
        const val KEY_ONBOARDING_COMPLETE = "is_onboarding_complete"
        const val KEY_SELECTED_ENVIRONMENT = "backend_environment"
        // The same text is written literally in the key check of ObserveStringPreference, so both
        // must change together.
        const val KEY_SELECTED_REGION = "selected_region"
        // JSON list of ConfirmedHubToken entries, with at most one per uuid when written through
        // setTokenForHub.
        const val KEY_CONFIRMED_HUBS = "confirmed_hubs"
        // JSON list of ConfirmedFingerprints, with one entry per token when written through
        // saveCertificateFingerprint.
        const val KEY_CERTIFICATE_FINGERPRINTS = "certificate_fingerprints"
        // JSON map from hub uuid to ConnectedTimeForHub; hubsCache mirrors its values.
        const val KEY_CONNECTED_HUBS = "connected_hubs"
        const val KEY_AUTHORIZE_GLOBAL_USER_TRANSACTION = "authorize_global_user_transaction"
        const val KEY_CONTROL_ANYWHERE_SPOTLIGHT = "ca_spotlight"
        const val KEY_COLOR_SWATCHES = "color_swatches"
        const val KEY_DISMISSED_REMOTE_OTA_DEVICE_IDS = "dismissed_ota_remote_device_ids"
        const val KEY_DEFAULT_TEMPERATURE = "default_temperature"
        const val KEY_APP_RATING_REQUEST_DATE  = "app_rating_request_date"
        const val KEY_FAVORITE_PRODUCTS_LIST  = "favorite_products_list"
        const val KEY_SCENES_BLACKLIST  = "blacklist_routines"
        const val KEY_HAS_DISMISSED_OPEN_CLOSE_SENSOR_LEARNING_MODULE  = "has_dismissed_open_close_sensor_learning_module"
        const val KEY_IGNORED_REMOTES_ON_DOORSTEP = "on_doorstep_ignored_remotes"
        const val KEY_TEMPERATURE_SWATCHES = "temperature_swatches"
        const val KEY_ROOM_SORT_ORDER = "room_sort_order"
        private const val KEY_COOKIE_POLICY_ACCEPTED_TIMESTAMP = "cookie_policy_accepted_at"
        // Only the start of the per-document keys, which add ">region>type" after it.
        private const val KEY_LEGAL_DOC_VERSION_PREFIX = "legal_document_accepted_version_"
        // Holds a single RebootForHub record shared by all hubs.
        const val KEY_LAST_REBOOT_TIME = "last_reboot_time"
        const val KEY_INTEGRATION_BASE_URL = "integration_base_url"
        const val APPWIDGET_SCENE_PREFIX = "appwidget_scene_"
        const val KEY_ALEXA_REDIRECT_URL = "alexa_redirect_url"
        // Holds the flow keys used by the events for the terms code, the legal document version,
        // the cookie policy time and cookie acceptance. The legal entry is the prefix, which is
        // also the key that setLegalDocumentAcceptedVersion emits.
        val legalReApprovalKeys = listOf(
            KEY_TERMS_ACCEPTED_CODE,
            KEY_LEGAL_DOC_VERSION_PREFIX,
            KEY_COOKIE_POLICY_ACCEPTED_TIMESTAMP,
            KEY_COOKIES_ACCEPTED
        )
    }
}

/**
 * Reads the current string, or defaultValue when the key is missing, and offers it with trySend,
 * which doesn't suspend; if the channel is closed or full, the value is dropped.
 */
internal fun ProducerScope<String?>.trySendString(
    sharedPreferences: SharedPreferences,
    key: String?,
    defaultValue: String
) {
    trySend(sharedPreferences.getString(key, defaultValue))
}
