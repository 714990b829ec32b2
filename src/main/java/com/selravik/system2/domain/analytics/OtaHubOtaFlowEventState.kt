package com.selravik.system2.domain.analytics

enum class OtaHubOtaFlowEventState(val value: String) {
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
