package com.selravik.system2.domain.analytics

enum class OnboardingJalraViaFlowEventJalraViaState(val value: String) {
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
