package com.selravik.system2.legacy_app.screens.scenes.wakeup.item

import org.junit.Assert.assertEquals
import org.junit.Test

/** The fade lengths a wake-up scene offers, in seconds, as the wake-up screen lists them (ascending). */
class FadeTest {

    @Test
    fun wakeUpFadesRunTenToSixtyMinutes() {
        val minutes = Fade.entries.map { it.value }.sorted().map { it / 60 }

        assertEquals(listOf(10L, 15L, 20L, 30L, 40L, 60L), minutes)
    }
}
