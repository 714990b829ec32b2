package app.devices.ui

import com.selravik.system2.legacy_app.screens.dashboard.devices.config.ButtonClickPatternFragment
import app.devices.shrunk.W
import app.devices.shrunk.f
import app.devices.shrunk.d
import app.devices.shrunk.c

/**
 * Case indexes repeat in steps of three. Indexes 0, 3 and 6 call f(), indexes 1, 4 and 7 call d(),
 * and every other index calls c().
 */
class ButtonClickPatternStateGetter(
  val fragment: ButtonClickPatternFragment,
  val caseIndex: Int,
) : () -> Any {

  override fun invoke(): Any {
    return when (caseIndex) {
      0 -> fragment.W().f()
      1 -> fragment.W().d()
      2 -> fragment.W().c()
      3 -> fragment.W().f()
      4 -> fragment.W().d()
      5 -> fragment.W().c()
      6 -> fragment.W().f()
      7 -> fragment.W().d()
      else -> fragment.W().c()
    }
  }
}
