package app.ui2

import app.ui.ClickGuard

/** Runs [event] unless a tap was just handled ([ClickGuard.processEvent]), under the name the onboarding rows call it by. */
fun ClickGuard.process(event: () -> Unit) = processEvent(event)
