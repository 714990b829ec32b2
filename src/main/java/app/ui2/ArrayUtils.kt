/*
 * Holds two composable screens for the help flow, plus helpers that convert short and byte arrays
 * in one, two and three dimensions, compare short arrays, and find the Application behind a
 * Context. The conversions go both ways: bytes are read as unsigned values from 0 to 255, and
 * shorts are cut down to their low eight bits. The multi-dimensional versions take their sizes
 * from the first element, so they expect rectangular input that is not empty.
 */
@file:JvmName("ArrayUtils")

package app.ui2

import com.selravik.system2.R
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.studio.Buttons
import app.studio.TopBar
import app.studio.TopBarLayout
import app.ui.components2.ScreenComposables
import app.ui.overlay.StudioComposable
import compose2.PanelButton
import hub.onboarding.HelpState
import hub.onboarding.HelpViewModel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment

/**
 * Lays out a top bar holding ScreenComposables, one primary button labelled back that calls
 * viewModel.goBack, and StudioComposable as the body.
 */
@Composable
fun showGoBackScreen(state: HelpState, viewModel: HelpViewModel) {
    val back = stringResource(R.string.addButton_back)
    TopBarLayout.TopBarWithContent(
        topBar = TopBar(
            barContent = { ScreenComposables(viewModel) }
        ),
        buttons = Buttons(
            primaryButton = PanelButton(
                label = back,
                onClick = viewModel::goBack
            )
        )
    ) {
        StudioComposable(state, viewModel)
    }
}

@Composable
fun showCompletionContent(onCompleted: () -> Unit) {
    // onCompleted is called as the content of a full-size column that is centred both ways.
    AppLazyColumn(
        modifier = Modifier.fillMaxSize(1.0f),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
        content = { onCompleted() }
    )
}

/**
 * toByte keeps only the low eight bits, so 300 becomes 44 and 255 becomes -1.
 */
fun ShortArray.toByteArray() = this.map { it.toByte() }.toByteArray()
/**
 * Masking with 0xFF reads each byte as unsigned, so -1 becomes 255; a byte array survives the
 * round trip through toByteArray unchanged.
 */
fun ByteArray.toShortArray() = this.map { (it.toInt() and 0xFF).toShort() }.toShortArray()

fun Array<ShortArray>.toByteArray2D(): Array<ByteArray> {
    // Every row's width is taken from row 0, so an empty outer array throws here. A shorter row
    // throws IndexOutOfBoundsException, and a longer row has its extra elements dropped.
    val columns = this[0].size
    val byteArray2D = Array(size) { ByteArray(columns) }
    for (i in this.indices) {
        for (j in 0 until this[0].size) {
            byteArray2D[i][j] = this[i][j].toByte()
        }
    }
    return byteArray2D
}

fun Array<ByteArray>.toShortArray2D(): Array<ShortArray> {
    val columns = this[0].size
    val shortArray2D = Array(size) { ShortArray(columns) }
    for (i in this.indices) {
        for (j in 0 until this[0].size) {
            // Uses the same unsigned mask as toShortArray.
            shortArray2D[i][j] = (this[i][j].toInt() and 0xFF).toShort()
        }
    }
    return shortArray2D
}

fun Array<Array<ShortArray>>.toByteArray3D(): Array<Array<ByteArray>> {
    // Both inner sizes come from this[0] and this[0][0], so every slice must match them, as in the
    // 2D case.
    val rows = this[0].size
    val columns = this[0][0].size
    val byteArray3D = Array(size) { Array(rows) { ByteArray(columns) } }
    for (i in this.indices) {
        for (j in 0 until this[0].size) {
            for (k in 0 until this[0][0].size) {
                byteArray3D[i][j][k] = this[i][j][k].toByte()
            }
        }
    }
    return byteArray3D
}

fun Array<Array<ByteArray>>.toShortArray3D(): Array<Array<ShortArray>> {
    val rows = this[0].size
    val columns = this[0][0].size
    val shortArray3D = Array(size) { Array(rows) { ShortArray(columns) } }
    for (i in this.indices) {
        for (j in 0 until this[0].size) {
            for (k in 0 until this[0][0].size) {
                shortArray3D[i][j][k] = (this[i][j][k].toInt() and 0xFF).toShort()
            }
        }
    }
    return shortArray3D
}

fun ShortArray.contentEquals(other: ShortArray): Boolean {
    if (this.size != other.size) {
        return false
    }
    // Visits every element without stopping at the first mismatch
    var equal = true
    for (i in this.size - 1 downTo 0) {
        equal = equal and (this[i] == other[i])
    }
    return equal
}

fun Array<ShortArray>.contentEquals(other: Array<ShortArray>): Boolean {
    if (this.size != other.size) {
        return false
    }
    var equal = true
    // Uses `and` rather than `&&`, so every row is compared even after one differs.
    for (i in this.size - 1 downTo 0) {
        equal = equal and this[i].contentEquals(other[i])
    }
    return equal
}

/**
 * Walks down the baseContext chain and returns the first Application it meets.
 */
fun Context?.findApplication(): Application {
    var current = this
    while (current is ContextWrapper) {
        // Application is itself a ContextWrapper, so it has to be checked inside the loop before
        // stepping down the chain.
        if (current is Application) {
            return current
        }
        current = current.baseContext
    }
    // Reached when the receiver is null or the chain ends in a Context that is not a wrapper.
    throw IllegalStateException("Could not find an Application in the given context: $this")
}

/** The hub help screen as the Java route content calls it (NavRouteContent route 19): [showGoBackScreen]. */
@Composable
fun HelpScreen(state: HelpState, viewModel: HelpViewModel) = showGoBackScreen(state, viewModel)
