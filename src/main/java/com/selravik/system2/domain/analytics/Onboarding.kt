package com.selravik.system2.domain.analytics

/**
 * The Onboarding analytics events and the values their parameters take.
 */
object Onboarding {
    object JalraViaFlowEvent {
        enum class JalraViaState(val value: String) {
            Begin("begin"),

            WaitForHubStartup("waitForHubStartup"),

            IsYourHubReady("isYourHubReady"),

            SearchingForHubs("searchingForHubs"),

            HubNotFound("hubNotFound"),

            ConfirmHub("confirmHub"),

            SetUserName("setUserName"),

            SetHubName("setHubName"),

            AcceptTerms("acceptTerms"),

            Complete("complete"),

            /**
             * Declared after Complete; appending at the end keeps the earlier constants' ordinals
             * unchanged.
             */
            NewHubFound("newHubFound"),
        }
    }

    object JalraViaHubFoundEvent {
        /**
         * Only two hub types; values are lowercase, so Ble becomes "ble".
         */
        enum class JalraViaHubType(val value: String) {
            Network("network"),

            Ble("ble"),
        }
    }
}
