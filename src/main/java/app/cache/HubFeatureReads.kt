package app.cache

import app.experimental.HubFeatureItem
import app.home3.ConfigPreferences
import com.google.android.gms.internal.measurement.H1_2
import com.selravik.system2.domain.model.config.HubApiFeaturesSupport

// The names HubFeatureFilter reads a RepositoryTask built as (ConfigPreferences, H1_2) by: its
// repository and dependency are declared Any?, so these stand on Any? and cast (a task built
// otherwise throws ClassCastException).

/** The experimental features' store: the task's preferences. */
internal val Any?.catalog: ConfigPreferences get() = this as ConfigPreferences

/** The experimental features as last published. */
internal fun ConfigPreferences.items(): List<HubFeatureItem> = currentFlow.value

/** Whether the hub supports [feature] (the task's hub feature support, H1_2.d). */
internal fun Any?.isSupported(feature: HubApiFeaturesSupport): Boolean = (this as H1_2).d(feature)
