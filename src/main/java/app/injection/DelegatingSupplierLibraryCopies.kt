// Library-copy branches of DelegatingSupplier (DelegatingSupplier.kt), kept for reference, not compiled.
// They copy Compose, Material and DataStore internals under shrunk names of another build; the app's jobs never run them.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.injection

import B0.Z0_2
import D0.K_2
import H0.O1_2
import H0.P1
import H0.V0_2
import H0.y0_2
import Q5.X3_2
import androidx.compose.foundation.text.Handle as e0_2
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.unit.Density
import android.content.Context
import android.view.accessibility.AccessibilityManager
import java.io.File
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

private class DelegatingSupplierLibraryCopies(val kind: Int, val first: Any?, val second: Any?) {
  @Suppress("UNCHECKED_CAST")
  fun invoke(): Any {
    return when (kind) {
      1 -> {
        val value = first as G1.u_2
        val ref = second as MutableState<G1.u_2>
        // Writes only when A1.B_2.a returns false for the b fields or the c fields differ, so an
        // unchanged value causes no write.
        if (!A1.B_2.a(value.b, ref.value.b) || value.c != ref.value.c) ref.setValue(value)
        Unit
      }
      2 -> {
        (first as Z0_2).u.invoke(G1.m((second as G1.n).e))
        true
      }
      4 -> {
        val viewportSize = (second as MutableState<N1.k_2>).value.a
        val deviceManipulationController = first as K_2
        val bounds =
          deviceManipulationController.g() ?: return Offset(Offset.d)
        val component = deviceManipulationController.d?.let { it.a.a }
        // Missing bounds, a missing or empty text, or no saved id all give the c1.c_2.d result
        // instead of a position.
        if (component == null || component.A.length == 0) return Offset(Offset.d)

        val savedUMIMapId =
          deviceManipulationController.n.value as e0_2? ?: return Offset(Offset.d)
        val umiMapId =
          when (savedUMIMapId) {
            // The id packs two ints in one long: Cursor and SelectionStart take the high 32 bits,
            // SelectionEnd the low 32. For 0x0000000500000009 that is 5 and 9.
            e0_2.Cursor,
            e0_2.SelectionStart,
            -> (deviceManipulationController.i().b shr 32).toInt()
            e0_2.SelectionEnd -> (deviceManipulationController.i().b and 0xFFFFFFFFL).toInt()
          }
        val pathMapHolder =
          deviceManipulationController.d?.d() ?: return Offset(Offset.d)
        val text =
          deviceManipulationController.d?.let { it.a.a } ?: return Offset(Offset.d)
        // Bounded by 0 and the text length, so the text length itself is a valid offset.
        val transformedOffset =
          X3_2.i(deviceManipulationController.b.h(umiMapId), 0, text.A.length)
        val xCenter = Offset.e(pathMapHolder.d(bounds.a))
        val bundledPathMap = pathMapHolder.a
        val tileSize = bundledPathMap.g(transformedOffset)
        val lineLeft = bundledPathMap.i(tileSize)
        val lineRight = bundledPathMap.j(tileSize)
        // min and max keep the range ordered whichever side of the line is larger.
        val centerX = X3_2.h(xCenter, min(lineLeft, lineRight), max(lineLeft, lineRight))
        // The width sits in the high 32 bits. Halving truncates, so a width of 101 allows 50.
        val roomWidth = (viewportSize shr 32).toInt()
        // Unspecified when the handle is more than half the width away from its line,
        // otherwise centred vertically on that line.
        if (abs(xCenter - centerX) > roomWidth / 2) {
          Offset(Offset.d)
        } else {
          val lineTop = bundledPathMap.l(tileSize)
          // Midpoint between the two edges: with l at 40 and e at 60 this gives 50.
          Offset(Offset(centerX, (bundledPathMap.e(tileSize) - lineTop) / 2 + lineTop))
        }
      }
      5 -> {
        val draggable = first as E0.v_2
        val value = draggable.n as E0.s_2
        val sv = draggable.d().c(second)
        // A NaN reading leaves both states untouched. Otherwise the first is set to it, the second
        // zeroed and h(null) called, all before h(second) applies the new target.
        if (!sv.isNaN()) {
          (value.a.l as MutableFloatState).h(sv)
          (value.a.m as MutableFloatState).h(0f)
          draggable.i(null)
        }
        draggable.h(second)
        Unit
      }
      6 -> {
        ((first) as ModalBottomSheetState).c = second as Density?
        Unit
      }
      14 -> {
        val draggableState = first as H0.r_2
        val downPointerPositionState = draggableState.m
        val intSize = draggableState.d()
        val target = second as P1
        val downPointerPosition = intSize.c(target)
        // Same order as kind 5: reset on a non-NaN reading, then g(target).
        if (!downPointerPosition.isNaN()) {
          downPointerPositionState.a.i.h(downPointerPosition)
          downPointerPositionState.a.j.h(0f)
          draggableState.h(null)
        }
        draggableState.g(target)
        Unit
      }
      15 -> {
        ((first) as O1_2).d = second as Density?
        Unit
      }
      16 -> {
        ((first) as O1_2).let { robot ->
          if (robot.c.c(P1.PartiallyExpanded)) pi.F_2.y(second as CoroutineScope, null, null, V0_2(robot, null), 3)
        }
        true
      }
      17 -> {
        val externalAccessibilityServicesLock = first as y0_2
        val accessibilityServicesManager = second as AccessibilityManager

        // The same object is removed as both listener kinds. Each call's boolean result is
        // ignored, so an unregistered listener passes silently.
        accessibilityServicesManager.removeTouchExplorationStateChangeListener(
          externalAccessibilityServicesLock
        )
        accessibilityServicesManager.removeAccessibilityStateChangeListener(
          externalAccessibilityServicesLock
        )
        Unit
      }
      18 -> {
        val context = first as Context
        val fileName = (second as I2.b_2).a
        val absolutePath =
          File(context.applicationContext.filesDir, "datastore/$fileName").absolutePath
        g8.a_2.p(absolutePath, false)
      }
      20 -> {
        val builder = first as M0.b_2<*>
        val values = builder.X
        val size = builder.A
        // Only indices below A are visited, so entries of X at or past A are skipped.
        for (index in 0 until size) {
          ((second) as K0.u_2<Any?>).x(values[index] as Any)
        }
        Unit
      }
      26 -> {
        val context = first as Context
        // Unlike kind 18, this appends the extension: name "settings" gives
        // filesDir/datastore/settings.preferences_pb.
        val fileName = (second as M2.b_2).a + ".preferences_pb"
        File(context.applicationContext.filesDir, "datastore/$fileName")
      }
      else -> Unit
    }
  }
}
