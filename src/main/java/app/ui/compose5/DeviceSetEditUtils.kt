/*
 * Draws the screen for editing a device set with Jetpack Compose, and provides size-checked
 * readers for fields in an Android Parcel. EditSetScreen reads the view model's state and hands a
 * top bar, a content lambda and a back handler to a shared Screen. SetEditContent lays out a
 * bordered card: DeviceSetHeader (which places RoomHeader), the set's devices wired to
 * unSelectDevice, then the devices that can be added wired to selectDevice, both drawn by
 * DeviceList with Divider lines between sections. Each composable folds its arguments into a dirty
 * bit mask, skips its body when every slot reads unchanged and the composer is skipping, and
 * remembers callbacks keyed on the values they capture. The Parcel readers take a field header int
 * and get the payload size from readSize. They return null for an empty field and otherwise jump
 * to the field end after reading; readObjectHeader returns an object's end position for
 * checkEndPosition to verify.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:JvmName("DeviceSetEditUtils")

package app.ui.compose5

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.invokeComposableForResult
import androidx.compose.ui.res.painterResource
import android.content.Context
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException
import android.os.Parcelable
import androidx.compose.ui.platform.LocalContext
import deviceicon.DeviceIconUiState
import app.devices.edit.CreateEditSetViewModel
import app.navigation.args.DeviceIconMapper
import app.theme.BorderWidths
import app.tokens.Dimens
import app.theme.Shapes
import app.tokens.SkapaTypesetFactory
import app.tokens.AppTypography
import app.ui2.AppTheme
import app.ui2.CardLayouts
import app.ui2.Checkbox
import app.ui2.ComposeHelpers2
import app.ui2.IconKeyMapper
import app.ui2.IconUtils
import app.ui2.RoomDeviceSelectionKt
import report.store.SceneCardBinding
import app.ui2.ScreenComposables3
import app.ui2.d
import app.ui.screenforms.Screen
import com.google.android.gms.internal.measurement.z2_2
import com.selravik.system2.data.model.dto.device.DeviceSetDTO
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.domain.model.autogen.ProductIcon
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.CreateEditSetActions
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.CreateEditSetUiState
import com.selravik.system2.legacy_core.model.Device
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import androidx.compose.runtime.Composer
import app.ui2.r
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import app.ui.compose5.columnMeasurePolicy
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.compose5.modifierMaterializerOf
import androidx.compose.ui.text.TextStyle
import androidx.navigation.NavController
import app.ui.compose5.rowMeasurePolicy
import app.ui.compose5.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.structuralEqualityPolicy
import kotlin.reflect.KFunction
import androidx.compose.runtime.Updater
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.border
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Icon
import androidx.compose.runtime.invokeComposable
import app.tokens.SkapaTypesets

/**
 * Compares a size the caller already knows, i, with the expected size i2 and throws ParseException
 * on a mismatch. Nothing is read from parcel; it only goes into the exception.
 */
fun checkExactSize(parcel: Parcel, i: Int, i2: Int) {
    if (i != i2) {
        val hexString: String = Integer.toHexString(i)
        // The message parts carry the expected size, the actual size and the actual size in hex,
        // e.g. expected 4, got 8 with 0x8.
        val message: String = z2_2.i(H4.C_2.p("Expected size ", i2, " got ", i, " (0x"), hexString, ")")
        throw ParseException(message, parcel)
    }
}

/**
 * Reads the size from header i and requires exactly i2 bytes. readBoolean, readInt, readLong and
 * readDouble call it before reading, so a field of the wrong width fails before any value is
 * taken.
 */
fun validateFixedSize(parcel: Parcel, i: Int, i2: Int) {
    // With the extended size form this consumes the separate size int, so the parcel is already
    // positioned at the payload when the check passes.
    val k: Int = readSize(parcel, i)
    if (k != i2) {
        val hexString: String = Integer.toHexString(k)
        val message: String = z2_2.i(H4.C_2.p("Expected size ", i2, " got ", k, " (0x"), hexString, ")")
        throw ParseException(message, parcel)
    }
}

/**
 * Builds the edit card for one device set. device supplies the set's icon, name and room, list
 * holds the devices already in the set (rows call unSelectDevice), and list2 holds the devices
 * that can be added (rows call selectDevice). z feeds the first DeviceList's first flag in
 * inverted form.
 */
