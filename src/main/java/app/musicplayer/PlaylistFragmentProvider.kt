/*
 * Supplies the playlist fragment's lazy values and click actions, chosen by selector: its nav
 * controller, the groupId argument, the activity-scoped MusicPlayerViewModel, launching an
 * external player app, and navigating up. The action branches return Unit so that every branch
 * fits the () -> Any? type.
 */
package app.musicplayer

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.ui.NavigationUtils
import com.selravik.system2.legacy_app.screens.musicplayer.PlaylistFragment

class PlaylistFragmentProvider(private val fragment: PlaylistFragment, private val selector: Int) : () -> Any? {
  override fun invoke(): Any? = when(this.selector) {
      0 -> NavigationUtils.findNavController(this.fragment)
      // Null when there are no arguments or no groupId entry; unlike the session fragment's
      // lookup, this does not throw.
      1 -> this.fragment.getArguments()?.getString("groupId")
      2 -> {
        // Activity-scoped view model lookup
        val storeProducer: () -> Any? = OwnerComponentProvider(0, this.fragment)
        val extrasProducer: () -> Any? = OwnerComponentProvider(1, this.fragment)
        val factoryProducer: () -> Any? = OwnerComponentProvider(2, this.fragment)
        val store = storeProducer.invoke() as ViewModelStore
        val factory = factoryProducer.invoke() as ViewModelProvider.Factory
        val creationExtras = extrasProducer.invoke() as CreationExtras
        // Store, factory and extras all come from the activity, so every fragment of that activity
        // gets the same MusicPlayerViewModel instance.
        ViewModelProvider.create(store, factory, creationExtras).get(MusicPlayerViewModel::class)
      }
      3 -> {
        // Opens the Sonos app, or its store page when it is not installed
        val context = this.fragment.requireContext()
        try {
          // getPackageInfo throws NameNotFoundException when the package is absent, which sends
          // control to the store fallback; the launch runs only after this check passes.
          context.getPackageManager().getPackageInfo("com.sonos.acr2", 0)
          val launchContext = this.fragment.requireContext()
          launchContext.startActivity(launchContext.getPackageManager().getLaunchIntentForPackage("com.sonos.acr2"))
        } catch (e: PackageManager.NameNotFoundException) {
          // Without a Play Store, the click does nothing.
          if (this.fragment.appInfo.hasPlayStore()) {
            this.fragment.requireContext().startActivity(Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.sonos.acr2")))
          }
        }
        Unit
      }
      4 -> {
        this.fragment.navController.navigateUp()
        Unit
      }
      else -> {
        this.fragment.navController.navigateUp()
        Unit
      }
  }
}
