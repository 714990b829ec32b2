package app.ui2

/**
 * The base of a screen's dialog states: one instance per state, told apart by identity (the motion
 * sensor schedule's app.dispatch4.ScreenState2).
 */
abstract class BaseScreenState
