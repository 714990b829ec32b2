package app.devices.onboarding

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import app.device4.DeviceHolder
import app.musicplayer.PlayerViewModel
import com.selravik.system2.legacy_app.screens.dashboard.settings.WebViewFragment
import com.selravik.system2.legacy_app.screens.musicplayer.model.AudioSource
import kotlin.reflect.jvm.internal.impl.name.Name
import androidx.compose.ui.layout.LayoutCoordinates

// Shared single-argument function; kind selects what is done with the captured target.
class DispatchFunction : (Any?) -> Any? {
    val kind: Int
    var target: Any? = null

    /**
     * The no-argument form uses kind 5 with a null target. It only casts the argument to Boolean
     * and returns Unit.
     */
    constructor() {
        this.kind = 5
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?): Any? {
        // Each kind casts obj and target to its own types, so a mismatched pair throws
        // ClassCastException.
        when (kind) {
            0 -> {
                val coordinates = obj as LayoutCoordinates
                val size = coordinates.k()
                (target as MutableState<Any?>).value = N1.k_2(size)
                return Unit
            }
            1 -> {
                (target as () -> Any?).invoke()
                return Unit
            }
            2 -> {
                val memberDescriptor = obj as mh.c_2
                val visible: Boolean
                // The target is checked only on this branch. A null target throws after
                // mh.p_2.a(3).
                if (!mh.p_2.e(memberDescriptor.getVisibility())) {
                    val classDescriptor = target as mh.e?
                    if (classDescriptor == null) {
                        mh.p_2.a(3)
                        throw NullPointerException()
                    }
                    visible = mh.p_2.c(mh.p_2.l, memberDescriptor, classDescriptor) == null
                } else {
                    visible = false
                }
                return visible
            }
            3 -> {
                val view = obj as WebView
                view.loadUrl((target as WebViewFragment).url)
                return Unit
            }
            4 -> {
                val name = obj as Name
                val module = (target as jh.h_2).k()
                val packageName = jh.n.k
                val scope = (module.B(packageName) as ph.v_2).h0
                // Every lookup failure throws and never returns null. A missing scope throws
                // NullPointerException. A missing or non-class result throws AssertionError.
                if (scope == null) {
                    jh.h_2.a(11)
                    throw NullPointerException()
                }
                val classifier = scope.d(name, uh.c_2.FROM_BUILTINS)
                if (classifier == null) {
                    throw AssertionError("Built-in class " + packageName.c(name) + " is not found")
                }
                if (classifier !is mh.e) {
                    throw AssertionError("Must be a class descriptor " + name + ", but was " + classifier)
                }
                return classifier
            }
            5 -> {
                val booleanValue = obj as Boolean
                // A null holder is ignored. A null argument still fails the Boolean cast.
                val holder = target as DeviceHolder?
                if (holder != null) {
                    holder.flag = booleanValue
                }
                return Unit
            }
            6 -> {
                obj as ci.f_2
                val owner = target as ph.a_2
                return owner.X.X.invoke() as bi.z_2
            }
            7 -> {
                // A null descriptor is rejected before the target is touched.
                val descriptor = obj as mh.c_2?
                if (descriptor == null) {
                    throw IllegalArgumentException("Argument for @NotNull parameter 'descriptor' of kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils$1$1.invoke must not be null")
                }
                (target as wh.a_2).c.a(descriptor)
                return Unit
            }
            else -> {
                val source = obj as AudioSource
                (target as PlayerViewModel).setAudioSource(source)
                return Unit
            }
        }
    }
}
