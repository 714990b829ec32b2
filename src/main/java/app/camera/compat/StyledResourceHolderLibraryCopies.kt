// The library-copy members of StyledResourceHolder, kept for reference, not compiled (outside the build).
// They copy AppCompat (TintTypedArray), Compose (applier), CameraX, kotlin-reflect and Firebase code under invented names; the libraries run their own.
package app.camera.compat

import androidx.compose.ui.node.a_2
import app.camera.params.ConfigurationMapHolder
import app.cameraid.ExcludedSizesFilter
import app.descriptors.ClassifierWithParameters
import app.fonts.FontLoader
import app.quirks.DeviceQuirks
import app.quirks.ExcludedSizesQuirk
import app.resources.DrawableManager
import app.resources.FontLoadListener
import app.sizes.OutputSizesCorrector
import app.tasks.CompletionListener
import app.tasks.TaskResult
import app.work.TaskRegistry

private class StyledResourceHolderLibraryCopies : CompletionListener {

    constructor(classifierDescriptor: ClassifierWithParameters, arguments: List<*>, outer: StyledResourceHolder?) {
        first = classifierDescriptor
        second = arguments
        third = outer
    }

    constructor(root: a_2) {
        first = root
        second = ArrayList<Any?>()
        third = root
    }

    /**
     * Empties the saved stack and makes the root current again, so a later pop() throws until
     * push() is called.
     */
    fun reset() {
        (second as ArrayList<Any?>).clear()
        third = first as a_2
        (first as a_2).K()
    }

    fun onEndChanges() {
        val owner = (first as a_2).i0
        if (owner != null) {
            owner.notifyChangesApplied()
        }
    }

    fun getDrawable(index: Int): Drawable? {
        val attributes = second as TypedArray
        if (attributes.hasValue(index)) {
            val resourceId = attributes.getResourceId(index, 0)
            if (resourceId != 0) {
                return RadioOption.loadDrawable(first as Context, resourceId)
            }
        }

        return attributes.getDrawable(index)
    }

    fun getCachedDrawable(index: Int): Drawable? {
        val attributes = second as TypedArray
        if (attributes.hasValue(index)) {
            val resourceId = attributes.getResourceId(index, 0)
            if (resourceId != 0) {
                val manager = DrawableManager.get()
                val context = first as Context
                // Loads through the shared manager are serialized by locking on it.
                return synchronized(manager) {
                    manager.resourceManager.loadDrawable(context, resourceId, true)
                }
            }
        }
        // Unlike getDrawable, there is no fallback to the TypedArray, so an inline value gives
        // null.
        return null
    }

    fun getFont(index: Int, style: Int, callback: FontLoadListener?): Typeface? {
        val resourceId = (second as TypedArray).getResourceId(index, 0)
        if (resourceId == 0) {
            return null
        }

        if (third == null) {
            // A single TypedValue is made on first use and reused by every later call on this
            // holder.
            third = TypedValue()
        }
        val typedValue = third as TypedValue
        val context = first as Context
        // A restricted context cannot load resources, so null is returned without trying.
        if (context.isRestricted) {
            return null
        }

        return FontLoader.load(context, resourceId, typedValue, style, callback, true, false)
    }

