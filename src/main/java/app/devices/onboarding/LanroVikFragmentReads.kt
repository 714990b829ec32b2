package app.devices.onboarding

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.navigation.NavController
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.LanroVikTwoSuggestionsFragment

// What this package's pieces read from the two-button suggestions screen under names its own members keep private
// (the fragment keeps its placeholderColor and navigation private; these reads serve the other files).

/**
 * The easing of the suggestions pager's 300 ms page scrolls (ScrollRoutine back to the first page,
 * SuggestionDelayCollector on to the second), under the name they read from the fragment: compose's standard
 * FastOutSlowInEasing (a tween's default). The fragment's own placeholderColor (a Color for its pager) is private to it.
 */
val LanroVikTwoSuggestionsFragment.placeholderColor: Easing get() = FastOutSlowInEasing

/** The screen's nav controller (ShortcutPatternCallback opens the scene picker with it). */
val LanroVikTwoSuggestionsFragment.navigation: NavController get() = getNavController()
