// The library-copy members of ProductHolder, kept for reference, not compiled: Glide loader and
// fetcher factories, kotlin-reflect class resolution and binary-class visitors, a Play services remote call, Compose's scope map.
package app.core

import factory.StateFactory
import host.DelegateOwner
import callbacks.ResultCallback
import app.ota.Closeable2
import app.device.ServiceAppComponents
import binary.ArgumentVisitor
import binary.ArrayArgumentVisitor
import calls.RemoteInvocation
import clientapi.RemoteClient
import collection.OpenHashMap
import collection.OpenHashSet
import com.bumptech.glide.load.data.LocalUriDataFetcher
import constants.ClassLiteral
import controllers.ResourceOwner
import descriptors.ClassModel
import fragments.JavaPackageFragment
import futures.FutureCompleter
import handlers.ProductHolderCallback
import host.Delegate
import ipc.BaseServiceProxy
import lookup.LookupOrigin
import model.FetcherFactory
import model.Loader
import model.LoaderFactory
import model.MultiLoaderFactory
import model.ResourceUriLoader
import model.UriModelLoader
import names.ClassIdentifier
import names.Identifier
import packages.PackageFragmentSource
import presentation.ModelState
import reflection.ReflectedClass
import registry.Feature
import registry.FeatureRegistry
import remote.ParcelWriter
import remote.ResultBinder
import remote.ServiceClient
import remote.ServiceProxy
import requests.ServiceRequest
import runtime.RuntimeScope
import tasks.TaskSource
import tracking.TrackedValue
import visitors.ArrayValueVisitor

private class ProductHolderLibraryCopies {
    private var payload: Any? = null
    private val kind: Int

    override fun onDescriptor(descriptor: Identifier?, arguments: Any?) { }

    override fun onDispose() { }

    override fun createFetcher(source: Uri): DataFetcher<*> =
        LocalUriDataFetcher(1, source, payload as ContentResolver)

    fun resolveClassDescriptor(javaClass: ReflectedClass): ClassModel? {
        // Nested classes are resolved through their outer class, and top-level classes through
        // their package. The result is null whenever a step finds nothing.
        val fqNameUnsafe = javaClass.qualifiedName()
        val declaringClass = javaClass.type.declaringClass
        val outerClass = if (declaringClass != null) ReflectedClass(declaringClass) else null
        if (outerClass != null) {
            val classDescriptor = resolveClassDescriptor(outerClass)
            val innerScope = classDescriptor?.innerClassesScope()
            val classifier = innerScope?.findClassifier(javaClass.shortName(), LookupOrigin.FROM_JAVA_LOADER)
            return classifier as? ClassModel
        }

        val fqName = fqNameUnsafe.parent()
        // Only the first fragment of the parent package is consulted.
        val fragment = (payload as PackageFragmentSource).fragmentsOf(fqName).firstOrNull() as JavaPackageFragment?
        if (fragment != null) {
            val javaScope = fragment.scope.javaScope
            return javaScope.findClassByJavaClass(javaClass.shortName(), javaClass)
        }
        return null
    }

    override fun build(multiFactory: MultiLoaderFactory): Loader {
        return when (kind) {
            // Kind 8 serves resource URIs by delegating to the Uri-to-InputStream loader. Every
            // other kind returns UriModelLoader.
            8 -> {
                val uriLoader = multiFactory.build(Uri::class.java, InputStream::class.java)
                ResourceUriLoader(payload as Resources, uriLoader)
            }
            else -> UriModelLoader(this)
        }
    }

    override fun onNestedClass(parentDescriptor: Identifier?, element: ClassIdentifier, nestedClassDescriptor: Identifier) { }

    // Stores a single value per key and switches to a set once a second distinct value arrives.
    @Suppress("UNCHECKED_CAST")
    fun putMultiValue(key: Any?, value: Any?) {
        val map = payload as OpenHashMap<Any?, Any?>
        // A negative result means the key is absent, and its bitwise inverse is the free slot. For
        // example, -6 gives slot 5.
        val index = map.insertIndexOf(key)
        val inserting = index < 0
        val existing = if (inserting) null else map.values[index]

        var newValue = value
        // A stored null counts as no value, so the new value replaces it directly.
        if (existing != null) {
            newValue = if (existing is OpenHashSet<*>) {
                (existing as OpenHashSet<Any?>).add(value)
                existing
            } else if (existing !== value) {
                val s = OpenHashSet<Any?>()
                s.add(existing)
                s.add(value)
                s
            } else {
                existing
            }
        }

        if (inserting) {
            val i = index.inv()
            map.keys[i] = key
            map.values[i] = newValue
        } else {
            map.values[index] = newValue
        }
    }

    override fun lookupNested(parentDescriptor: ClassIdentifier, requiredNestedClassName: Identifier?): ArgumentVisitor? = null

    override fun accept(value: Any?, continuation: Any?) {
        val task = continuation as TaskSource
        val client: RemoteClient = value as ServiceClient
        val request = payload as ServiceRequest

        val service: BaseServiceProxy = client.remoteService() as ServiceProxy
        val callback = ResultBinder(0, task)
        val parcel = service.obtainParcel()

        // The request, the callback binder and a null string are written in a fixed order, and the
        // receiver reads them in that order under transaction code 63.
        ParcelWriter.writeParcelable(parcel, request)
        parcel.writeStrongBinder(callback)
        parcel.writeString(null)

        service.transact(parcel, 63)
    }