fun SetEditContent(
    actions: CreateEditSetActions,
    z: Boolean,
    device: Device,
    list: List<Device>,
    list2: List<Device>,
    composer: Composer,
    i: Int
) {
    val composerImpl2: Composer = composer
    composerImpl2.startRestartGroup(-1108009875)
    var dirty: Int
    // Each parameter owns three bits of i and dirty, starting with 2, 4 and 8 for actions. When
    // the caller left them zero the argument is compared here, and 4 marks it changed while 2
    // marks it unchanged. Bit 8 in i switches the actions check from equality (changed) to
    // identity (changedInstance).
    if (i and 6 == 0) {
        val they: Boolean = if (i and 8 == 0) composerImpl2.changed(actions) else composerImpl2.changedInstance(actions)
        dirty = (if (they) 4 else 2) or i
    } else {
        dirty = i
    }
    // The remaining slots follow at 16/32 for z, 128/256 for device, 1024/2048 for list and
    // 8192/16384 for list2. Example: with i = 0 and only list changed, dirty = 2|16|128|2048|8192
    // = 10386, and 10386 and 9363 = 8338, which is not 9362, so the body runs.
    if (i and 48 == 0) {
        dirty = dirty or (if (composerImpl2.changed(z)) 32 else 16)
    }
    if (i and 384 == 0) {
        dirty = dirty or (if (composerImpl2.changedInstance(device)) 256 else 128)
    }
    if (i and 3072 == 0) {
        dirty = dirty or (if (composerImpl2.changedInstance(list)) 2048 else 1024)
    }
    if (i and 24576 == 0) {
        dirty = dirty or (if (composerImpl2.changedInstance(list2)) 16384 else 8192)
    }
    // 9363 covers bit 0 plus the "unchanged" bit of all five slots (2, 16, 128, 1024, 8192). 9362
    // means all five report unchanged with bit 0 clear. Only then, and only when skipping is true, does
    // skipToGroupEnd() replace the body.
    if (dirty and 9363 != 9362 || !composerImpl2.skipping) {
        // Outer full-width column with spacingLarge horizontal and spacingMedium vertical padding;
        // every later node sits inside it.
        val l = Modifier
        val dpVar = l.fillMaxWidth(1.0f)
        val f: Float = Dimens.spacingLarge.value
        val d: Float = Dimens.spacingMedium.value
        val dpVar1 = dpVar.padding(f.dp, d.dp)
        composerImpl2.startReplaceableGroup(-483455358)
        val position = Arrangement.Top
        val p1 = Alignment.Start
        val position2 = columnMeasurePolicy(position, p1, composerImpl2)
        composerImpl2.startReplaceableGroup(-1323940314)
        val f2: Int = composerImpl2.compoundKeyHash
        val mP = composerImpl2.currentCompositionLocalMap
        val b = ComposeUiNode.Constructor
        val modifier = modifierMaterializerOf(dpVar1)
        // The same emission sequence recurs for every layout node in this file. A new node is
        // created only while inserting; otherwise the existing one is reused. The measure policy
        // and the resolved composition locals are set again on every pass.
        composerImpl2.startReusableNode()
        if (composerImpl2.inserting) {
            composerImpl2.createNode(b)
        } else {
            composerImpl2.useNode()
        }
        val j2 = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(composerImpl2).set(position2, j2)
        val j3 = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(composerImpl2).set(mP, j3)
        val j4 = ComposeUiNode.SetCompositeKeyHash
        // The SetCompositeKeyHash step runs only on insert or when the remembered value differs
        // from the current hash f2, so an unchanged node skips that write.
        if (composerImpl2.inserting || composerImpl2.rememberedValue() != f2) {
            z2_2.n(f2, composerImpl2, f2, j4)
        }
        z2_2.o(0, modifier, SkippableUpdater(composerImpl2), composerImpl2, 2058660585)
        val dpVar2 = l.fillMaxWidth(1.0f)
        // The outline colour's packed value travels as a Long and is turned back into a Color
        // through toULong. The round trip keeps the same bits.
        val outlineColor: Long = AppTheme.colors(composerImpl2).outline.value.toLong()
        val borderWidth: Float = BorderWidths.thin.value
        val cardShape = Shapes.card
        // Card body: full width, a thin outline-coloured border in the card shape, then top
        // padding inside the border so the header does not touch the line.
        val dpVar3 = dpVar2.border(borderWidth.dp, Color(outlineColor.toULong()), ComposeHelpers2.cardShape(composerImpl2)).padding(top = f)
        composerImpl2.startReplaceableGroup(733328855)
        val j1 = rememberBoxMeasurePolicy(Alignment.TopStart, false, composerImpl2)
        composerImpl2.startReplaceableGroup(-1323940314)
        val f3: Int = composerImpl2.compoundKeyHash
        val mP2 = composerImpl2.currentCompositionLocalMap
        val fX = modifierMaterializerOf(dpVar3)
        composerImpl2.startReusableNode()
        if (composerImpl2.inserting) {
            composerImpl2.createNode(b)
        } else {
            composerImpl2.useNode()
        }
        Updater<ComposeUiNode>(composerImpl2).set(j1, j2)
        Updater<ComposeUiNode>(composerImpl2).set(mP2, j3)
        if (composerImpl2.inserting || composerImpl2.rememberedValue() != f3) {
            z2_2.n(f3, composerImpl2, f3, j4)
        }
        z2_2.o(0, fX, SkippableUpdater(composerImpl2), composerImpl2, 2058660585)
        // Inner full-width column that stacks the header, the divider and the first device list.
        val dpVar4 = l.fillMaxWidth(1.0f)
        composerImpl2.startReplaceableGroup(-483455358)
        val position3 = columnMeasurePolicy(position, p1, composerImpl2)
        composerImpl2.startReplaceableGroup(-1323940314)
        val f4: Int = composerImpl2.compoundKeyHash
        val mP3 = composerImpl2.currentCompositionLocalMap
        val fX2 = modifierMaterializerOf(dpVar4)
        composerImpl2.startReusableNode()
        if (composerImpl2.inserting) {
            composerImpl2.createNode(b)
        } else {
            composerImpl2.useNode()
        }
        Updater<ComposeUiNode>(composerImpl2).set(position3, j2)
        Updater<ComposeUiNode>(composerImpl2).set(mP3, j3)
        if (composerImpl2.inserting || composerImpl2.rememberedValue() != f4) {
            z2_2.n(f4, composerImpl2, f4, j4)
        }
        z2_2.o(0, fX2, SkippableUpdater(composerImpl2), composerImpl2, 2058660585)
        // Both header values come from device.deviceSet and are null when it is null;
        // DeviceSetHeader then uses its own fallback icon and title.
        val deviceSet: DeviceSetDTO? = device.deviceSet
        val icon: String? = deviceSet?.icon
        val deviceSet1: DeviceSetDTO? = device.deviceSet
        DeviceSetHeader(icon, deviceSet1?.name, device.room, composerImpl2, 0)
        // Separates the header from the set's devices, offset from above by spacingLarge.
        Divider(PaddingValues(top = f.dp), composerImpl2, 0, 0)
        // DeviceList drops the first row's checkbox when its first flag is true. Passing !z
        // therefore hides that checkbox only when z is false.
        val boolean: Boolean = !z
        composerImpl2.startReplaceableGroup(110233877)
        // actionsBits isolates the actions slot; 4 means actions changed. If the caller set bit 8,
        // changedInstance is asked as well, so the reference is rebuilt whenever actions is a
        // different object.
        val actionsBits: Int = dirty and 14
        val boolean2: Boolean = actionsBits == 4 || (dirty and 8 != 0 && composerImpl2.changedInstance(actions))
        var fVar: Any? = composerImpl2.rememberedValue()
        val empty = Composer.Empty
        // Rebuilt only when actions changed or nothing is remembered yet (Composer.Empty on first
        // composition). Otherwise the same reference is handed on, so DeviceList sees an unchanged
        // callback and can skip.
        if (boolean2 || fVar === empty) {
            fVar = B0.J0_2(
                1,
                actions,
                CreateEditSetActions::class.java,
                "unSelectDevice",
                "unSelectDevice(Lcom/selravik/system2/legacy_core/model/Device;)V",
                0,
                13
            )
            composerImpl2.updateRememberedValue(fVar)
        }
        // The remembered value is used as a KFunction and then as a one-argument callback for
        // DeviceList's fVar.
        val unSelect = fVar as KFunction<*>
        composerImpl2.r(false)
        // 7168 keeps SetEditContent's list slot (1024/2048/4096) as it is, because list is also
        // the fourth parameter of DeviceList. 432 presets DeviceList's second and third slots, so
        // the literal false and true are not compared there. The first slot (!z) and the callback
        // slot are left for DeviceList to compare.
        DeviceList(boolean, false, true, list, unSelect as Function1<Any?, Unit>, composerImpl2, dirty and 7168 or 432)
        m0.c_2.r(composerImpl2, false, true, false, false)
        m0.c_2.r(composerImpl2, false, true, false, false)
        // Second section: a divider, a header naming the room, then the devices that can be added.
        val dpVar5 = l.fillMaxWidth(1.0f)
        composerImpl2.startReplaceableGroup(-483455358)
        val position4 = columnMeasurePolicy(position, p1, composerImpl2)
        composerImpl2.startReplaceableGroup(-1323940314)
        val f6: Int = composerImpl2.compoundKeyHash
        val mP5 = composerImpl2.currentCompositionLocalMap
        val fX4 = modifierMaterializerOf(dpVar5)
        composerImpl2.startReusableNode()
        if (composerImpl2.inserting) {
            composerImpl2.createNode(b)
        } else {
            composerImpl2.useNode()
        }
        Updater<ComposeUiNode>(composerImpl2).set(position4, j2)
        Updater<ComposeUiNode>(composerImpl2).set(mP5, j3)
        if (composerImpl2.inserting || composerImpl2.rememberedValue() != f6) {
            z2_2.n(f6, composerImpl2, f6, j4)
        }
        z2_2.o(0, fX4, SkippableUpdater(composerImpl2), composerImpl2, 2058660585)
        Divider(PaddingValues(top = d.dp), composerImpl2, 0, 0)
        val m = l.padding(vertical = d.dp)
        val room: RoomDTO? = device.room
        val name: String? = room?.name
        // The room name fills the format argument. A missing room or name becomes an empty string,
        // so the header still renders.
        val stringResource2: String = composerImpl2.consume(LocalContext).getString(2132017703, *arrayOf<Any>(name ?: ""))
        val empty2: Collection<Device> = list2
        val stringResource: String
        // The subtitle resource depends on whether any devices are available to add. In the empty
        // case one string is formatted with another.
        if (!empty2.isEmpty()) {
            stringResource = H4.C_2.i(composerImpl2, -1388279736, 2132020420, composerImpl2, false)
        } else {
            composerImpl2.startReplaceableGroup(-1388180319)
            stringResource = composerImpl2.consume(LocalContext).getString(
                2132020422,
                *arrayOf<Any>(composerImpl2.consume(LocalContext).getString(2132019526)),
            )
            composerImpl2.r(false)
        }
        // Only the modifier, title and subtitle are supplied; the trailing ints 0 and 1016 leave
        // the remaining header parameters at their defaults.
        CardLayouts.SectionHeader(m, stringResource2, stringResource, null, false, false, null, null, null, null, composerImpl2, 0, 1016)
        composerImpl2.startReplaceableGroup(-737509709)
        // The divider above the second list appears only when that list has rows, so an empty
        // section ends at the header.
        if (!empty2.isEmpty()) {
            Divider(null, composerImpl2, 0, 1)
        }
        composerImpl2.r(false)
        composerImpl2.startReplaceableGroup(-737500300)
        // Same change test as for the unSelectDevice reference, here keying the selectDevice
        // reference for the second list.
        val boolean4: Boolean = actionsBits == 4 || (dirty and 8 != 0 && composerImpl2.changedInstance(actions))
        var value3: Any? = composerImpl2.rememberedValue()
        if (boolean4 || value3 === empty) {
            val fVar2 = B0.J0_2(
                1,
                actions,
                CreateEditSetActions::class.java,
                "selectDevice",
                "selectDevice(Lcom/selravik/system2/legacy_core/model/Device;)V",
                0,
                14
            )
            composerImpl2.updateRememberedValue(fVar2)
            value3 = fVar2
        }
        val select = value3 as KFunction<*>
        composerImpl2.r(false)
        // Shifting right by 3 moves the list2 slot (8192/16384/32768) onto DeviceList's fourth
        // slot. Example: a changed list2 (16384) arrives as 2048. 438 is 432 plus 6, which also
        // presets the first slot because it is the literal false here.
        DeviceList(false, true, false, list2, select as Function1<Any?, Unit>, composerImpl2, dirty shr 3 and 7168 or 438)
        m0.c_2.r(composerImpl2, false, true, false, false)
        m0.c_2.r(composerImpl2, false, true, false, false)
    } else {
        composerImpl2.skipToGroupEnd()
    }
    // A null result means this group cannot be restarted. Otherwise the arguments and the caller's
    // original i, not dirty, are captured so the call can be run again with the same inputs.
    val t = composerImpl2.endRestartGroup()
    if (t != null) {
        t.d = Jd.H_2(actions, z, device, list, list2, i)
    }
}

