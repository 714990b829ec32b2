package app.ui2

import android.os.Build
import android.view.View
import android.view.Window

fun Window.setStatusBarLight(isLight: Boolean) {
  // Both branches keep one rule. A true isLight fits content inside the system bars, and false
  // lets it draw behind them.
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
    setDecorFitsSystemWindows(isLight)
  } else {
    // Stable, hide-navigation and fullscreen layout flags
    val layoutFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
      View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
      View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    val decorView = this.decorView
    val flags = decorView.systemUiVisibility
    // Only the three layout bits change. Every other systemUiVisibility flag already set is kept.
    decorView.systemUiVisibility = if (isLight) {
      flags and layoutFlags.inv()
    } else {
      flags or layoutFlags
    }
  }
}
