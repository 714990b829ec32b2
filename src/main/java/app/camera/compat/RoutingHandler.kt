/*
 * Pairs an integer type tag with two untyped slots, and each constructor fills them differently:
 * 14 holds a repository and view model, 5 a typed and shown pairing code, 3 a matcher, 1 a card
 * view, and 9 a float matrix with a two-int buffer. The cursor-mapping overrides assume type 5
 * strings. getStringByName assumes Resources and a package name. No method checks the tag before
 * casting.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.camera.compat

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.content.res.Resources
import android.graphics.Rect
import android.os.BaseBundle
import android.os.Bundle
import android.os.IBinder
import android.os.Messenger
import android.os.RemoteException
import android.util.Log
import android.view.View
import androidx.cardview.widget.CardView
import androidx.compose.ui.node.LayoutNode
import androidx.lifecycle.MutableLiveData
import app.devices5.DevicesRepository
import app.format.CodeFormatter
import app.device4.TaggedHolder
import app.graphics.ColorUtils
import app.text.TextFieldConfig
import app.ui.compose5.createLazy
import java.util.ArrayList
import java.util.Collections
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.regex.Matcher

class RoutingHandler : TextFieldConfig {
    @JvmField
    val type: Int

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    constructor(type: Int, primary: Any?, secondary: Any?) {
        this.type = type
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * The arguments arrive in the order secondary, primary, unlike the first constructor.
     */
    constructor(secondary: Any?, primary: Any?, flag: Boolean, type: Int) {
        this.type = type
        this.secondary = secondary
        this.primary = primary
    }

    constructor(devicesRepository: DevicesRepository, statusProvider: DeviceSettingsViewModel) {
        type = 14
        primary = devicesRepository
        secondary = statusProvider
    }

    /** The cursor mapping between a typed pairing code ([original]) and its shown form ([formatted]) (TextQrCodeEncoder). */
    constructor(original: String, formatted: String) : this(5, original, formatted)

    constructor(matcher: Matcher, input: String) {
        type = 3
        primary = matcher
    }

    constructor(view: CardView) {
        type = 1
        secondary = view
    }

    constructor(matrix: FloatArray) {
        type = 9
        primary = matrix
        secondary = IntArray(2)
    }

    /**
     * Scans the shown string up to uptoChar, advancing j each time the next typed character
     * matches. For "1234" shown as "12-34" with uptoChar 3, '1' and '2' match, '-' does not, so it
     * returns 2. uptoChar beyond the shown length throws.
     */
    override fun countSubsequenceMatches(uptoChar: Int): Int {
        var i = 0
        var j = 0
        while (i < uptoChar && j < (primary as String).length) {
            if ((secondary as String)[i] == (primary as String)[j]) {
                ++j
            }
            ++i
        }
        return j
    }

    /**
     * Maps a typed-text position to a shown position by formatting the typed prefix and taking its
     * length. selectionLength must not exceed the typed length.
     */
    override fun measureEncodedPrefix(selectionLength: Int): Int {
        val jSubstring = (primary as String).substring(0, selectionLength)
        return CodeFormatter.formatPairingCode(jSubstring).length
    }

    fun getStringByName(argument: String): String? {
        val packageName = secondary as String
        val resources = primary as Resources
        val identifier =
            resources.getIdentifier(argument, "string", packageName)
        // getIdentifier returns 0 when no string of that name exists in the package.
        return if (identifier == 0) {
            null
        } else resources.getString(identifier)
    }

    override fun toString(): String {
        // Every tag falls through to the default Object representation.
        when (type) {
            else -> {
                return super.toString()
            }
        }
    }

}
