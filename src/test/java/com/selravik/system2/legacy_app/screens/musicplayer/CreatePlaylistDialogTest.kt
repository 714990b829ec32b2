package com.selravik.system2.legacy_app.screens.musicplayer

import android.app.Application
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.selravik.system2.legacy_app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The playlists screen's "create playlist" button opens the create-playlist sheet (as the screen does, on its
 * child fragment manager): it shows an empty name field and the OK button; closed, it lets go of its views.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreatePlaylistDialogTest {

    @Test
    fun opensWithNameFieldAndOkAndReleasesItsViewsWhenClosed() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(R.style.Theme_App) }.setup().get()
        // Stands for the playlists screen, which opens the sheet.
        val playlists = Fragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, playlists).commitNow()

        val sheet = CreatePlaylistDialog()
        sheet.show(playlists.childFragmentManager, null)
        playlists.childFragmentManager.executePendingTransactions()

        assertTrue(sheet.dialog!!.isShowing)
        val binding = sheet.binding!!
        assertEquals(View.VISIBLE, binding.playlistName.visibility)
        assertEquals("", binding.playlistName.text.toString())
        assertEquals(activity.getString(android.R.string.ok), binding.okButton.text.toString())

        sheet.dismiss()
        playlists.childFragmentManager.executePendingTransactions()
        assertNull(sheet.binding)
    }
}
