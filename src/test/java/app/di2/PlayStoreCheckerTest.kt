package app.di2

import android.app.Application
import android.content.pm.PackageInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The music and sound screens send the user to the Play Store (for the speaker's app) only on a phone that has it: the
 * check asks the phone's package manager each time, so a store installed later counts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayStoreCheckerTest {

    @Test
    fun thePlayStoreCountsOnlyWhileItIsInstalled() {
        val app = RuntimeEnvironment.getApplication()
        val checker = PlayStoreChecker(app)
        assertEquals(false, checker.hasPlayStore())

        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.android.vending" })
        assertEquals(true, checker.hasPlayStore())
    }
}
