package energy.poa

/**
 * A one-time effect of the power-of-attorney screen, sent by PoaViewModel and handled once by the
 * screen (for example PoaUrlEffect: open the provider's page).
 */
interface PoaEffect
