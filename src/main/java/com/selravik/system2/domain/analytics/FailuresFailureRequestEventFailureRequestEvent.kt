package com.selravik.system2.domain.analytics

/**
 * Constant names and values differ only in first-letter case.
 */
enum class FailuresFailureRequestEventFailureRequestEvent(val value: String) {
    CreateScene("createScene"),

    EditScene("editScene"),

    RemotePairing("remotePairing"),
}
