package app.ui.compose5

import android.app.Application
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.navigation.navOptions
import app.analytics.ItemSpecRegistry
import app.holder.TypedHolder
import app.screen.state.ItemDescriptor
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.ScreenRoute
import app.screen.state.UnknownState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import routing.popUpToScreen

/**
 * A feature's screens in the compose navigation: the feature's graph starts at its first screen, the destination listener finds
 * each screen's analytics name by the route it was reached under, and going on can pop the back stack to an earlier screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavProvidersTest {
    private val nav = NavHostController(RuntimeEnvironment.getApplication()).apply {
        navigatorProvider.addNavigator(ComposeNavigator())
    }

    // The add-hub feature's screens (app.addhub.AddHubFeature and its steps) are not in the build yet: two screens alike.
    private class Screen(graph: ItemDescriptor, route: String, override val style: TypedHolder) : ItemSpec {
        override val kind = NavRoute(graph, route)
        override fun render(composableScope: NavGraphBuilder, composableContext: NavHostController) =
            composableScope.composable(kind.getPath()) {}
    }

    private val addHub = object : ItemDescriptor {
        override val title = "add_hub"
        val start = Screen(this, "start", ScreenRoute("JalraViaStart"))
        val scan = Screen(this, "scan", UnknownState("JalraViaScan"))
        override val spec: ItemSpec get() = start
        override fun render(composableScope: NavGraphBuilder, composableContext: NavHostController) =
            listOf(start, scan).forEach { composableScope.addProvider(composableContext, it) }
    }

    @Test
    fun theFeatureStartsAtItsFirstScreenAndEachScreenIsFoundByItsRoute() {
        nav.graph = nav.createGraph(startDestination = "add_hub") { registerProvider(nav, addHub) }
        assertEquals("add_hub/start", nav.currentDestination?.route)

        nav.navigate(addHub.scan.kind.build())
        // What the destination listener logs for the destination reached.
        assertEquals("JalraViaScan", ItemSpecRegistry.specs[nav.currentDestination?.route]?.style?.value)
    }

    @Test
    fun goingOnCanPopTheBackStackToAnEarlierScreenWhichStays() {
        val options = navOptions { popUpToScreen(addHub.scan, this) }
        assertEquals("add_hub/scan", options.popUpToRoute)
        assertFalse(options.isPopUpToInclusive())
    }
}