/**
 * Screen-level composable. It reads state from viewModel.uiState, builds a navigation effect and a
 * back handler, and passes them with a top bar and content lambda to ScreenComposables3.Screen.
 * Its three slots are navController, viewModel and actions.
 */
fun EditSetScreen(
    navController: NavController,
    viewModel: CreateEditSetViewModel,
    actions: CreateEditSetActions,
    composer: Composer,
    i: Int
) {
    val composerImpl2: Composer = composer
    composerImpl2.startRestartGroup(820029561)
    var dirty: Int
    if (i and 6 == 0) {
        dirty = (if (composerImpl2.changedInstance(navController)) 4 else 2) or i
    } else {
        dirty = i
    }
    if (i and 48 == 0) {
        dirty = dirty or (if (composerImpl2.changedInstance(viewModel)) 32 else 16)
    }
    if (i and 384 == 0) {
        // Bit 512 in i selects an identity check for actions; otherwise equality is used, and the
        // slot records 256 for changed or 128 for unchanged.
        val changed: Boolean = if (i and 512 == 0) composerImpl2.changed(actions) else composerImpl2.changedInstance(actions)
        dirty = dirty or (if (changed) 256 else 128)
    }
    // 146 is the unchanged bit of all three slots (2, 16, 128) with bit 0 clear. 147 adds bit 0 to
    // the mask, so any changed slot or a set bit 0 forces the body to run.
    if (dirty and 147 == 146 && composerImpl2.skipping) {
        composerImpl2.skipToGroupEnd()
    } else {
        // value2 is a holder whose .value is cast to CreateEditSetUiState. Passing value2 to
        // changed below keys the remembered lambdas on it.
        val value2 = Q5.b3_2.c(viewModel.uiState, composerImpl2)
        val selectedDevice = (value2.value as CreateEditSetUiState).selectedDevice
        composerImpl2.startReplaceableGroup(207532762)
        // The effect lambda captures navController and value2, so it is rebuilt whenever either
        // one changes.
        val boolean2: Boolean = composerImpl2.changed(value2) or composerImpl2.changedInstance(navController)
        var value3: Any? = composerImpl2.rememberedValue()
        val empty = Composer.Empty
        if (boolean2 || value3 === empty) {
            value3 = La.G_2(navController, value2, null)
            composerImpl2.updateRememberedValue(value3)
        }
        val effect = value3 as Function2<Any?, Any?, Any?>
        composerImpl2.r(false)
        // The effect is passed together with the selectedDevice read from the current state.
        K0.q_2.e(composerImpl2, effect, selectedDevice)
        // The three strings are resolved here and captured by the content lambda rather than
        // looked up inside it.
        val stringResource: String = P5.B0_2.g(composerImpl2, 2132018924)
        val stringResource2: String = P5.B0_2.g(composerImpl2, 2132019539)
        val stringResource3: String = P5.B0_2.g(composerImpl2, 2132019671)
        // Both lambdas use fixed keys with tracking on. The top bar captures only navController,
        // while the content captures the state holder, actions and the three strings.
        val topBar = composableLambda(composerImpl2, -693213601, true, La.I_2(0, navController))
        val content = composableLambda(composerImpl2, 1018064766, true, La.K_2(value2, actions, stringResource, stringResource2, stringResource3, 0))
        composerImpl2.startReplaceableGroup(207577377)
        // onBack is rebuilt when the state holder changes or actions changed. 896 masks the
        // actions slot, 256 means changed, and bit 512 asks changedInstance again.
        val boolean: Boolean = composerImpl2.changed(value2) or
            (dirty and 896 == 256 || (dirty and 512 != 0 && composerImpl2.changedInstance(actions)))
        var fVar: Any? = composerImpl2.rememberedValue()
        if (boolean || fVar === empty) {
            fVar = Hb.b_2(13, value2, actions)
            composerImpl2.updateRememberedValue(fVar)
        }
        val onBack = fVar as Function1<Any?, Unit>
        composerImpl2.r(false)
        // Only topBar, content and onBack carry values; every other Screen parameter gets null,
        // false or 0.
        ScreenComposables3.Screen(
            null, null, false, null, null, null, false, false, false, false, false, false, false, null, 0L,
            topBar, content, onBack, composerImpl2, 0, 1769472, 32767
        )
    }
    val t = composerImpl2.endRestartGroup()
    if (t != null) {
        t.d = B8.k_2(navController, viewModel, actions, i, 12)
    }
}

