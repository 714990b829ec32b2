// Shrunk Google Play services names that the app's files use, mapped to the real library classes.
package r5

typealias k_2 = com.google.android.gms.common.api.ResolvableApiException

/** r5.b_2.a: the options the Play services clients are built with, none (Api.ApiOptions.NO_OPTIONS). */
object b_2 {
    @JvmField
    val a: com.google.android.gms.common.api.Api.ApiOptions.NoOptions = com.google.android.gms.common.api.Api.ApiOptions.NO_OPTIONS
}

/** r5.e.b: the clients' default settings (GoogleApi.Settings.DEFAULT_SETTINGS). */
object e {
    @JvmField
    val b: com.google.android.gms.common.api.GoogleApi.Settings = com.google.android.gms.common.api.GoogleApi.Settings.DEFAULT_SETTINGS
}
