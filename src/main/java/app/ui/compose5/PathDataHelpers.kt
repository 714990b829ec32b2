/*
 * Combines a scene-edit composable that adds an icon picker on demand, thin wrappers over Firebase
 * library-version components, and helpers that turn SVG-style path data into androidx PathParser
 * nodes. parsePathData splits the string at command letters into segments and tokenises each
 * segment's numbers. It then passes the segment to PathParser.createNodesFromPathData to build the
 * nodes. copyFloats trims a token buffer to its filled length, and copyPathNodes deep-copies a
 * node array one node at a time.
 */
@file:JvmName("PathDataHelpers")

package app.ui.compose5

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.google.firebase.platforminfo.LibraryVersionComponent
import app.dispatch3.CaseDispatcher
import app.hub2.HubViewModel
import app.hub2.SceneEditLambda
import app.hub2.SceneEditState
import app.injection.ActionIcon
import com.google.firebase.components.Component
import com.google.firebase.components.Dependency
import androidx.core.graphics.PathParser

@Composable
fun StateContent(state: SceneEditState, viewModel: HubViewModel?) {
    // The editor is always composed; the picker is added only while iconPickerVisible is true, and
    // its callbacks are remembered per viewModel so they stay the same across recompositions.
    SceneEditContent(state, viewModel)
    if (state.iconPickerVisible) {
        val onDismissLambda = remember(viewModel) { SceneEditLambda(viewModel, 1) }
        val onIconSelectedLambda = remember(viewModel) { ActionIcon(viewModel, 20) }
        IconPicker(null, state.icons, state.icon, onDismissLambda, onIconSelectedLambda)
    }
}

/**
 * Wraps Firebase's LibraryVersionComponent.create, which builds a component publishing a fixed
 * library name and version.
 */
fun createComponent(name: String, version: String): Component<*> = LibraryVersionComponent.create(name, version)

/**
 * Like the wrapper above, except that the version is read from the Context through the given
 * extractor.
 */
fun createContextComponent(name: String, extractor: LibraryVersionComponent.VersionExtractor<Context>): Component<*> =
    LibraryVersionComponent.fromContext(name, extractor)

fun parsePathData(pathData: String): Array<PathParser.PathDataNode> {
    val collection = ArrayList<PathParser.PathDataNode>()
    // j marks where the current segment starts and n scans ahead; n starts at 1 so the command
    // letter at index 0 does not count as a boundary.
    var j = 0
    var n = 1
    while (n < pathData.length) {
        // Advance to the next command letter; 'e' and 'E' belong to number exponents.
        while (n < pathData.length) {
            val charAt = pathData[n]
            // (c - 'Z') * (c - 'A') <= 0 holds exactly when c lies in 'A'..'Z', and the same test
            // is made for lowercase, so the scan stops at any ASCII letter except e and E.
            if (((charAt - 'Z') * (charAt - 'A') <= 0 || (charAt - 'z') * (charAt - 'a') <= 0) &&
                charAt != 'e' && charAt != 'E'
            ) {
                break
            }
            n++
        }
        val trim = pathData.substring(j, n).trim()
        if (trim.isNotEmpty()) {
            // Close commands z and Z take no numbers, so they skip tokenising.
            val floats = if (trim[0] != 'z' && trim[0] != 'Z') {
                try {
                    val floatArray = FloatArray(trim.length)
                    val length = trim.length
                    var count = 0
                    // k starts at 1 to skip the command letter; each pass scans from k to m, the
                    // end of one number.
                    var k = 1
                    while (k < length) {
                        var isExponent = false
                        var hasDot = false
                        var isEnd = false
                        var startsNext = false
                        var m = k
                        while (m < trim.length) {
                            val c = trim[m]
                            // A space or a comma ends the current number and is then stepped over
                            // by the m + 1 below.
                            if (c != ' ') {
                                if (c != 'E' && c != 'e') {
                                    when (c) {
                                        ',' -> {
                                            isExponent = false
                                            isEnd = true
                                        }
                                        '-' -> {
                                            // A minus sign starts a new number unless it follows an exponent
                                            if (m != k && !isExponent) {
                                                isEnd = true
                                                startsNext = true
                                            }
                                            isExponent = false
                                        }
                                        '.' -> {
                                            // A second dot starts a new number
                                            if (!hasDot) {
                                                hasDot = true
                                            } else {
                                                isEnd = true
                                                startsNext = true
                                            }
                                            isExponent = false
                                        }
                                        else -> isExponent = false
                                    }
                                } else {
                                    isExponent = true
                                }
                            } else {
                                isExponent = false
                                isEnd = true
                            }
                            if (isEnd) {
                                break
                            }
                            m++
                        }
                        if (k < m) {
                            // toFloat throws NumberFormatException on a malformed token, which is
                            // rethrown below as a RuntimeException that names the segment.
                            floatArray[count++] = trim.substring(k, m).toFloat()
                        }
                        // When the terminator also begins the next number, as a minus sign or a
                        // second dot does, k stays on it instead of skipping it: "M1-2" yields 1
                        // and -2, ".5.5" yields 0.5 and 0.5, and "1e-5" stays one number.
                        k = if (startsNext) m else m + 1
                    }
                    // The buffer is sized to the segment length, which is an upper bound on the
                    // token count; the copy keeps only the count filled.
                    copyFloats(floatArray, count)
                } catch (e: NumberFormatException) {
                    throw RuntimeException("error in parsing \"$trim\"", e)
                }
            } else {
                FloatArray(0)
            }
            // The node's constructor is androidx.core's own: its public parser builds the same node from the segment.
            collection.addAll(PathParser.createNodesFromPathData(trim))
        }
        // The next segment starts at the letter just found, and n moves one past it so that letter
        // is not found again.
        j = n
        n++
    }
    // A final segment of one command letter is added after the loop: for "M1,2z" the loop ends
    // with j = 4 and n = 5, so "z" is parsed here on its own.
    if (n - j == 1 && j < pathData.length) {
        collection.addAll(PathParser.createNodesFromPathData(pathData[j].toString()))
    }
    return collection.toTypedArray()
}

fun copyFloats(fs: FloatArray, i: Int): FloatArray {
    // A negative count throws IllegalArgumentException; a count larger than the source pads with
    // zeros, so [1, 2] with i = 3 becomes [1, 2, 0].
    if (i < 0) {
        throw IllegalArgumentException()
    }
    val length = fs.size
    if (length < 0) {
        throw ArrayIndexOutOfBoundsException()
    }
    val min = Math.min(i, length)
    val fs1 = FloatArray(i)
    System.arraycopy(fs, 0, fs1, 0, min)
    return fs1
}

fun copyPathNodes(nodes: Array<PathParser.PathDataNode>): Array<PathParser.PathDataNode> {
    val array = arrayOfNulls<PathParser.PathDataNode>(nodes.size)
    var i = 0
    while (i < nodes.size) {
        // Each node is deep-copied through a one-element array, so the result shares no node
        // objects with the input.
        array[i] = PathParser.deepCopyNodes(arrayOf(nodes[i]))[0]
        ++i
    }
    // The loop fills every slot, so the nullable array can be returned as non-null.
    @Suppress("UNCHECKED_CAST")
    return array as Array<PathParser.PathDataNode>
}
