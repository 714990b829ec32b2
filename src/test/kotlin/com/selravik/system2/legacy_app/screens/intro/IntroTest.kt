package com.selravik.system2.legacy_app.screens.intro

import com.selravik.system2.legacy_app.screens.terms.TermsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testing.AppProcessRunner

/** The intro the first start opens (StartTest): a new user is taken on to the terms, and the intro closes. */
@RunWith(AppProcessRunner::class)
class IntroTest {

    @Test
    fun aNewUserGoesOnToTheTerms() {
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        val next = shadowOf(intro).nextStartedActivity
        assertEquals(TermsActivity::class.java.name, next?.component?.className)
        assertTrue(intro.isFinishing)
        // The terms screen opens on its own graph's view models (no crash drawing it).
        val terms = Robolectric.buildActivity(TermsActivity::class.java, next).setup().get()
        assertTrue(!terms.isFinishing)
    }
}
