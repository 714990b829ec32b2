// The library-copy members of DeviceUtils2, kept for reference, not compiled (outside the build).
// They copy measurement flags, the SQLite open-helper factory, CameraX and clock code under shrunk or invented names; the libraries run their own.
package app.device

import animation.KeyframeSource
import camera.PreferenceSource
import com.google.android.gms.internal.measurement.E3
import com.google.android.gms.internal.measurement.G3_2
import com.google.android.gms.internal.measurement.P2_2
import com.google.android.gms.internal.measurement.R2_2
import com.google.android.gms.internal.measurement.W3_2
import com.google.android.gms.internal.measurement.Y3_2
import com.google.android.gms.internal.measurement.g3_2
import com.google.android.gms.internal.measurement.h3_2
import com.google.android.gms.internal.measurement.i3_2
import com.google.android.gms.internal.measurement.j3_2
import com.google.android.gms.internal.measurement.j4_2
import com.google.android.gms.internal.measurement.l4_2
import keyframe.Keyframe
import sqlite.OpenHelper
import sqlite.OpenHelperFactory
import sqliteconfig.OpenHelperConfiguration
import sqliteframework.FrameworkOpenHelper
import support.Holder
import time.Clock2

private class DeviceUtils2LibraryCopies(@JvmField val kind: Int) : CryptoProvider, KeyframeSource, Clock2, OpenHelperFactory, PreferenceSource {

    /**
     * Each branch calls get() on one holder before it reads a value. Kind 1 returns an Int
     * narrowed from a Long, and every other kind returns a Boolean. Kinds 3 and 4 share W3_2.X but
     * read different fields of Y3_2.
     */
    override fun getFlag(): Any {
        return when (kind) {
            0 -> {
                j4_2.X.get()
                l4_2.a.a() as Boolean
            }
            1 -> {
                P2_2.X.get()
                (R2_2.O.a() as Long).toInt()
            }
            2 -> {
                E3.X.get()
                G3_2.a.a() as Boolean
            }
            3 -> {
                W3_2.X.get()
                Y3_2.b.a() as Boolean
            }
            4 -> {
                W3_2.X.get()
                Y3_2.a.a() as Boolean
            }
            5 -> {
                h3_2.X.get()
                j3_2.a.a() as Boolean
            }
            else -> {
                g3_2.X.get()
                i3_2.a.a() as Boolean
            }
        }
    }

    /**
     * Every field is cast as it is read, so a mistyped field in params, or a null one other than
     * the name, throws before any helper is built.
     */
    override fun createSession(params: OpenHelperConfiguration): OpenHelper {
        return FrameworkOpenHelper(
            params.context as Context,
            params.name as String?,
            params.callback as Holder,
            params.useNoBackupDirectory,
            params.allowDataLossOnRecovery
        )
    }

    override fun getCamcorderProfile(id: Int, quality: Int): CamcorderProfile = CamcorderProfile.get(id, quality)

    override fun hasProfile(id: Int, quality: Int): Boolean = CamcorderProfile.hasProfile(id, quality)

    override fun applyZoom(val1: Float): Boolean = error("not implemented")

    override fun canFocusAt(x: Float): Boolean = false

    override fun createPreviewState(): Keyframe = error("not implemented")

    /**
     * elapsedRealtime is monotonic and keeps counting through deep sleep, so differences between
     * readings stay valid across wall-clock changes.
     */
    override fun getTime(): Long = SystemClock.elapsedRealtime()

    override fun isEmpty(): Boolean = true

    override fun getMaxZoom(): Float = 1F
    override fun getMinZoom(): Float = 0F
}