    override fun handleValue(type: Identifier?, context: ClassLiteral) { }

    override fun findHandler(key: Identifier): ArrayArgumentVisitor? {
        if ("b" == key.asText()) {
            return ArrayValueVisitor(this, 2)
        }
        return null
    }

    @Suppress("UNCHECKED_CAST")
    fun removeMatching(target: Any?) {
        val map = payload as OpenHashMap<Any?, Any?>
        val groups = map.metadata
        // The scan runs from group 0 through groups.size - 2, so the final long of metadata is
        // never read.
        val lastIndex = groups.size - 2
        // Each metadata long holds eight slot bytes; a byte below 0x80 marks an occupied slot.
        if (lastIndex >= 0) {
            var i = 0
            while (true) {
                var group = groups[i]
                // A group is skipped only when each of its eight bytes has the top bit set and the
                // lowest bit clear; any other group is scanned byte by byte.
                if (((group.inv() shl 7) and group and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // This gives 8 for every group before the last and 7 for the last, because (i
                    // - lastIndex).inv() is negative only when i equals lastIndex. With lastIndex
                    // 3, groups 0 to 2 scan 8 slots and group 3 scans 7.
                    val slots = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until slots) {
                        if ((group and 0xffL) < 128L) {
                            val index = (i shl 3) + j
                            val value = map.values[index]
                            val matched: Boolean
                            if (value is OpenHashSet<*>) {
                                val elements = value.elements
                                val setGroups = value.metadata
                                val setLastIndex = setGroups.size - 2
                                if (setLastIndex >= 0) {
                                    var k = 0
                                    while (true) {
                                        var setGroup = setGroups[k]
                                        if (((setGroup.inv() shl 7) and setGroup and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                            val setSlots = 8 - ((k - setLastIndex).inv() ushr 31)
                                            for (m in 0 until setSlots) {
                                                if ((setGroup and 0xffL) < 128L) {
                                                    val elementIndex = (k shl 3) + m
                                                    if (elements[elementIndex] === target) {
                                                        // setGroup is a local copy, so removing an element
                                                        // here does not change which bytes the loop still
                                                        // tests in this group.
                                                        value.removeElementAt(elementIndex)
                                                    }
                                                }
                                                setGroup = setGroup shr 8
                                            }
                                            if (setSlots != 8) {
                                                break
                                            }
                                        }
                                        if (k == setLastIndex) {
                                            break
                                        }
                                        k++
                                    }
                                }
                                // If removals empty the set, the key is dropped from the map.
                                matched = value.isEmpty()
                            } else {
                                // A single value matches only when it is the same instance as
                                // target.
                                matched = value === target
                            }
                            if (matched) {
                                map.removeValueAt(index)
                            }
                        }
                        group = group shr 8
                    }
                    // Only the last group has fewer than 8 slots, so this return ends the scan
                    // after it.
                    if (slots != 8) {
                        return
                    }
                }
                if (i == lastIndex) {
                    return
                }
                i++
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun removeEntry(obj: Any?, obj2: Any?): Boolean {
        val map = payload as OpenHashMap<Any?, Any?>
        val remove = map.get(obj)
        if (remove != null) {
            when (remove) {
                is OpenHashSet<*> -> {
                    val set = remove as OpenHashSet<Any?>
                    val remove2: Boolean = set.remove(obj2)
                    // The key is removed only when this call empties its set.
                    if (remove2 && set.isEmpty()) {
                        map.remove(obj)
                    }
                    return remove2
                }
                else -> if (remove == obj2) {
                    map.remove(obj)
                    return true
                } else
                    return false
            }
        }
        return false
    }
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            5 -> {
                this.payload = Any()
                Handler(Looper.getMainLooper(), ProductHolderCallback(this, 0))
            }

            17 -> payload = OpenHashMap<Any?, Any?>()

            else -> {
                // Kinds other than 4, 5, 6 and 17 look up Feature, and kind 6 leaves payload null.
                this.payload = FeatureRegistry.instance.get(Feature::class.java) as Feature?
            }
        }
    }

    val appComponent: AppComponent
        get() {
            // Each read creates a new component and makes it ready before returning it.
            val component = ServiceAppComponents.create(payload as Service, null, null).component
            ServiceAppComponents.ensureReady(component)
            return component
        }

    override val delegate: Delegate
        get() = payload as Delegate

    fun isMissing(): Boolean {
        // The cast requires payload to be a TrackedValue or null, and only null counts as missing.
        return (payload as TrackedValue?) == null
    }

    fun releaseResources() {
        val owner = payload as ResourceOwner
        owner.resource.release()
    }

    override fun onResult(objects: Any?) {
        when {
            kind == 11 -> {
                @Suppress("NAME_SHADOWING")
                val objects = objects as Void?
            }
            else -> {
                val completer = payload as FutureCompleter
                // If completing the future throws, that exception is passed to setException.
                try {
                    completer.set(objects)
                } catch (continuation: Throwable) {
                    completer.setException(continuation)
                }
            }
        }
    }

    override fun onFailure(callback: Throwable) {
        when (kind) {
            // For kind 11, a failure closes payload, while a successful result is ignored.
            11 -> (payload as Closeable2).close()
            else -> (payload as FutureCompleter).setException(callback)
        }
    }

    override fun createViewState(): Any {
        val parts = payload as ViewStateParts
        return ViewState(parts.model as ModelState, parts.scope as RuntimeScope)
    }
}
