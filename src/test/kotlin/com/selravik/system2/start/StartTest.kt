package com.selravik.system2.start

import android.content.Intent
import com.selravik.system2.legacy_app.screens.Ihs2Activity
import com.selravik.system2.legacy_app.screens.intro.IntroActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import testing.AppProcessRunner

/** The program's start: the launcher activity, as the system launches it, hands its intent on to StartActivity. */
@RunWith(AppProcessRunner::class)
class StartTest {

    @Test
    fun launcherHandsOverToStartActivity() {
        val launcher = Robolectric.buildActivity(Ihs2Activity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        val next = shadowOf(launcher).nextStartedActivity
        assertEquals(StartActivity::class.java.name, next.component?.className)
        assertTrue(launcher.isFinishing)
    }

    @Test
    fun firstStartOpensTheIntro() {
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        // The view model bootstraps off the main thread, then sends its one event.
        val deadline = System.currentTimeMillis() + 10_000
        while (!start.isFinishing && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertEquals(IntroActivity::class.java.name, shadowOf(start).nextStartedActivity?.component?.className)
        assertTrue(start.isFinishing)
    }
}