/**
 * Draws a thin full-width line in the outline colour. Bit 1 of i2 marks dpVar as defaulted, which
 * is how Divider(null, composer, 0, 1) asks for no padding.
 */
fun Divider(dpVar: PaddingValues?, composer: Composer, i: Int, i2: Int) {
    var paddingValues: PaddingValues? = dpVar
    val composerImpl2: Composer = composer
    composerImpl2.startRestartGroup(1672586564)
    val integer: Int = i2 and 1
    val dirty: Int
    // With the default in use the slot is forced to 6, so the null argument is never compared.
    if (integer != 0) {
        dirty = i or 6
    } else if (i and 6 == 0) {
        dirty = (if (composerImpl2.changed(paddingValues)) 4 else 2) or i
    } else {
        dirty = i
    }
    // The single slot reads unchanged when masking with 3 gives 2. Only then, and only when skipping is
    // true, does skipToGroupEnd() replace the body.
    if (dirty and 3 != 2 || !composerImpl2.skipping) {
        // A defaulted padding becomes PaddingValues(), which is zero on all sides.
        if (integer != 0) {
            paddingValues = PaddingValues()
        }
        // Padding comes before background, so the coloured line itself is inset rather than
        // colouring the padding. The height of BorderWidths.thin gives the line its thickness.
        BoxKt.a(
            Modifier.fillMaxWidth(1.0f).padding(paddingValues).background(AppTheme.colors(composerImpl2).outline, androidx.compose.ui.graphics.RectangleShape).height(BorderWidths.thin),
            composerImpl2,
            0
        )
    } else {
        composerImpl2.skipToGroupEnd()
    }
    val t = composerImpl2.endRestartGroup()
    if (t != null) {
        // paddingValues here is the value after substitution. Because i2 still carries bit 1, a
        // restart replaces it again.
        t.d = Ce.a_2(i, i2, 1, paddingValues)
    }
}

/**
 * Chip showing a room's colour swatch and name in a row on a pill-shaped background. Its single
 * slot is room, compared by identity.
 */
fun RoomHeader(room: RoomDTO, composer: Composer, i: Int) {
    val composerImpl2: Composer = composer
    composerImpl2.startRestartGroup(1776915406)
    val dirty: Int = if (i and 6 == 0) (if (composerImpl2.changedInstance(room)) 4 else 2) or i else i
    if (dirty and 3 == 2 && composerImpl2.skipping) {
        composerImpl2.skipToGroupEnd()
    } else {
        val l = Modifier
        // Background is applied before padding, so the pill colour covers the padded area. The
        // start padding (spacingSmall) is narrower than the end padding (spacingMedium).
        val dpVar = l.background(AppTheme.colors(composerImpl2).chipBackground, Shapes.pill)
        val b: Float = Dimens.spacingSmall.value
        val dpVar2 = dpVar.padding(vertical = b.dp)
        val d: Float = Dimens.spacingMedium.value
        val dpVar3 = dpVar2.padding(start = b.dp, end = d.dp)
        composerImpl2.startReplaceableGroup(693286680)
        val position = rowMeasurePolicy(Arrangement.Start, Alignment.Top, composerImpl2)
        composerImpl2.startReplaceableGroup(-1323940314)
        val f: Int = composerImpl2.compoundKeyHash
        val mP = composerImpl2.currentCompositionLocalMap
        val b1 = ComposeUiNode.Constructor
        val modifier = modifierMaterializerOf(dpVar3)
        composerImpl2.startReusableNode()
        if (composerImpl2.inserting) {
            composerImpl2.createNode(b1)
        } else {
            composerImpl2.useNode()
        }
        Updater<ComposeUiNode>(composerImpl2).set(position, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composerImpl2).set(mP, ComposeUiNode.SetResolvedCompositionLocals)
        val j2 = ComposeUiNode.SetCompositeKeyHash
        if (composerImpl2.inserting || composerImpl2.rememberedValue() != f) {
            z2_2.n(f, composerImpl2, f, j2)
        }
        z2_2.o(0, modifier, SkippableUpdater(composerImpl2), composerImpl2, 2058660585)
        val mapper = DeviceIconMapper
        // Built as a one-element list, so only this room's colour is shown.
        RoomColorViews.RoomColors(
            listOf(DeviceIconMapper.roomColor(room.color)),
            0L,
            composerImpl2,
            0
        )
        val dpVar4 = l.padding(start = d.dp)
        // The name is inset by spacingMedium from the swatch and drawn in the small body style.
        // Every other text option is left at 0, null or false.
        composeText(
            room.name,
            dpVar4,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            (composerImpl2.consume(SkapaTypesetFactory.LocalTypesets) as AppTypography).body.small as TextStyle,
            composerImpl2,
            0,
            0,
            65532
        )
        m0.c_2.r(composerImpl2, false, true, false, false)
    }
    val t = composerImpl2.endRestartGroup()
    if (t != null) {
        t.d = Ia.i0_2(i, 10, room)
    }
}

/**
 * Renders one row per device: an icon, the name, an offline label when unreachable, and optionally
 * a checkbox and dividers. z hides the first row's checkbox, z2 adds dividers between rows, z3 is
 * passed as the checked flag of every checkbox, and fVar is captured with each row's device in
 * that checkbox's callback.
 */
