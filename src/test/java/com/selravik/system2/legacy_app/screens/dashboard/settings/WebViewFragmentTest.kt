package com.selravik.system2.legacy_app.screens.dashboard.settings

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import app.home4.WebviewGoodToKnowArgs
import com.selravik.system2.legacy_app.R
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import settings.WebViewFragmentComponent
import testing.ComposeScreen
import java.lang.reflect.Proxy

/**
 * The in-app web page (a settings link opens it with an address and a title): it loads the address,
 * shows the title, opens links tapped in the page in the browser, and its back arrow goes back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WebViewFragmentTest.HiltApp::class)
class WebViewFragmentTest {

    // The Hilt components the app's dependency graph gives an entry-point fragment (the graph itself
    // is not built yet): the application's context-fix flag (none bound) and the fragment component.
    class HiltApp : Application(), GeneratedComponentManager<Any> {
        override fun generatedComponent(): Any =
            object : GeneratedComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint {
                override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
            }
    }

    class HiltActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
        override fun generatedComponent(): Any =
            object : GeneratedComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint {
                override fun fragmentComponentBuilder() = object : FragmentComponentBuilder {
                    override fun fragment(fragment: Fragment) = this
                    override fun build(): FragmentComponent =
                        object : FragmentComponent, GeneratedComponent, WebViewFragmentComponent {}
                }
            }
    }

    // A back stack without screens behind it, standing for the app's navigation host.
    @Navigator.Name("stack")
    private class StackNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    // Only for its sending of the apply notifications of Compose state (the page opens its own activity).
    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private fun View.findWebView(): WebView? = when (this) {
        is WebView -> this
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findWebView() }
        else -> null
    }

    @Test
    fun loadsThePassedPageAndGoesBack() {
        val activity = Robolectric.buildActivity(HiltActivity::class.java)
            .apply { get().setTheme(R.style.Theme_App) }.setup().get()
        val nav = NavController(activity)
        val stack = StackNavigator().also { nav.navigatorProvider.addNavigator(it) }
        nav.graph = NavGraph(NavGraphNavigator(nav.navigatorProvider)).apply {
            addDestination(NavDestination(stack).apply { route = "settings" })
            addDestination(NavDestination(stack).apply { route = "web_view" })
            setStartDestination("settings")
        }
        nav.navigate("web_view")

        val page = WebViewFragment().apply {
            // The address as its writer (the settings' good-to-know link) puts it; the title beside it.
            arguments = WebviewGoodToKnowArgs("https://example.org/terms").arguments
                .apply { putString("title", "Terms of use") }
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        Navigation.setViewNavController(page.requireView(), nav)
        shadowOf(Looper.getMainLooper()).idle()
        compose.waitForIdle()

        compose.onNodeWithText("Terms of use").assertExists()
        val webView = page.requireView().findWebView()!!
        assertEquals("https://example.org/terms", shadowOf(webView).lastLoadedUrl)

        // A link tapped in the page opens in the browser; the page stays.
        val link = Uri.parse("https://example.org/privacy")
        val tap = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WebResourceRequest::class.java)) { _, method, _ ->
            check(method.name == "getUrl") { "only the link's address is read, not ${method.name}" }
            link
        } as WebResourceRequest
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, tap))
        assertEquals(Intent.ACTION_VIEW to link, shadowOf(activity).nextStartedActivity.let { it.action to it.data })

        compose.onNodeWithContentDescription(activity.getString(R.string.back_button)).performClick()
        assertEquals("settings", nav.currentDestination?.route)
    }
}
