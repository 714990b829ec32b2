package com.selravik.system2.domain.analytics

/**
 * Only two hub types; values are lowercase, so Ble becomes "ble".
 */
enum class OnboardingJalraViaHubFoundEventJalraViaHubType(val value: String) {
    Network("network"),

    Ble("ble"),
}