fun DeviceList(
    z: Boolean,
    z2: Boolean,
    z3: Boolean,
    list: List<Device>,
    fVar: Function1<Any?, Unit>,
    composer: Composer,
    i: Int
) {
    val composerImpl2: Composer = composer
    composerImpl2.startRestartGroup(-1541932428)
    var dirty: Int
    if (i and 6 == 0) {
        dirty = (if (composerImpl2.changed(z)) 4 else 2) or i
    } else {
        dirty = i
    }
    if (i and 48 == 0) {
        dirty = dirty or (if (composerImpl2.changed(z2)) 32 else 16)
    }
    if (i and 384 == 0) {
        dirty = dirty or (if (composerImpl2.changed(z3)) 256 else 128)
    }
    if (i and 3072 == 0) {
        dirty = dirty or (if (composerImpl2.changedInstance(list)) 2048 else 1024)
    }
    if (i and 24576 == 0) {
        dirty = dirty or (if (composerImpl2.changedInstance(fVar)) 16384 else 8192)
    }
    if (dirty and 9363 != 9362 || !composerImpl2.skipping) {
        val l = Modifier
        val dpVar = l.fillMaxWidth(1.0f)
        composerImpl2.startReplaceableGroup(-483455358)
        val position = Arrangement.Top
        val p1 = Alignment.Start
        val position2 = columnMeasurePolicy(position, p1, composerImpl2)
        composerImpl2.startReplaceableGroup(-1323940314)
        val f2: Int = composerImpl2.compoundKeyHash
        val mP = composerImpl2.currentCompositionLocalMap
        val b = ComposeUiNode.Constructor
        val modifier = modifierMaterializerOf(dpVar)
        composerImpl2.startReusableNode()
        if (composerImpl2.inserting) {
            composerImpl2.createNode(b)
        } else {
            composerImpl2.useNode()
        }
        Updater<ComposeUiNode>(composerImpl2).set(position2, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composerImpl2).set(mP, ComposeUiNode.SetResolvedCompositionLocals)
        val j4 = ComposeUiNode.SetCompositeKeyHash
        if (composerImpl2.inserting || composerImpl2.rememberedValue() != f2) {
            z2_2.n(f2, composerImpl2, f2, j4)
        }
        z2_2.o(0, modifier, SkippableUpdater(composerImpl2), composerImpl2, 2058660585)
        composerImpl2.startReplaceableGroup(1628511975)
        var i3: Int = 0
        // Each device becomes a column holding a row. i3 is the running index used by the
        // first-row and last-row checks.
        for (next in list) {
            val i4: Int = i3 + 1
            // i3 only goes negative if the count wraps past Int.MAX_VALUE. At that point the index
            // no longer fits an Int and the loop stops with an exception.
            if (i3 < 0) {
                throwIndexOverflow()
            }
            val device: Device = next
            val dpVar2 = l.fillMaxWidth(1.0f)
            composerImpl2.startReplaceableGroup(-483455358)
            val position3 = Arrangement.Top
            val columnPolicy = columnMeasurePolicy(position3, p1, composerImpl2)
            composerImpl2.startReplaceableGroup(-1323940314)
            val f3: Int = composerImpl2.compoundKeyHash
            val mP2 = composerImpl2.currentCompositionLocalMap
            val b2 = ComposeUiNode.Constructor
            val modifier4 = modifierMaterializerOf(dpVar2)
            composerImpl2.startReusableNode()
            if (composerImpl2.inserting) {
                composerImpl2.createNode(b2)
            } else {
                composerImpl2.useNode()
            }
            val j2 = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(composerImpl2).set(columnPolicy, j2)
            val j3 = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composerImpl2).set(mP2, j3)
            val j7 = ComposeUiNode.SetCompositeKeyHash
            if (composerImpl2.inserting || composerImpl2.rememberedValue() != f3) {
                z2_2.n(f3, composerImpl2, f3, j7)
            }
            z2_2.o(0, modifier4, SkippableUpdater(composerImpl2), composerImpl2, 2058660585)
            val dpVar3 = l.fillMaxWidth(1.0f)
            val f4: Float = Dimens.spacingLarge.value
            val dpVar4 = dpVar3.padding(f4.dp)
            val h = Alignment.CenterVertically
            val m = Arrangement.SpaceBetween
            composerImpl2.startReplaceableGroup(693286680)
            // SpaceBetween with vertical centring pushes the checkbox to the far end and aligns it
            // with the icon and text.
            val position4 = rowMeasurePolicy(m, h, composerImpl2)
            composerImpl2.startReplaceableGroup(-1323940314)
            val f5: Int = composerImpl2.compoundKeyHash
            val mP3 = composerImpl2.currentCompositionLocalMap
            val modifier7 = modifierMaterializerOf(dpVar4)
            composerImpl2.startReusableNode()
            if (composerImpl2.inserting) {
                composerImpl2.createNode(b2)
            } else {
                composerImpl2.useNode()
            }
            Updater<ComposeUiNode>(composerImpl2).set(position4, j2)
            Updater<ComposeUiNode>(composerImpl2).set(mP3, j3)
            if (composerImpl2.inserting || composerImpl2.rememberedValue() != f5) {
                z2_2.n(f5, composerImpl2, f5, j7)
            }
            z2_2.o(0, modifier7, SkippableUpdater(composerImpl2), composerImpl2, 2058660585)
            // Weighted so the icon and text take the remaining width and the checkbox keeps its
            // own size at the end.
            val dpVar5 = with(RowScopeInstance) { l.weight(1.0f) }.fillMaxWidth(1.0f)
            composerImpl2.startReplaceableGroup(693286680)
            val position5 = rowMeasurePolicy(Arrangement.Start, h, composerImpl2)
            composerImpl2.startReplaceableGroup(-1323940314)
            val f6: Int = composerImpl2.compoundKeyHash
            val mP4 = composerImpl2.currentCompositionLocalMap
            val modifier10 = modifierMaterializerOf(dpVar5)
            composerImpl2.startReusableNode()
            if (composerImpl2.inserting) {
                composerImpl2.createNode(b2)
            } else {
                composerImpl2.useNode()
            }
            Updater<ComposeUiNode>(composerImpl2).set(position5, j2)
            Updater<ComposeUiNode>(composerImpl2).set(mP4, j3)
            if (composerImpl2.inserting || composerImpl2.rememberedValue() != f6) {
                z2_2.n(f6, composerImpl2, f6, j7)
            }
            z2_2.o(0, modifier10, SkippableUpdater(composerImpl2), composerImpl2, 2058660585)
            val mapper = DeviceIconMapper
            val i5: Int
            val type: DeviceTypeFamilyDTO? = device.type
            // The type's ordinal is mapped through a lookup table before the when. A null type
            // maps to -1 and takes the else branch.
            when (if (type == null) -1 else fa.i_2.`$SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeFamilyDTO`[type.ordinal]) {
                // After the custom icon, the product icon for iconToken is tried, then the type's
                // default resource. Each step runs only when the one before it yields null.
                1 -> {
                    // A custom icon takes precedence over the product icon.
                    val customIcon: String? = device.customIcon
                    val customIconValue = if (customIcon != null) IconKeyMapper.customIconForKey(customIcon) else null
                    if (customIconValue != null) {
                        i5 = IconUtils.getIconResId(customIconValue)
                    } else {
                        val productIcon: ProductIcon? = RoomDeviceSelectionKt.productIconFor(device.iconToken)
                        i5 = if (productIcon != null) {
                            IconUtils.getIconResId(productIcon)
                        } else {
                            DeviceIconMapper.defaultIconRes(mapper, device.type, null, 6)
                        }
                    }
                }
                // This type always uses one fixed resource id, whatever its customIcon or
                // iconToken.
                9 -> {
                    i5 = 2131231353
                }
                else -> {
                    // Other types, including a null type, ignore customIcon. A non-null iconToken
                    // that maps to a product icon wins; otherwise the type's default resource is
                    // used.
                    val iconToken = device.iconToken
                    val productIcon: ProductIcon? = if (iconToken != null) RoomDeviceSelectionKt.productIconFor(iconToken) else null
                    i5 = if (productIcon != null) {
                        IconUtils.getIconResId(productIcon)
                    } else {
                        DeviceIconMapper.defaultIconRes(mapper, device.type, null, 6)
                    }
                }
            }
            // The two flags are always opposites: reachable devices get an enabled icon, and
            // unreachable ones show the offline state.
            val unreachable: Boolean = !device.isReachable
            val reachable: Boolean = device.isReachable
            DeviceIconViews.DeviceIcon(
                DeviceIconUiState(deviceIcon = i5, isEnabled = reachable, isShowOffline = unreachable),
                null,
                0.0f,
                null,
                false,
                0L,
                0L,
                composerImpl2,
                0,
                126
            )
            // The text column is weighted within the inner row so long names wrap instead of
            // pushing the checkbox out.
            val dpVar6 = with(RowScopeInstance) { l.weight(1.0f) }.fillMaxWidth(1.0f)
            val f7: Float = Dimens.spacingMedium.value
            val dpVar7 = dpVar6.padding(start = f7.dp)
            composerImpl2.startReplaceableGroup(-483455358)
            val position6 = columnMeasurePolicy(position3, p1, composerImpl2)
            composerImpl2.startReplaceableGroup(-1323940314)
            val f8: Int = composerImpl2.compoundKeyHash
            val mP5 = composerImpl2.currentCompositionLocalMap
            val modifier12 = modifierMaterializerOf(dpVar7)
            composerImpl2.startReusableNode()
            if (composerImpl2.inserting) {
                composerImpl2.createNode(b2)
            } else {
                composerImpl2.useNode()
            }
            Updater<ComposeUiNode>(composerImpl2).set(position6, j2)
            Updater<ComposeUiNode>(composerImpl2).set(mP5, j3)
            if (composerImpl2.inserting || composerImpl2.rememberedValue() != f8) {
                z2_2.n(f8, composerImpl2, f8, j7)
            }
            z2_2.o(0, modifier12, SkippableUpdater(composerImpl2), composerImpl2, 2058660585)
            // Reachability also picks the text colour. j0 is used for both the name and the
            // offline label, so an unreachable row is drawn entirely in textDisabled.
            val j0: Long
            if (device.isReachable) {
                composerImpl2.startReplaceableGroup(1340709949)
                j0 = AppTheme.colors(composerImpl2).textPrimary.value.toLong()
                composerImpl2.r(false)
            } else {
                composerImpl2.startReplaceableGroup(1340812125)
                j0 = AppTheme.colors(composerImpl2).textDisabled.value.toLong()
                composerImpl2.r(false)
            }
            val dpVar9 = l.fillMaxWidth(1.0f)
            val internalDeviceDisplayName: String? = device.internalDeviceDisplayName
            val typesets = SkapaTypesetFactory.LocalTypesets
            SceneCardBinding.LabelText(
                dpVar9, internalDeviceDisplayName, j0, 0L, 0L, null, null, null, 0L, null, null, 0L, f7, null,
                (composerImpl2.consume(typesets) as AppTypography).body.regular as TextStyle, composerImpl2, 6, 0, 12280
            )
            composerImpl2.startReplaceableGroup(1151648455)
            // The offline label appears only for unreachable devices, spaced spacingTiny below the
            // name.
            if (!device.isReachable) {
                val dpVar10 = l.padding(top = Dimens.spacingTiny)
                composeText(
                    P5.B0_2.g(composerImpl2, 2132019063),
                    dpVar10,
                    j0,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    (composerImpl2.consume(typesets) as AppTypography).body.small as TextStyle,
                    composerImpl2,
                    0,
                    0,
                    65528
                )
            }
            m0.c_2.r(composerImpl2, false, false, true, false)
            m0.c_2.r(composerImpl2, false, false, true, false)
            composerImpl2.r(false)
            composerImpl2.startReplaceableGroup(-1601611752)
            // The checkbox is left out only for index 0 when z is true. Example: with z true and
            // three devices, rows 1 and 2 get checkboxes; with z false, every row does.
            if (!z || i3 != 0) {
                val isReachable: Boolean = device.isReachable
                composerImpl2.startReplaceableGroup(-1601602722)
                // 57344 masks the fVar slot, and 16384 means it changed. The callback is also
                // rebuilt when this row's device is a different object, so each row keeps a
                // callback bound to its own device.
                val boolean8: Boolean = (dirty and 57344 == 16384) or composerImpl2.changedInstance(device)
                var value: Any? = composerImpl2.rememberedValue()
                if (boolean8 || value === Composer.Empty) {
                    value = La.E_2(fVar, device, 0)
                    composerImpl2.updateRememberedValue(value)
                }
                val onCheckedChange = value as Function1<Any?, Unit>
                composerImpl2.r(false)
                // Shifting right by 6 moves the z3 slot (128/256/512) into the first slot (2/4/8),
                // which matches SelectionCheckbox's first argument z3. Example: a changed z3 (256)
                // arrives as 4.
                Checkbox.SelectionCheckbox(z3, null, isReachable, null, null, onCheckedChange, composerImpl2, dirty shr 6 and 14, 26)
            }
            m0.c_2.r(composerImpl2, false, false, true, false)
            composerImpl2.r(false)
            composerImpl2.startReplaceableGroup(1794453059)
            // There is no divider after the last row: with three devices, dividers follow indices
            // 0 and 1 only. Each divider is inset by spacingLarge on both sides, and an empty list
            // draws none.
            if (z2 && i3 != list.lastIndex) {
                Divider(PaddingValues(horizontal = f4.dp), composerImpl2, 0, 0)
            }
            m0.c_2.r(composerImpl2, false, false, true, false)
            composerImpl2.r(false)
            i3 = i4
        }
        m0.c_2.r(composerImpl2, false, false, true, false)
        composerImpl2.r(false)
    } else {
        composerImpl2.skipToGroupEnd()
    }
    val t = composerImpl2.endRestartGroup()
    if (t != null) {
        t.d = La.F_2(z, z2, z3, list, fVar, i)
    }
}

