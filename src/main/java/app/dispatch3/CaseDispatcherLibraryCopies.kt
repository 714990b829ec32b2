// The library-copy members of CaseDispatcher (CameraX init/surface/video completers, ExoPlayer track infos,
// Firebase platform-info version component), kept for reference, not compiled: no app file creates these cases (app: case 10, the HTTP logger).
package app.dispatch3

import camera.InitTask
import render.CompletionConsumer
import video.StreamUpdateCallback
import upload.DeferredTask
import common.AsyncFunctionAdapter
import common.TaskRunnable
import adapters.CaseFunction

private class CaseDispatcherLibraryCopies {
    override fun create(p: DependencyContainer): Any? {
        when(this.caseId) {
            11 -> {
                val context = p.get(Context::class.java) as Context
                val str3: String
                val str: String
                val str2: String
                val kind = (this.secondary as com.google.android.exoplayer2.audio.a_2).A
                // Kind 21 gives targetSdkVersion, 22 gives minSdkVersion, 23 gives a form-factor
                // word, and any other kind gives the installer package. Each of these becomes ""
                // when its source is missing.
                if (kind != 21) {
                    if (kind != 22) {
                        if (kind != 23) {
                            val installerPackageName: String? = context.getPackageManager().getInstallerPackageName(context.getPackageName())
                            if (installerPackageName != null) {
                                str = FirebaseCommonRegistrar.safeValue(installerPackageName)
                            }
                            else {
                                // A null installer means none is recorded, so the entry value is
                                // empty rather than null.
                                str = ""
                            }
                            str2 = str
                        }
                        else {
                            // The first matching feature wins. A device reporting both television
                            // and watch features yields "tv". A device with none of the four
                            // yields "".
                            if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                                str3 = "tv"
                            }
                            else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                                str3 = "watch"
                            }
                            else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                                str3 = "auto"
                            }
                            else if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                                str3 = "embedded"
                            }
                            else {
                                str3 = ""
                            }
                            str2 = str3
                        }
                    }
                    else {
                        val applicationInfo: ApplicationInfo? = context.getApplicationInfo()
                        if (applicationInfo != null) {
                            str2 = applicationInfo.minSdkVersion.toString()
                        }
                        else {
                            str2 = ""
                        }
                    }
                }
                else {
                    val applicationInfo: ApplicationInfo? = context.getApplicationInfo()
                    if (applicationInfo != null) {
                        str2 = applicationInfo.targetSdkVersion.toString()
                    }
                    else {
                        str2 = ""
                    }
                }
                return VersionEntry.create(this.primary as String, str2)
            }
    // Case 23 passes an IntArray as the extra argument. Every other id passes a String.
    override fun create(p: Int, p1: TrackGroup, p2: IntArray): List<*> {
        return when(this.caseId) {
            23 -> {
                com.google.android.exoplayer2.trackselection.DefaultTrackSelector.VideoTrackInfo.createForTrackGroup(p,p1,this.primary as com.google.android.exoplayer2.trackselection.DefaultTrackSelector.Parameters,p2,(this.secondary as IntArray)[p])
            }
            else -> {
                com.google.android.exoplayer2.trackselection.DefaultTrackSelector.TextTrackInfo.createForTrackGroup(p,p1,this.primary as com.google.android.exoplayer2.trackselection.DefaultTrackSelector.Parameters,p2,this.secondary as String)
            }
        }
    }
    override fun attachCompleter(p: FutureCompleter<Any?>): Any {
        when(this.caseId) {
            1 -> {
                val runtime = this.primary as CameraRuntime
                // The timestamp is taken before the task is queued, and InitTask receives it.
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val context = this.secondary as Context
                val executor = runtime.mCameraExecutor
                executor.execute(InitTask(runtime, context, executor, p, elapsedRealtime, 1))
                return "CameraX initInternal"
            }
            3 -> {
                (this.secondary as AtomicReference<Any?>).set(p)
                return ("SurfaceRequest-surface-recreation(" + (this.primary as SurfaceRequestHandle).hashCode()) + ')'
            }
            5 -> {
                val renderer = this.primary as GlRendererExecutor
                renderer.executeSafely(TaskRunnable(renderer, this.secondary as DynamicRangeInfo, p, 4), DeferredTask(1))
                return "Init GlRenderer"
            }
            6 -> {
                val provider = this.primary as CameraProviderImpl
                val runtime = this.secondary as CameraRuntime
                // The chain is built and its listener attached while holding provider.lock, so
                // concurrent callers register one at a time.
                synchronized(provider.lock) {
                    val chain = FutureChain.from(ImmediateFuture.NULL_FUTURE)
                    val function = CaseFunction(runtime, 28)
                    val transformed = FutureOps.transformAsync(chain, AsyncFunctionAdapter(function, 18), ExecutorProvider.directExecutor())
                    val callback = H1_2(17, p, runtime)
                    val executor = ExecutorProvider.directExecutor()
                    transformed.addListener(CallbackListener(transformed, callback), executor)
                }
                return "ProcessCameraProvider-initializeCameraX"
            }
            7 -> {
                // The completer's hash is used both as the tag value and in the returned label. A
                // hash of 6699 is put as the tag and gives the label
                // "androidx.camera.video.VideoCapture.streamUpdate[0x1a2b]".
                val integer: Int = p.hashCode()
                val builder = this.secondary as SessionConfigBuilder
                (builder.mCaptureConfigBuilder.mMutableTagBundle as TagBundle).mTagMap.put("androidx.camera.video.VideoCapture.streamUpdate", integer)
                // This flag is shared by the callback and the cancel runnable.
                val cancelled = AtomicBoolean(false)
                val callback = StreamUpdateCallback(cancelled, p, builder)
                // The cancel hook is registered before the callback is added to the capture
                // builder.
                p.addCancellationListener(TaskRunnable(cancelled, builder, callback, 9), ExecutorProvider.directExecutor())
                builder.mCaptureConfigBuilder.addCameraCaptureCallback(callback)
                return String.format("%s[0x%x]", "androidx.camera.video.VideoCapture.streamUpdate", p.hashCode())
            }
            26 -> {
                val holder = this.primary as PendingHolder<Any?>
                // Any earlier pending completer is cancelled before it is replaced, so the holder
                // never keeps two at once and the old one is still resolved.
                val bVar = holder.mCompleterAndValue
                if (bVar != null) {
                    (bVar.first as FutureCompleter<*>).setCancelled()
                }
                val value = this.secondary
                holder.mCompleterAndValue = PendingValue(p as FutureCompleter<Void>, value)
                // A null value gives the label "PendingValue null".
                return "PendingValue " + value
            }
            else -> {
                // The surface goes straight to the preview's current request. The consumer
                // receives the result on the direct executor.
                val preview = this.primary as TextureViewPreview
                CameraLog.d("TextureViewImpl","Surface set on Preview.")
                val request = preview.mSurfaceRequest
                val executor = ExecutorProvider.directExecutor()
                val consumer = CompletionConsumer(p, 3)
                val surface = this.secondary as Surface
                request.provideSurface(surface, executor, consumer)
                return "provideSurface[request=" + preview.mSurfaceRequest + " surface=" + surface + "]"
            }
        }
    }
        }
    }
}
