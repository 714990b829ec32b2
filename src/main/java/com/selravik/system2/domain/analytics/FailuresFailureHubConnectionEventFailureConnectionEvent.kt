package com.selravik.system2.domain.analytics

enum class FailuresFailureHubConnectionEventFailureConnectionEvent(val value: String) {
    CannotConnectShown("cannotConnectShown"),

    TryAgainPressed("tryAgainPressed"),

    /**
     * Value starts with a lowercase i, unlike the constant name.
     */
    INeedHelpPressed("iNeedHelpPressed"),
}