/**
 * Row with the set's icon and title on the left and, when known, the room chip on the right. str
 * is a custom icon key, str2 is the title and room is the room; the three slots use the 147/146
 * skip test.
 */
fun DeviceSetHeader(str: String?, str2: String?, room: RoomDTO?, composer: Composer, i: Int) {
    val composerImpl2: Composer = composer
    composerImpl2.startRestartGroup(-1862342554)
    var dirty: Int
    if (i and 6 == 0) {
        dirty = (if (composerImpl2.changed(str)) 4 else 2) or i
    } else {
        dirty = i
    }
    if (i and 48 == 0) {
        dirty = dirty or (if (composerImpl2.changed(str2)) 32 else 16)
    }
    if (i and 384 == 0) {
        dirty = dirty or (if (composerImpl2.changedInstance(room)) 256 else 128)
    }
    if (dirty and 147 == 146 && composerImpl2.skipping) {
        composerImpl2.skipToGroupEnd()
    } else {
        // A null key, or a key that maps to no custom icon, gives the fixed fallback resource id.
        val customIcon = if (str != null) IconKeyMapper.customIconForKey(str) else null
        val iconRes: Int = if (customIcon != null) IconUtils.getIconResId(customIcon) else 2131231206
        val l = Modifier
        val modifier11 = l.fillMaxWidth(1.0f).padding(horizontal = Dimens.spacingLarge)
        val h = Alignment.CenterVertically
        val start = Arrangement.SpaceBetween
        composerImpl2.startReplaceableGroup(693286680)
        val position = rowMeasurePolicy(start, h, composerImpl2)
        composerImpl2.startReplaceableGroup(-1323940314)
        val f: Int = composerImpl2.compoundKeyHash
        val mP = composerImpl2.currentCompositionLocalMap
        val b = ComposeUiNode.Constructor
        val modifier8 = modifierMaterializerOf(modifier11)
        composerImpl2.startReusableNode()
        if (composerImpl2.inserting) {
            composerImpl2.createNode(b)
        } else {
            composerImpl2.useNode()
        }
        val j2 = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(composerImpl2).set(position, j2)
        val j3 = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(composerImpl2).set(mP, j3)
        val j4 = ComposeUiNode.SetCompositeKeyHash
        if (composerImpl2.inserting || composerImpl2.rememberedValue() != f) {
            z2_2.n(f, composerImpl2, f, j4)
        }
        z2_2.o(0, modifier8, SkippableUpdater(composerImpl2), composerImpl2, 2058660585)
        // Weighted so the icon and title absorb spare width while the room chip keeps its natural
        // size at the end of the SpaceBetween row.
        val dpVar1 = with(RowScopeInstance) { l.weight(1.0f) }.fillMaxWidth(1.0f)
        composerImpl2.startReplaceableGroup(693286680)
        val position3 = rowMeasurePolicy(Arrangement.Start, Alignment.Top, composerImpl2)
        composerImpl2.startReplaceableGroup(-1323940314)
        val f7: Int = composerImpl2.compoundKeyHash
        val mP6 = composerImpl2.currentCompositionLocalMap
        val modifier4 = modifierMaterializerOf(dpVar1)
        composerImpl2.startReusableNode()
        if (composerImpl2.inserting) {
            composerImpl2.createNode(b)
        } else {
            composerImpl2.useNode()
        }
        Updater<ComposeUiNode>(composerImpl2).set(position3, j2)
        Updater<ComposeUiNode>(composerImpl2).set(mP6, j3)
        if (composerImpl2.inserting || composerImpl2.rememberedValue() != f7) {
            z2_2.n(f7, composerImpl2, f7, j4)
        }
        z2_2.o(0, modifier4, SkippableUpdater(composerImpl2), composerImpl2, 2058660585)
        // The icon is tinted with textPrimary and has no content description.
        invokeComposable(composerImpl2) { Icon(invokeComposableForResult(composerImpl2) { painterResource(iconRes) }, null, tint = AppTheme.colors(composerImpl2).textPrimary) }
        val dpVar2 = with(RowScopeInstance) { l.weight(1.0f) }.fillMaxWidth(1.0f).padding(start = Dimens.spacingMedium)
        composerImpl2.startReplaceableGroup(1276032038)
        // A null title falls back to a string resource, so the header never shows an empty name.
        val title: String? = if (str2 == null) P5.B0_2.g(composerImpl2, 2132019671) else str2
        composerImpl2.r(false)
        val headings = (composerImpl2.consume(SkapaTypesetFactory.LocalTypesets) as AppTypography).headings
        SceneCardBinding.LabelText(
            dpVar2, title, 0L, 0L, 0L, null, null, null, 0L, null, null, 0L, Dimens.spacingSmall, null,
            headings.small as TextStyle, composerImpl2, 0, 0, 12284
        )
        m0.c_2.r(composerImpl2, false, true, false, false)
        composerImpl2.startReplaceableGroup(-1244711298)
        // Without a room no chip is drawn, and the row holds only the icon and title.
        if (room != null) {
            RoomHeader(room, composerImpl2, 0)
        }
        m0.c_2.r(composerImpl2, false, false, true, false)
        composerImpl2.r(false)
    }
    val t = composerImpl2.endRestartGroup()
    if (t != null) {
        t.d = B8.k_2(str, str2, room, i, 13)
    }
}

