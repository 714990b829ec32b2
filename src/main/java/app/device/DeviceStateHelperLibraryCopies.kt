// The library-copy members of DeviceStateHelper, kept for reference, not compiled (outside the build).
// They copy measurement flags, Firebase components, Crashlytics, crypto and Material calendar-style code under shrunk or invented names; the libraries run their own.
package app.device

import app.analytics.AnalyticsEventListener
import app.crypto.CipherFactory
import app.digest.DigestHandler
import app.dispatch2.StyleLoader
import app.dispatch2.StyleOptions
import app.lazy.ComponentDefinition
import app.lazy.ComponentProcessor
import app.res.StyleableAttrs
import app.store.ComponentWrapper
import app.time.Clock2
import app.util.Checks
import app.util.ResourceHelper
import com.google.android.gms.internal.measurement.B3_2
import com.google.android.gms.internal.measurement.K3_2
import com.google.android.gms.internal.measurement.M3_2
import com.google.android.gms.internal.measurement.P2_2
import com.google.android.gms.internal.measurement.R2_2
import com.google.android.gms.internal.measurement.U2_2
import com.google.android.gms.internal.measurement.W2
import com.google.android.gms.internal.measurement.W3_2
import com.google.android.gms.internal.measurement.Y3_2
import com.google.android.gms.internal.measurement.c4_2
import com.google.android.gms.internal.measurement.e4_2
import com.google.android.gms.internal.measurement.m3
import com.google.android.gms.internal.measurement.o3_2
import com.google.android.gms.internal.measurement.s3_2
import com.google.android.gms.internal.measurement.u3_2
import com.google.android.gms.internal.measurement.z3_2

private class DeviceStateHelperLibraryCopies : ValueSupplier,
    ComponentProcessor,
    AnalyticsEventListener,
    Clock2,
    CipherFactory,
    ComponentWrapper,
    DigestHandler {

    /**
     * Each branch calls X.get() on its holder before reading the paired value, and the cast throws
     * if that value has another type.
     */
    override fun get(): Any? {
        return when (kind) {
            0 -> {
                s3_2.X.get()
                u3_2.c.a() as Boolean
            }
            1 -> {
                m3.X.get()
                o3_2.b.a() as Boolean
            }
            2 -> {
                P2_2.X.get()
                R2_2.z.a() as String?
            }
            3 -> {
                K3_2.X.get()
                M3_2.b.a() as Boolean
            }
            4 -> {
                W3_2.X.get()
                Y3_2.f.a() as Boolean
            }
            5 -> {
                c4_2.X.get()
                e4_2.b.a() as Boolean
            }
            6 -> {
                z3_2.X.get()
                B3_2.a.a() as Boolean
            }
            else -> {
                U2_2.X.get()
                W2.a.a() as Boolean
            }
        }
    }

    override fun closeLog() {}

    @Suppress("UNCHECKED_CAST")
    override fun process(registrar: ComponentRegistrar): List<ComponentDefinition> {
        val list = ArrayList<ComponentDefinition>()
        // The returned list keeps the registrar's order, and components with a null name are
        // passed through unchanged.
        for (component in registrar.components as List<ComponentDefinition>) {
            var entry = component
            val name = entry.name
            if (name != null) {
                // wrap the component's factory, keeping everything else
                val factory = CaseDispatcher(25, name, entry)
                entry = ComponentDefinition(
                    name,
                    entry.providedTypes,
                    entry.dependencies,
                    entry.instantiation,
                    entry.type,
                    factory,
                    entry.publishedEvents,
                )
            }
            list.add(entry)
        }
        return list
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun getInstance(transformation: String, provider: Provider?): Any {
        // A null provider falls back to the default provider lookup; both checked exceptions
        // propagate to the caller.
        return if (provider == null) {
            Cipher.getInstance(transformation)
        } else {
            Cipher.getInstance(transformation, provider)
        }
    }

    override fun getLogText(): String? = null

    override fun writeLog(message: String?, timestamp: Long) {}

    override fun getTime(): Long = System.currentTimeMillis()

    override fun logEvent(params: Bundle?) {
        // The params bundle is never read, and nothing is logged unless debug logging is enabled
        // for this tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
        }
    }

    override fun update(bytes: ByteArray?, value: Any?, digest: MessageDigest?) {}

        @JvmStatic
        fun fromStyle(context: Context, styleResId: Int): DeviceStateHelper {
            // A zero style id is rejected before any attribute is read.
            Checks.checkArgument("Cannot create a CalendarItemStyle with a styleResId of 0", styleResId != 0)
            val array = context.obtainStyledAttributes(styleResId, StyleableAttrs.CALENDAR_ITEM)
            // The attribute indices are not in side order: left is 0, right is 1, top is 2 and
            // bottom is 3.
            val left = array.getDimensionPixelOffset(0, 0)
            val top = array.getDimensionPixelOffset(2, 0)
            val right = array.getDimensionPixelOffset(1, 0)
            val bottom = array.getDimensionPixelOffset(3, 0)
            val insets = Rect(left, top, right, bottom)
            ResourceHelper.readColorStateList(context, array, 4)
            ResourceHelper.readColorStateList(context, array, 9)
            ResourceHelper.readColorStateList(context, array, 7)
            array.getDimensionPixelSize(8, 0)
            StyleLoader.builder(context, array.getResourceId(5, 0), array.getResourceId(6, 0), StyleOptions(0)).build()
            // Every attribute read must happen before recycle; the insets are checked afterwards
            // from the Rect copy.
            array.recycle()
            // The object built here always has kind 12, so its get reads the else branch.
            val style = DeviceStateHelper(12)
            // A negative inset throws here, after the typed array has already been recycled.
            Checks.checkNonNegative(insets.left)
            Checks.checkNonNegative(insets.top)
            Checks.checkNonNegative(insets.right)
            Checks.checkNonNegative(insets.bottom)
            return style
        }
}
