package Aa

// The app's compiled lambda classes under the shrunk names the hand-lowered constraint layouts give them.

/** The constraint layout's onHelpersChanged (what K0.q_2.h runs after a composition whose helpers changed). */
typealias e = () -> Unit
