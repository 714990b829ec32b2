package app.ui2

/**
 * The screen scaffold's top bar (app.studio.TopBar: TopBarSlot(content = { ... })) under the name
 * kit's onboarding screens give it without an import (OnboardingComponents), as app.ui.compose2 does.
 */
typealias TopBarSlot = app.studio.TopBar
