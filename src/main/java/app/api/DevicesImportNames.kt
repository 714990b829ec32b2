package app.api

// Names the first commit imports under this package (devices' files), as type aliases of the classes the code
// uses for them, so those import lines stand as first written.

typealias ApiSettings = com.google.android.gms.common.api.GoogleApi.Settings
typealias ApiOptions = com.google.android.gms.common.api.Api.ApiOptions
