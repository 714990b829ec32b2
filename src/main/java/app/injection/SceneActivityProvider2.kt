package app.injection

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.selravik.system2.legacy_app.screens.scenes.CreateEditSceneActivity

/**
 * The scene activity's window-insets handler (kind 0, the only one made): its content draws behind the
 * system bars, so the root is padded by their top and bottom insets, as the room activity pads its root;
 * the insets pass on unchanged.
 */
class SceneActivityProvider2(
    @JvmField val activity: CreateEditSceneActivity,
    @JvmField val kind: Int,
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(0, bars.top, 0, bars.bottom)
        return insets
    }
}