/**
 * Column showing str in the large heading style, with a fixed string resource beneath it in small
 * body text, inset horizontally by spacingLarge.
 */
fun ErrorMessage(str: String?, composer: Composer, i: Int) {
    val composerImpl2: Composer = composer
    composerImpl2.startRestartGroup(-198286917)
    val dirty: Int = if (i and 6 == 0) (if (composerImpl2.changed(str)) 4 else 2) or i else i
    if (dirty and 3 == 2 && composerImpl2.skipping) {
        composerImpl2.skipToGroupEnd()
    } else {
        val l = Modifier
        val dpVar = l.fillMaxWidth(1.0f).padding(horizontal = Dimens.spacingLarge)
        composerImpl2.startReplaceableGroup(-483455358)
        val position2 = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composerImpl2)
        composerImpl2.startReplaceableGroup(-1323940314)
        val f: Int = composerImpl2.compoundKeyHash
        val mP = composerImpl2.currentCompositionLocalMap
        val b = ComposeUiNode.Constructor
        val modifier = modifierMaterializerOf(dpVar)
        composerImpl2.startReusableNode()
        if (composerImpl2.inserting) {
            composerImpl2.createNode(b)
        } else {
            composerImpl2.useNode()
        }
        Updater<ComposeUiNode>(composerImpl2).set(position2, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composerImpl2).set(mP, ComposeUiNode.SetResolvedCompositionLocals)
        val j2 = ComposeUiNode.SetCompositeKeyHash
        if (composerImpl2.inserting || composerImpl2.rememberedValue() != f) {
            z2_2.n(f, composerImpl2, f, j2)
        }
        z2_2.o(0, modifier, SkippableUpdater(composerImpl2), composerImpl2, 2058660585)
        val typesets = SkapaTypesetFactory.LocalTypesets
        val headings = (composerImpl2.consume(typesets) as AppTypography).headings
        // dirty and 14 passes str's slot on to composeText, whose first parameter is that same
        // text, so composeText reuses this result instead of comparing again.
        composeText(
            str,
            null,
            AppTheme.colors(composerImpl2).textPrimary,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            headings.large as TextStyle,
            composerImpl2,
            dirty and 14,
            0,
            65530
        )
        // The second line is spaced spacingMedium below the heading and uses the same text colour.
        val dpVar2 = l.padding(top = Dimens.spacingMedium)
        val stringResource: String = P5.B0_2.g(composerImpl2, 2132018050)
        val body = (composerImpl2.consume(typesets) as AppTypography).body
        composeText(
            stringResource,
            dpVar2,
            AppTheme.colors(composerImpl2).textPrimary,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            body.small as TextStyle,
            composerImpl2,
            0,
            0,
            65528
        )
        m0.c_2.r(composerImpl2, false, true, false, false)
    }
    val t = composerImpl2.endRestartGroup()
    if (t != null) {
        t.d = Ba.g_2(str, i, 1)
    }
}

