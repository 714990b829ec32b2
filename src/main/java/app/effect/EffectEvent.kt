package app.effect

/**
 * The one-off effects of the onboarding flows that the hub onboarding's event handler turns into
 * navigation: finish the flow, close the host activity, or open the energy estimate, the junction,
 * the usage screen or the comparison intro. Each effect is a single object, matched by identity.
 */
sealed interface EffectEvent

/** Finish the flow through the navigation context. */
data object FinishRoomEffect : EffectEvent

/** Finish the host activity itself. */
data object CloseActivityEffect : EffectEvent

/** Open the energy estimate screen. */
data object EnergyEstimateEffect : EffectEvent

/** Open the junction screen. */
data object JunctionEffect : EffectEvent

/** Open the usage tab of the energy details. */
data object TortaTixEffect : EffectEvent

/** Open the comparison intro. */
data object CompareEffect : EffectEvent
