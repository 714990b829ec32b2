package app.zenvevo

/**
 * An event of the energy settings screen that hands over a power-of-attorney page to open
 * (PoaUrlHolder).
 */
interface PoaUrlProvider
