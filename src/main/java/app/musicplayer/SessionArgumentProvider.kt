/*
 * Supplies the session fragment's lazy values: 0 gives its nav controller, 1 the required groupId
 * argument, throwing IllegalArgumentException when it is absent, and any other selector a Glide
 * request manager bound to the fragment.
 */
package app.musicplayer

import app.ui.NavigationUtils
import com.bumptech.glide.Glide
import com.selravik.system2.legacy_app.screens.musicplayer.SessionFragment

class SessionArgumentProvider(private val fragment: SessionFragment, private val selector: Int) : () -> Any? {
  override fun invoke(): Any? = when(this.selector) {
      0 -> NavigationUtils.findNavController(this.fragment)
      1 -> this.fragment.getArguments()?.getString("groupId") ?: throw IllegalArgumentException()
      else -> Glide.with(this.fragment)
  }
}