    // Output sizes for a format, without the known problematic sizes of some devices; cached per format.
    fun getOutputSizes(format: Int): Array<Size>? {
        val cache = third as HashMap<Int, Array<Size>?>
        if (cache.containsKey(format)) {
            // Returns a copy so a caller that changes the array cannot change the cached entry.
            return cache[format]?.clone()
        }
        val outputSizes = ((first as ConfigurationMapHolder).map as StreamConfigurationMap).getOutputSizes(format)
        // A null or empty array from the map is not cached. It is returned unchanged after a
        // warning, so the map is asked again on the next call.
        if (outputSizes != null && outputSizes.size != 0) {
            val corrector = second as OutputSizesCorrector
            val sizes = ArrayList<Size>(Arrays.asList(*outputSizes))
            if (corrector.extraSizesQuirk != null) {
                // Extra sizes apply only when the corrector has the extra-sizes quirk, the format
                // is 34 and the build matches the listed device.
                val extraSizes: Array<Size> =
                    if (format == 34 && "motorola".equals(Build.BRAND, ignoreCase = true) &&
                        "moto e5 play".equals(Build.MODEL, ignoreCase = true)
                    ) {
                        arrayOf(Size(1440, 1080), Size(960, 720))
                    } else {
                        arrayOf()
                    }
                if (extraSizes.size > 0) {
                    // Extras are added before exclusion, so an extra that is also in the excluded
                    // list is still removed.
                    sizes.addAll(Arrays.asList(*extraSizes))
                }
            }
            val excludedFilter = corrector.excludedSizesFilter as ExcludedSizesFilter
            val excluded: List<Size>
            // Without the excluded-sizes quirk nothing is removed.
            if (DeviceQuirks.all.get(ExcludedSizesQuirk::class.java) == null) {
                excluded = ArrayList()
            } else {
                val brand = Build.BRAND
                val isOnePlus6 = "OnePlus".equals(brand, ignoreCase = true) &&
                    "OnePlus6".equals(Build.DEVICE, ignoreCase = true)
                // Exclusions depend on device, camera id and format together. A camera id or
                // format not listed leaves the list empty.
                val cameraId = excludedFilter.cameraId as String
                if (isOnePlus6) {
                    val onePlusSizes = ArrayList<Size>()
                    if (cameraId == "0" && format == 256) {
                        onePlusSizes.add(Size(4160, 3120))
                        onePlusSizes.add(Size(4000, 3000))
                    }
                    excluded = onePlusSizes
                } else if (!"OnePlus".equals(brand, ignoreCase = true) ||
                    !"OnePlus6T".equals(Build.DEVICE, ignoreCase = true)
                ) {
                    val deviceSizes: ArrayList<Size>
                    if ("HUAWEI".equals(brand, ignoreCase = true) && "HWANE".equals(Build.DEVICE, ignoreCase = true)) {
                        deviceSizes = ArrayList()
                        excluded = deviceSizes
                        if (cameraId == "0" && (format == 34 || format == 35)) {
                            deviceSizes.add(Size(720, 720))
                            deviceSizes.add(Size(400, 400))
                        }
                    } else if ("SAMSUNG".equals(brand, ignoreCase = true) &&
                        "ON7XELTE".equals(Build.DEVICE, ignoreCase = true)
                    ) {
                        deviceSizes = ArrayList()
                        excluded = deviceSizes
                        if (cameraId == "0") {
                            if (format != 34) {
                                if (format == 35) {
                                    deviceSizes.add(Size(4128, 2322))
                                    deviceSizes.add(Size(3088, 3088))
                                    deviceSizes.add(Size(3264, 2448))
                                    deviceSizes.add(Size(3264, 1836))
                                    deviceSizes.add(Size(2048, 1536))
                                    deviceSizes.add(Size(2048, 1152))
                                    deviceSizes.add(Size(1920, 1080))
                                }
                            } else {
                                deviceSizes.add(Size(4128, 3096))
                                deviceSizes.add(Size(4128, 2322))
                                deviceSizes.add(Size(3088, 3088))
                                deviceSizes.add(Size(3264, 2448))
                                deviceSizes.add(Size(3264, 1836))
                                deviceSizes.add(Size(2048, 1536))
                                deviceSizes.add(Size(2048, 1152))
                                deviceSizes.add(Size(1920, 1080))
                            }
                        } else if (cameraId == "1" && (format == 34 || format == 35)) {
                            deviceSizes.add(Size(3264, 2448))
                            deviceSizes.add(Size(3264, 1836))
                            deviceSizes.add(Size(2448, 2448))
                            deviceSizes.add(Size(1920, 1920))
                            deviceSizes.add(Size(2048, 1536))
                            deviceSizes.add(Size(2048, 1152))
                            deviceSizes.add(Size(1920, 1080))
                        }
                    } else if ("SAMSUNG".equals(brand, ignoreCase = true) &&
                        "J7XELTE".equals(Build.DEVICE, ignoreCase = true)
                    ) {
                        deviceSizes = ArrayList()
                        excluded = deviceSizes
                        if (cameraId == "0") {
                            if (format != 34) {
                                if (format == 35) {
                                    deviceSizes.add(Size(2048, 1536))
                                    deviceSizes.add(Size(2048, 1152))
                                    deviceSizes.add(Size(1920, 1080))
                                }
                            } else {
                                deviceSizes.add(Size(4128, 3096))
                                deviceSizes.add(Size(4128, 2322))
                                deviceSizes.add(Size(3088, 3088))
                                deviceSizes.add(Size(3264, 2448))
                                deviceSizes.add(Size(3264, 1836))
                                deviceSizes.add(Size(2048, 1536))
                                deviceSizes.add(Size(2048, 1152))
                                deviceSizes.add(Size(1920, 1080))
                            }
                        } else if (cameraId == "1" && (format == 34 || format == 35)) {
                            deviceSizes.add(Size(2576, 1932))
                            deviceSizes.add(Size(2560, 1440))
                            deviceSizes.add(Size(1920, 1920))
                            deviceSizes.add(Size(2048, 1536))
                            deviceSizes.add(Size(2048, 1152))
                            deviceSizes.add(Size(1920, 1080))
                        }
                    } else if ("REDMI".equals(brand, ignoreCase = true) &&
                        "joyeuse".equals(Build.DEVICE, ignoreCase = true)
                    ) {
                        deviceSizes = ArrayList()
                        excluded = deviceSizes
                        if (cameraId == "0" && format == 256) {
                            deviceSizes.add(Size(9280, 6944))
                        }
                    } else {
                        Logger.warn(
                            "ExcludedSupportedSizesQuirk",
                            "Cannot retrieve list of supported sizes to exclude on this device."
                        )
                        excluded = emptyList()
                    }
                } else {
                    val onePlusSizes = ArrayList<Size>()
                    if (cameraId == "0" && format == 256) {
                        onePlusSizes.add(Size(4160, 3120))
                        onePlusSizes.add(Size(4000, 3000))
                    }
                    excluded = onePlusSizes
                }
            }
            if (!excluded.isEmpty()) {
                // removeAll drops every size equal to an excluded one, because Size equality
                // compares width and height. Duplicates go too.
                sizes.removeAll(excluded)
            }
            if (sizes.isEmpty()) {
                // An empty result is still cached and returned, so callers must handle zero sizes.
                Logger.warn("OutputSizesCorrector", "Sizes array becomes empty after excluding problematic output sizes.")
            }
            val result = sizes.toTypedArray()
            cache.put(format, result)
            return result.clone()
        }
        Logger.warn("StreamConfigurationMapCompat", "Retrieved output sizes array is null or empty for format " + format)
        return outputSizes
    }

    override fun onComplete(task: TaskResult) {
        val registry = first as TaskRegistry
        val key = second as String
        val future = third as ScheduledFuture<*>
        // The key is removed under the registry's lock because other threads may read or change
        // pending.
        synchronized(registry.pending) {
            registry.pending.remove(key)
        }
        // false lets a task that is already running finish instead of interrupting it.
        future.cancel(false)
    }
}
