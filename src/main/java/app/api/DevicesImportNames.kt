package app.api

import com.google.android.gms.common.api.GoogleApi

// Names imported under this package (devices' files: the Thread credentials repository), for the Google API client
// pieces the code uses.

/** The client settings the Thread client is built with. */
object ApiSettings {
    /** The default settings (GoogleApi.Settings.DEFAULT_SETTINGS). */
    @JvmField
    val DEFAULT: GoogleApi.Settings = GoogleApi.Settings.DEFAULT_SETTINGS
}

typealias ApiOptions = com.google.android.gms.common.api.Api.ApiOptions
