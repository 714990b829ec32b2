package app.core2

import android.content.Context
import android.content.SharedPreferences
import com.selravik.system2.data.model.dto.config.FeatureFlagDTO
import com.selravik.system2.data.source.config.PreferencesSystemConfigDataSourceDataSourceLastSavedStateTypeReference
import com.selravik.system2.legacy_core.configuration.CorePreferences
import deserializers.JsonMappers

/**
 * The system configuration's preference store, as the feature-flag sync (DeviceSyncManager's eventSource) reads it:
 * the per-key overrides (a flag's Boolean, a rating's Long, an endpoint's String) and, in [secondary], the feature
 * flags of the last sync, which the sync saves as JSON under "last_saved_state".
 */
class Handler2 {

    constructor(context: Context) {
        overrides = context.getSharedPreferences("system_config_overrides", Context.MODE_PRIVATE)
        secondary = context.getSharedPreferences("system_config", Context.MODE_PRIVATE)
    }

    /**
     * The favourites form (the home's favourites view model, app.devices.actions.DevicesViewModel): the storage
     * helper with the favourites source ([primary], the home's favourite devices) that its favourites sync follows.
     */
    constructor(context: Context, primary: Any) : this(context) {
        this.primary = primary
    }

    /** The favourites source in the favourites form; null in the configuration form. */
    var primary: Any? = null
        private set

    /**
     * The product link form (the product page's link loader, product.url.ProductUrlLoader): the app's preferences,
     * whose selected region picks the link, and the holder of the product links service ([productLinks]).
     */
    constructor(context: Context, preferences: CorePreferences, productLinks: Any) : this(context) {
        this.preferences = preferences
        this.productLinks = productLinks
    }

    /** The app's preferences in the product link form. */
    lateinit var preferences: CorePreferences
        private set

    /** The product links holder (app.core.ProductHolder over the links service) in the product link form. */
    var productLinks: Any? = null
        private set

    /**
     * The message center form (a message row's action, app.messagecenter's item builder): the notification id
     * ([payload]), which the row's click marks read, and the [device] the click opens. It has no preference store.
     */
    constructor(payload: Any?, device: Any?) {
        this.payload = payload
        this.device = device
    }

    /** The notification id in the message center form. */
    var payload: Any? = null
        private set

    /** The notification's device in the message center form. */
    var device: Any? = null
        private set

    private lateinit var overrides: SharedPreferences

    lateinit var secondary: SharedPreferences
        private set

    /**
     * Every override, keyed by its config key; the sync applies a value only where its type fits the section.
     */
    fun getAll2(): Map<String, *> = overrides.all

    /**
     * The feature flags the last sync saved, keyed by flag key; null when none were saved or the JSON can't be read.
     */
    fun getLastSavedState(): Map<String, FeatureFlagDTO>? =
        secondary.getString("last_saved_state", null)?.let { json ->
            runCatching {
                JsonMappers.extraMapper.readValue(json, PreferencesSystemConfigDataSourceDataSourceLastSavedStateTypeReference())
            }.getOrNull()
        }
}
