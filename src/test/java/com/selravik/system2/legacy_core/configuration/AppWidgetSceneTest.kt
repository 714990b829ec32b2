package com.selravik.system2.legacy_core.configuration

import android.app.Application
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The scene a home-screen shortcut widget starts, as the widget's setup keeps it and its worker reads it back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppWidgetSceneTest {
    private val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("core", Context.MODE_PRIVATE)

    @Test
    fun eachWidgetKeepsItsSceneAcrossRestartsUntilItIsCleared() {
        val store = CorePreferencesImpl(preferences)
        store.setAppWidgetScene(7, "scene-1", "scenes_moon", "Good night", setOf("Red", "Blue"))
        store.setAppWidgetScene(8, "scene-2", null, null, null)

        val restarted = CorePreferencesImpl(preferences)
        assertEquals(ShortcutButtonWidgetData("scene-1", "scenes_moon", "Good night", setOf("Red", "Blue")), restarted.getAppWidgetScene(7))
        assertEquals(ShortcutButtonWidgetData("scene-2", null, null, null), restarted.getAppWidgetScene(8))
        assertNull(restarted.getAppWidgetScene(9))

        // No scene clears the widget; the other keeps its own.
        restarted.setAppWidgetScene(7, null, null, null, null)
        assertNull(CorePreferencesImpl(preferences).getAppWidgetScene(7))
        assertEquals("scene-2", CorePreferencesImpl(preferences).getAppWidgetScene(8)?.sceneId)

        // Unreadable saved data counts as no scene (the worker retries) instead of failing.
        preferences.edit().putString("appwidget_scene_8", "{not json").apply()
        assertNull(CorePreferencesImpl(preferences).getAppWidgetScene(8))
    }
}
