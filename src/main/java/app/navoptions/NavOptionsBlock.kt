package app.navoptions

/**
 * The hub flow's navigation options (HubEventHandler's select-hub and update-hub steps, kinds 9 and 24) under
 * the name the handler builds them by: ConfigMapperFunction, whose kinds 9 and 24 are those NavOptionsBuilder blocks.
 */
typealias NavOptionsBlock = app.devices.onboarding.ConfigMapperFunction
