package com.selravik.system2.domain.analytics

/**
 * The Failures analytics events and the values their parameters take.
 */
object Failures {
    object FailureHubConnectionEvent {
        enum class FailureConnectionEvent(val value: String) {
            CannotConnectShown("cannotConnectShown"),

            TryAgainPressed("tryAgainPressed"),

            /**
             * Value starts with a lowercase i, unlike the constant name.
             */
            INeedHelpPressed("iNeedHelpPressed"),
        }
    }

    object FailureRequestEvent {
        /**
         * Constant names and values differ only in first-letter case.
         */
        enum class FailureRequestEvent(val value: String) {
            CreateScene("createScene"),

            EditScene("editScene"),

            RemotePairing("remotePairing"),
        }
    }
}
