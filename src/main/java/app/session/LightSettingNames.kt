package app.session

/**
 * The wake-up scene's light-level edit (start and end level of the light transition) under the name
 * lightSettingUpdateJob dispatches it: the same two-int scene transform as [StateTransformer], which no other file
 * constructs.
 */
typealias UpdateLightSettings = StateTransformer
