package com.selravik.system2.domain.analytics

/**
 * The Ota analytics events and the values their parameters take.
 */
object Ota {
    object HubOtaFlowEvent {
        enum class State(val value: String) {
            OtaPresented("otaPresented"),

            Downloading("downloading"),

            InstallStart("installStart"),

            RebootStart("rebootStart"),

            Complete("complete"),

            /**
             * The three failure states are declared after Complete, not next to their steps.
             */
            DownloadFailed("downloadFailed"),

            UpdateFailed("updateFailed"),

            CheckFailed("checkFailed"),
        }
    }
}