/**
 * Reads a length-prefixed Bundle for field header i. A size of 0 yields null and nothing is read.
 * Otherwise the position is set to start + size afterwards, so the next field begins where the
 * header says even if readBundle consumed a different amount. Example: start 200 and size 24 give
 * position 224.
 */
fun readBundle(parcel: Parcel, i: Int): Bundle? {
    val k: Int = readSize(parcel, i)
    val dataPosition: Int = parcel.dataPosition()
    if (k == 0) {
        return null
    }
    val bundle: Bundle? = parcel.readBundle()
    parcel.setDataPosition(dataPosition + k)
    return bundle
}

/**
 * Same size-bounded pattern for a byte array; the array's own length prefix lies inside the
 * field's size.
 */
fun readByteArray(parcel: Parcel, i: Int): ByteArray? {
    val k: Int = readSize(parcel, i)
    val dataPosition: Int = parcel.dataPosition()
    if (k == 0) {
        return null
    }
    val byteArray: ByteArray? = parcel.createByteArray()
    parcel.setDataPosition(dataPosition + k)
    return byteArray
}

/**
 * The Parcelable is built by the given creator. The position is reset to the field end afterwards,
 * so a creator that reads too little or too much does not shift later fields.
 */
fun readParcelable(parcel: Parcel, i: Int, creator: Parcelable.Creator<*>): Parcelable? {
    val k: Int = readSize(parcel, i)
    val dataPosition: Int = parcel.dataPosition()
    if (k == 0) {
        return null
    }
    val parcelable: Parcelable? = creator.createFromParcel(parcel) as Parcelable?
    parcel.setDataPosition(dataPosition + k)
    return parcelable
}

/**
 * Same pattern for a string: null on size 0, otherwise read and then jump to the field end.
 */
fun readString(parcel: Parcel, i: Int): String? {
    val k: Int = readSize(parcel, i)
    val dataPosition: Int = parcel.dataPosition()
    if (k == 0) {
        return null
    }
    val string: String? = parcel.readString()
    parcel.setDataPosition(dataPosition + k)
    return string
}

/**
 * A string array read as one field; the jump to start + size happens after the whole array is
 * read.
 */
fun readStringArray(parcel: Parcel, i: Int): Array<String>? {
    val k: Int = readSize(parcel, i)
    val dataPosition: Int = parcel.dataPosition()
    if (k == 0) {
        return null
    }
    val stringArray: Array<String>? = parcel.createStringArray()
    parcel.setDataPosition(dataPosition + k)
    return stringArray
}

/**
 * Each element is built by creator. The field size bounds the whole array, not each element.
 */
fun <T> readTypedArray(parcel: Parcel, i: Int, creator: Parcelable.Creator<T>): Array<T>? {
    val k: Int = readSize(parcel, i)
    val dataPosition: Int = parcel.dataPosition()
    if (k == 0) {
        return null
    }
    val typedArray: Array<T>? = parcel.createTypedArray(creator)
    parcel.setDataPosition(dataPosition + k)
    return typedArray
}

/**
 * Same as readTypedArray but the result is an ArrayList; size 0 still gives null rather than an
 * empty list.
 */
fun <T> readTypedArrayList(parcel: Parcel, i: Int, creator: Parcelable.Creator<T>): ArrayList<T>? {
    val k: Int = readSize(parcel, i)
    val dataPosition: Int = parcel.dataPosition()
    if (k == 0) {
        return null
    }
    val typedArrayList: ArrayList<T>? = parcel.createTypedArrayList(creator)
    parcel.setDataPosition(dataPosition + k)
    return typedArrayList
}

/**
 * Throws unless the parcel sits exactly at end i, such as the value from readObjectHeader.
 * Stopping short throws too, not only reading past the end.
 */
fun checkEndPosition(parcel: Parcel, i: Int) {
    if (parcel.dataPosition() != i) {
        val i2: String = "Overread allowed size end="
        throw ParseException(z2_2.f(i, i2), parcel)
    }
}

/**
 * Requires a 4-byte field; any non-zero int reads as true.
 */
fun readBoolean(parcel: Parcel, i: Int): Boolean {
    validateFixedSize(parcel, i, 4)
    return parcel.readInt() != 0
}

/**
 * Requires an 8-byte field before reading the double.
 */
fun readDouble(parcel: Parcel, i: Int): Double {
    validateFixedSize(parcel, i, 8)
    return parcel.readDouble()
}

/**
 * Binder field. A size of 0 returns null before the binder is read.
 */
fun readIBinder(parcel: Parcel, i: Int): IBinder? {
    val k: Int = readSize(parcel, i)
    val dataPosition: Int = parcel.dataPosition()
    if (k == 0) {
        return null
    }
    val strongBinder: IBinder? = parcel.readStrongBinder()
    parcel.setDataPosition(dataPosition + k)
    return strongBinder
}

/**
 * Requires a 4-byte field, then reads the int.
 */
fun readInt(parcel: Parcel, i: Int): Int {
    validateFixedSize(parcel, i, 4)
    return parcel.readInt()
}

/**
 * Requires an 8-byte field, then reads the long.
 */
fun readLong(parcel: Parcel, i: Int): Long {
    validateFixedSize(parcel, i, 8)
    return parcel.readLong()
}

// The size sits in the upper 16 bits of the header; when they are all set it follows as a separate int.
fun readSize(parcel: Parcel, i: Int): Int {
    // -65536 is 0xFFFF0000. Example: header 0x000C0003 masks to 0x000C0000, which is not all ones,
    // so the size is 12 and nothing more is read.
    val n = -65536
    if (i and n != n) {
        return i shr 16 and 65535
    }
    // In this form the position moves 4 bytes before callers record their start, so their start
    // lies after the size int.
    return parcel.readInt()
}

/**
 * Skips a field's payload without reading it. In the extended form the size int is consumed first,
 * then size bytes are passed over.
 */
fun skipUnknownField(parcel: Parcel, i: Int) {
    val size: Int = readSize(parcel, i)
    parcel.setDataPosition(parcel.dataPosition() + size)
}

// 0x4f45 in the low 16 bits marks an object header.
fun readObjectHeader(parcel: Parcel): Int {
    // Reads the object header int, checks its marker and returns the absolute position where the
    // object ends.
    val readInt: Int = parcel.readInt()
    // The size is read before the marker check, so an extended size int is consumed even if the
    // header then turns out to be wrong.
    val k: Int = readSize(parcel, readInt)
    val dataPosition: Int = parcel.dataPosition()
    if (readInt.toShort().toInt() != 0x4f45) {
        throw ParseException(
            "Expected object header. Got 0x".plus(Integer.toHexString(readInt)),
            parcel
        )
    }
    // Example: start 100 and size 40 give an end of 140, which must not exceed dataSize().
    val finalDataPosition: Int = k + dataPosition
    // A very large size wraps the sum below start, e.g. 100 plus 0x7FFFFFF0 goes negative; the
    // first test catches that, and the second rejects an end past the data.
    if (finalDataPosition < dataPosition || finalDataPosition > parcel.dataSize()) {
        val j: String = " end="
        throw ParseException(
            "Size read is invalid start=$dataPosition$j$finalDataPosition",
            parcel
        )
    }
    return finalDataPosition
}
