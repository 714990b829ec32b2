/*
 * Packs three composable bodies into one Function2. Each constructor fixes kind and stores that
 * body's inputs in target, arg, flag and extra, and invoke casts them back before use. Kind 0
 * draws a toggle bar inside a ConstraintLayout scope. Kind 1 shows either an empty-room view or a
 * device list for a room. Kind 2 shows either a row with an animated image and two text lines, or
 * a selectable row driven by a MutableState. Each body first checks whether it may skip; otherwise
 * it caches its click lambdas in the composer and rebuilds one only when a captured input is
 * reported changed or the slot still holds the sentinel K0.k_2.a.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.dashboard.messagecenter

import app.ui.compose5.rowMeasurePolicy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.compose5.modifierMaterializerOf as materializerOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.State
import app.ui.CallbackInvoker
import app.consumption.CategoryActionReference
import app.devices.onboarding.ActionLambda
import app.devices.ui2.RoomCardModel
import app.rooms.screens.RoomScreens
import app.rooms.state.MoveInDeviceNavigator
import app.rooms.state.RoomDevicesSummaryUiState
import app.rooms.ui.ActionDispatcher
import app.ui2.AppTheme
import app.tokens.TypesetFactory
import app.tokens.Typesets
import app.ui.components.SurfaceStyle
import app.ui2.BrightnessComposables
import app.ui2.OnboardingBar
import app.ui2.StringResources
import androidx.compose.ui.platform.LocalContext
import app.ui2.TextAnimUtils
import com.google.android.gms.internal.measurement.z2_2
import androidx.constraintlayout.compose.ConstraintLayoutScope
import T1.b
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import app.ui2.H
import app.ui2.z
import app.ui2.O
import app.ui2.P
import app.ui2.R
import app.ui2.U
import app.ui2.a
import app.ui2.d0
import app.ui2.f
import app.ui2.h
import app.ui2.m
import app.ui2.n
import app.ui2.r
import app.ui2.k
import app.ui2.k0
import app.ui2.g0

/**
 * Shared composable body for three screens; [kind] picks the one that runs.
 */
public final class ComposeContentLambda : Function2<K0.l_2, Int, Unit> {
  /**
   * Set only by the constructors to 0, 1 or 2; invoke sends 0 and 1 to their own branches and any
   * other value to the else branch, which only the third constructor reaches.
   */
  @JvmField
  public val kind: Int

  /**
   * Holds the ConstraintLayoutScope, the RoomCardModel or the MutableState, depending on kind;
   * invoke casts it back to that type, so it must match the constructor that set kind.
   */
  @JvmField
  public val target: Any

  /**
   * Holds the T1.b_2 reference, the RoomDevicesSummaryUiState or the selection callback, each cast
   * back by the matching branch.
   */
  @JvmField
  public val arg: Any

  /**
   * For kind 0 it is the first argument to toggleBar, for kind 1 the fourth argument to
   * roomDevicesContent, and for kind 2 it picks which of the two rows is drawn.
   */
  @JvmField
  public val flag: Boolean

  /**
   * Holds the click callback, the MoveInDeviceNavigator or the label text, depending on kind.
   */
  @JvmField
  public val extra: Any

  public constructor(scope: ConstraintLayoutScope, reference: T1.b_2, flag: Boolean, onClick: () -> Unit) {
    kind = 0
    target = scope
    arg = reference
    this.flag = flag
    extra = onClick
  }

  public constructor(
    room: RoomCardModel,
    summary: RoomDevicesSummaryUiState,
    navigator: MoveInDeviceNavigator,
    flag: Boolean,
  ) {
    kind = 1
    target = room
    arg = summary
    extra = navigator
    this.flag = flag
  }

