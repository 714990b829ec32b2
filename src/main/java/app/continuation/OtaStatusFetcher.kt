package app.continuation

import com.selravik.system2.data.source.api.hub.ConnectAPI

/** Suspending call that reads the OTA status from the hub. */
fun otaStatusRequest(api: ConnectAPI): suspend () -> Any? = { api.otaStatus() }
