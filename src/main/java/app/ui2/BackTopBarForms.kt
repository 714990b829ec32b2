package app.ui2

import androidx.compose.runtime.Composable
import app.choice.ActionHandler

/*
 * The back-arrow top bars the onboarding and room screens draw in their TopBarSlot as
 * `ScreenComposables.renderBackTopBar(...)` (OnboardingComponents, RoomScreens). Extensions beside
 * the object, because ScreenComposablesObject.kt is in the compiled set.
 */

/** A top bar with only a back arrow; a tap calls [onBack] ([BackNavigationBar]). */
@Composable
fun ScreenComposables.renderBackTopBar(onBack: () -> Unit) = BackNavigationBar(onBack = onBack)

/** The back-arrow top bar of a choice screen (the heat-source confirmation): back dismisses it. */
@Composable
fun ScreenComposables.renderBackTopBar(actionHandler: ActionHandler) =
    BackNavigationBar(onBack = { actionHandler.onDismiss() })