  public constructor(flag: Boolean, state: MutableState<*>, onSelect: Function1<*, *>, value: String) {
    kind = 2
    this.flag = flag
    target = state
    arg = onSelect
    extra = value
  }

  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: K0.l_2, p2: Int) {
    when (kind) {
      0 -> {
        // Skips only when the low two bits of p2 equal 2 and z() on the composer returns true; p2
        // = 6 gives 2, so z() decides, while p2 = 7 gives 3 and the body always runs.
        if ((p2 and 3) == 2 && (p1 as K0.p_2).z()) {
          p1.skipToGroupEnd()
        } else {
          val style = SurfaceStyle.Subtle
          val it = Modifier.padding(end = AppTheme.spaceLarge)
          val composer = p1 as Composer
          composer.startReplaceableGroup(1053830527)
          var value = composer.rememberedValue()
          val empty = K0.k_2.a
          // The sentinel marks an empty slot, so TOGGLE_BAR is stored on first composition and
          // reused afterwards with no change check, since it depends on nothing held by this
          // instance.
          if (value === empty) {
            value = ConstrainLambda.TOGGLE_BAR
            composer.d0(value)
          }
          val block = value as Function1<Any?, Unit>
          composer.r(false)
          val reference = arg as T1.b_2
          // The scope's b combines the end padding, the reference and the remembered block, and
          // its result is what toggleBar receives as its second argument.
          val onClick2 = (target as ConstraintLayoutScope).b(it, reference, block)
          composer.R(1053836364)
          val onClick = extra as () -> Unit
          val changed = composer.f(onClick)
          var value_ = composer.H()
          // A new CallbackInvoker wraps onClick only when f reports onClick changed or the slot is
          // empty, so a stable callback keeps the same wrapper across recompositions.
          if (changed || value_ === empty) {
            value_ = CallbackInvoker(onClick, 19)
            composer.d0(value_)
          }
          val tmp = value_ as () -> Unit
          composer.r(false)
          OnboardingBar.toggleBar(flag, onClick2, false, style, null, tmp, composer, 3072, 20)
        }
      }
      1 -> {
        if ((p2 and 3) == 2 && (p1 as K0.p_2).z()) {
          p1.skipToGroupEnd()
        } else {
          val it_ = target as RoomCardModel
          val empty = K0.k_2.a
          // An empty device list selects the empty-room view; each branch passes its own pair of
          // keys to R before caching its callbacks.
          if (it_.devices.isEmpty()) {
            val composer = p1 as K0.p_2
            composer.R(-616004134)
            composer.R(1227058916)
            val navigator = extra as MoveInDeviceNavigator
            val changed = composer.h(navigator)
            var value = composer.H()
            if (changed || value === empty) {
              // The reference targets the navigator's onTransferDevicesIn and is rebuilt only when
              // h reports a different navigator or the slot is empty.
              value = CategoryActionReference(0, navigator, MoveInDeviceNavigator::class.java,
                  "onTransferDevicesIn", "onTransferDevicesIn()V", 0, 23)
              composer.d0(value)
            }
            composer.r(false)
            val tmp = value as () -> Unit
            RoomScreens.emptyRoomContent(arg as RoomDevicesSummaryUiState, tmp, composer, 0)
            composer.r(false)
          } else {
            val composer = p1 as K0.p_2
            composer.R(-615796434)
            composer.R(1227065284)
            val navigator = extra as MoveInDeviceNavigator
            val changed = composer.h(navigator)
            var value = composer.H()
            if (changed || value === empty) {
              val reference = CategoryActionReference(0, navigator, MoveInDeviceNavigator::class.java,
                  "onTransferDevicesIn", "onTransferDevicesIn()V", 0, 24)
              composer.d0(reference)
              value = reference
            }
            composer.r(false)
            val tmp = value as () -> Unit
            composer.R(1227067863)
            val changedRoom = composer.h(it_)
            val navigator2 = extra as MoveInDeviceNavigator
            // The non-short-circuit or makes both h calls run every time, even when the room alone
            // already reports a change.
            val changedAny = changedRoom or composer.h(navigator2)
            var value_ = composer.H()
            if (changedAny || value_ === empty) {
              // ActionDispatcher captures both the room and the navigator, so it is rebuilt when
              // either one is reported changed.
              value_ = ActionDispatcher(0, it_, navigator2)
              composer.d0(value_)
            }
            val onToggleDevice = value_ as () -> Unit
            composer.r(false)
            RoomScreens.roomDevicesContent(arg as RoomDevicesSummaryUiState, tmp, onToggleDevice, flag,
                composer, 0)
            composer.r(false)
          }
        }
      }
      else -> {
        if ((p2 and 3) == 2 && (p1 as K0.p_2).z()) {
          p1.skipToGroupEnd()
        } else if (flag) {
          val composer = p1 as K0.p_2
          composer.R(-1413451605)
          val modifier = X0.l_2.a
          val it_ = modifier.fillMaxWidth(1.0f)
          val vertical = AppTheme.spaceMedium
          val padding2 = it_.padding(AppTheme.spaceLarge, vertical)
          val alignment = Arrangement.Center
          val alignment2 = X0.b_2.k0
          composer.R(693286680)
          // Arrangement.Center and X0.b_2.k0 feed the measure policy for a full-width row padded
          // spaceLarge horizontally and spaceMedium vertically.
          val measurePolicy = rowMeasurePolicy(alignment, alignment2, composer)
          composer.R(-1323940314)
          val keyHash = composer.P
          val localMap = composer.n()
          val factory = s1.i_2.b
          val content = materializerOf(padding2)
          composer.U()
          // When O is true the node comes from factory through m; otherwise g0 is called instead.
          if (composer.O) {
            composer.m(factory)
          } else {
            composer.g0()
          }
          K0.q_2.T(composer, s1.i_2.e, measurePolicy)
          K0.q_2.T(composer, s1.i_2.d, localMap)
          val setKeyHash = s1.i_2.f
          // Besides the O case, the key hash is written only when the value returned by H differs
          // from keyHash.
          if (composer.O || composer.H() != keyHash) {
            z2_2.n(keyHash, composer, keyHash, setKeyHash)
          }
          z2_2.o(0, content, SkippableUpdater(composer), composer, 2058660585)
          TextAnimUtils.animatedImage(
              modifier.size(AppTheme.spaceXLarge).padding(end = AppTheme.spaceSmall),
              0.0f, 2131951695, true, false, null, 0, null, composer, 3072, 498)
          // Both lines come from string resources read through LocalContext and share the caption
          // style of the current Typesets.
          BrightnessComposables.textLines(null,
              listOf(composer.consume(LocalContext).getString(2132017655),
                  composer.consume(LocalContext).getString(2132017656)),
              0, 0, (composer.k(TypesetFactory.local) as Typesets).text.caption as A1.C_2, 0L, composer, 0)
          m0.c_2.r(composer, false, true, false, false)
          composer.r(false)
        } else {
          val composer = p1 as K0.p_2
          composer.R(-1412095200)
          val reference_: State<*> = target as MutableState<*>
          // The state's value must be a Boolean or this cast throws; it becomes the sixth argument
          // to selectableRow.
          val value = reference_.value as Boolean
          val context = composer.consume(LocalContext).getString(2132020362)
          composer.R(93002436)
          val onSelect = arg as Function1<*, *>
          val changedSelect = composer.f(onSelect)
          val text = extra as String
          // The non-short-circuit or makes f run for both the callback and the text, and
          // ActionLambda captures the state, callback and text, so it is rebuilt when either input
          // changes or the slot is empty.
          val changedAny = changedSelect or composer.f(text)
          var value_ = composer.H()
          if (changedAny || value_ === K0.k_2.a) {
            value_ = ActionLambda(reference_, onSelect, text, 10)
            composer.d0(value_)
          }
          val tmp = value_ as () -> Unit
          composer.r(false)
          StringResources.selectableRow(context, null, false, null, null, value, null, null, null, null, tmp,
              composer, 0, 0, 990)
          composer.r(false)
        }
      }
    }
  }
}
