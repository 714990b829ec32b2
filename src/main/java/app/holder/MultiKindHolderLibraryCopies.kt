// The library-copy members of MultiKindHolder (Glide loader factory and key pool, Play services measurement
// component holder, Compose ripple drawing, CameraX surface update), kept for reference, not compiled: no app file calls them.
package app.holder

import app.device.ComponentProvider
import app.dispatch5.ValueSource
import app.loader.DataSourceProvider
import app.device.ServiceAppComponents
import app.device.SetSpeakerVolume
import app.device.SettingsItem
import app.device.WorkerComponent
import app.drawing.DrawScope
import app.effects.ApplianceConfig
import app.effects.DeviceViewHolder
import app.geometry.SizeMath
import app.insets.InsetsHelper
import app.loader.DefaultRequestFactory
import app.loader.ProviderContext
import app.loader.RequestFactory
import app.loader.RequestSource
import app.monitor.Monitor
import app.net.AddressUtils
import app.scenes.SceneRepository
import app.state.StateValue
import app.studio.StudioViewModel
import app.tasks.HolderTask
import app.ui.compose5.LazyFactory
import app.util.Utils

private class MultiKindHolderLibraryCopies {
    private val kind: Int
    private var value: Any? = null

    /**
     * Creates a holder whose value container is chosen by the kind.
     */
    constructor(kind: Int) {
        // Each kind decides the class of value, and every accessor below casts value to the class
        // its kind uses. Calling a method that belongs to another kind throws ClassCastException.
        this.kind = kind
        when (kind) {
            2 -> value = ArrayList<String>()
            9 -> value = LazyFactory.create(HolderTask(this, 0))
            11 -> value = HashMap<Any?, Any?>()
            // Kind 12 leaves value null until something assigns it.
            12 -> {}
            else -> {
                Utils.CHARS
                // Any unlisted kind gets a pool of PooledItem whose size limit of 20 is enforced
                // in release.
                value = ArrayDeque<PooledItem>(20)
            }
        }
    }

    override fun createFactory(w: ProviderContext): RequestFactory {
        return DefaultRequestFactory((value as RequestSource), 2)
    }

    /**
     * A service application holder.
     *
     * @param components The service components.
     */
    constructor(components: ServiceAppComponents?) {
        kind = 6
        // Null components are rejected here, so the accessors can rely on value being set.
        PreconditionChecks.checkNotNull(components)
        value = components
    }

    override fun getContext(): Context? {
        return (value as ServiceAppComponents).context
    }

    override fun getRepository(): SceneRepository? {
        return (value as ServiceAppComponents).repository
    }

    override fun getWorker(): WorkerComponent {
        val worker = (value as ServiceAppComponents).worker
        // The worker must be active before it is handed out, and the same holds for the speaker
        // volume below.
        ServiceAppComponents.requireActive(worker)
        return worker
    }

    override fun getSpeakerVolume(): SetSpeakerVolume {
        val speakerVolume = (value as ServiceAppComponents).speakerVolume
        ServiceAppComponents.requireActive(speakerVolume)
        return speakerVolume
    }

    override fun getMonitor(): Monitor? {
        return (value as ServiceAppComponents).monitor
    }

    constructor(flag: Boolean, flag1: MutableState) {
        kind = 3
        value = DeviceViewHolder(flag, flag1)
    }

    open fun drawScaledFrame(studio: StudioViewModel, fraction: Float, time: Long) {
        val d2 = value as DeviceViewHolder
        val clipped = d2.clipped
        // A NaN radius falls back to one derived from the drawing size.
        val a1: Float = if (java.lang.Float.isNaN(fraction)) {
            ApplianceConfig.computeRadius(studio, clipped, studio.canvasState.size())
        } else {
            studio.toPx(fraction)
        }
        val f: Float = ((d2.alphaState as StateValue).current() as Number).toFloat()
        // An alpha of zero or less draws nothing.
        if (f > 0.0f) {
            val b1: Long = ColorValue.withAlpha(time, f)
            if (clipped) {
                val frame = studio.canvasState
                val width: Float = SizeMath.width(frame.size())
                val height: Float = SizeMath.height(frame.size())
                val layer = frame.canvas
                // The value read before clipping is passed back after restore so the layer ends in
                // the state it started in.
                val l = layer.D()
                layer.z().save()
                (layer.X as InsetsHelper).clipRect(0.0f, 0.0f, width, height, 1)
                DrawScope.drawCircle(studio, b1, a1, 0L, null, 0, 124)
                layer.z().restore()
                layer.J(l)
            } else {
                DrawScope.drawCircle(studio, b1, a1, 0L, null, 0, 124)
            }
        }
    }

    open fun primaryConfig(): ButtonColors {
        val config = (value as ServiceAppComponents).buttonColors
        ServiceAppComponents.requireInitialized(config)
        return config
    }

    open fun secondaryConfig(): SettingsItem {
        val config = (value as ServiceAppComponents).settingsItem
        ServiceAppComponents.requireInitialized(config)
        return config
    }

    open fun flushPending() {
        val worker = (value as ServiceAppComponents).worker
        ServiceAppComponents.requireActive(worker)
        worker.flushPending()
    }

    abstract fun onSurfaceUpdate(addressUtils: AddressUtils)

}
