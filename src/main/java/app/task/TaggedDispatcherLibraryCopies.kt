// Library-copy members of TaggedDispatcher (TaggedDispatcher.kt), kept for reference, not compiled.
// They copy CameraX, Firebase (sessions, messaging), Google datatransport, okhttp and Compose snapshot internals; no app file calls them.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.task

import android.content.Intent
import android.os.SystemClock
import android.util.Log
import app.collections.CollectionUtils
import app.camera.ImageReaderTracker
import app.capture.CapturePipeline
import com.google.android.datatransport.cct.CctTransportBackend.HttpRequest
import com.google.android.datatransport.cct.CctTransportBackend as TransportBackend
import app.common.SettableResult
import androidx.camera.core.SurfaceOutput
import com.google.android.datatransport.cct.CctTransportBackend.HttpResponse
import app.core.ImageAvailableListener
import app.core.ImageReaderSource
import com.google.firebase.encoders.EncodingException
import app.functions.StageFunction
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer
import app.futures.FutureResolver
import androidx.camera.core.Logger as CameraLog
import com.google.android.datatransport.cct.internal.LogResponse
import app.messaging.IntentEvents
import app.messaging.PendingBroadcast
import app.outcome.StageResult
import app.pipeline.StageLambda
import app.sessions.SessionEvent
import app.sessions.SessionEvents
import app.state.SnapshotObservers
import app.tasks.CompleteListener
import com.google.android.gms.tasks.Task
import app.tasks.TaskContinuation
import app.text.TextCharsets
import app.transport.EventTransformer
import app.util.CameraExecutors
import app.util.ThreadChecks
import com.google.android.datatransport.runtime.logging.Logging as TransportLog
import app.work.TaggedRunnable
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal.Util
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.concurrent.ScheduledFuture
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import kotlin.jvm.internal.m
import android.os.Bundle

private class TaggedDispatcherLibraryCopies(val target: Any, val kind: Int) : FutureResolver, ImageAvailableListener, EventListener.Factory, TaskContinuation,
    StageFunction, CompleteListener, EventTransformer<SessionEvent, ByteArray> {

    /**
     * The list is reassigned under the shared lock so concurrent removals do not overwrite each
     * other's result.
     */
    fun removeListener() {
        val listener = target as m
        synchronized(SnapshotObservers.lock) {
            SnapshotObservers.observers = CollectionUtils.minus(SnapshotObservers.observers, listener)
        }
    }

    override fun apply(value: SessionEvent): ByteArray {
        val encoded = SessionEvents.SESSION_EVENT_ENCODER.encode(value)
        Log.d("EventGDTLogger", "Session Event: $encoded")
        // The encoded text is logged first, then converted to bytes with TextCharsets.DEFAULT.
        return encoded.toByteArray(TextCharsets.DEFAULT)
    }

    override fun create(call: Call): EventListener = Util.a(target as EventListener, call)

    /**
     * The returned string is only a debug label. Any kind other than 0, 8 or 14 assumes a
     * SurfaceOutput target.
     */
    override fun attachCompleter(completer: Completer): Any? {
        when (kind) {
            0 -> {
                val listener = target as RequestCompleteListener
                listener.completer = completer
                return "RequestCompleteListener[$listener]"
            }
            8 -> {
                val pipeline = target as CapturePipeline
                // The completer is handed over on the main executor, and the label records the
                // uptime of the request.
                CameraExecutors.mainExecutor().execute(TaggedRunnable(8, pipeline, completer))
                return "$pipeline [fetch@${SystemClock.uptimeMillis()}]"
            }
            14 -> {
                val future = target as SettableResult
                future.completer = completer
                return "SettableFuture hashCode: ${future.hashCode()}"
            }
            else -> {
                (target as SurfaceOutput).closeCompleter = completer
                return "SurfaceOutputImpl close future complete"
            }
        }
    }

    override fun apply(stage: Any?): StageResult {
        return (target as StageLambda).invoke(stage) as StageResult
    }

    /**
     * Kinds 23 and 24 are handled explicitly. Every other kind cancels the ScheduledFuture without
     * interrupting it if it is running.
     */
    override fun dispose(id: Task) {
        if (kind == 23) {
            IntentEvents.handleIntent(target as Intent)
        } else if (kind == 24) {
            (target as PendingBroadcast).completion.trySetResult(null)
        } else {
            (target as ScheduledFuture<*>).cancel(false)
        }
    }

    override fun releaseImage(image: ImageReaderSource) {
        if (kind == 5) {
            val ref = target as ImageReaderTracker
            // The pending count is raised under the tracker lock before the image is handed on.
            synchronized(ref.lock) {
                ref.pendingCount++
            }
            ref.onImageIncoming(image)
        } else {
            // Any image acquired here is closed at once so it does not hold a reader buffer. An
            // IllegalStateException while acquiring is swallowed so this callback never throws.
            try {
                val acquired = image.acquireLatestImage()
                if (acquired != null) {
                    ThreadChecks.checkMainThread()
                    CameraLog.w("CaptureNode", "Discarding ImageProxy which was inadvertently acquired: $acquired")
                    acquired.close()
                }
            } catch (e: IllegalStateException) {
                // Ignored.
            }
        }
    }

    @Throws(IOException::class)
    @Suppress("EXPOSED_FUNCTION_RETURN_TYPE")
    fun sendRequest(requestData: Any?): HttpResponse {
        val data = requestData as HttpRequest
        val ref = target as TransportBackend
        val url = data.url
        val requestTag = "TRuntime." + "CctTransportBackend"
        // Level 4 is Log.INFO.
        if (Log.isLoggable(requestTag, 4)) {
            Log.i(requestTag, String.format("Making request to: %s", url))
        }
        val connection = data.url.openConnection() as HttpURLConnection
        // The connect timeout is fixed at 30 s, while the read timeout comes from the backend.
        connection.setConnectTimeout(30000)
        connection.setReadTimeout(ref.readTimeout)
        connection.setDoOutput(true)
        // Redirects are not followed, so 301, 302 and 307 reach the branch below and the Location
        // is handed back to the caller.
        connection.setInstanceFollowRedirects(false)
        connection.setRequestMethod("POST")
        connection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/")
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        val apiKey = data.apiKey
        // The API key header is sent only when the request carries one.
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        // Failures before a response exists become synthetic codes: connection and host failures
        // give 500, encoding and other I/O failures give 400. The two network subclasses are
        // caught ahead of IOException so they keep the 500.
        try {
            connection.getOutputStream().use { outputStream ->
                GZIPOutputStream(outputStream).use { gzipped ->
                    // The backend's JSON encoder writes the body and flushes its writer when it is
                    // done, so no buffered JSON is missing when the use block closes the gzip stream.
                    ref.dataEncoder.encode(data.requestBody, BufferedWriter(OutputStreamWriter(gzipped)))
                }
            }
        } catch (e: ConnectException) {
            TransportLog.e("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return HttpResponse(500, null, 0L)
        } catch (e: UnknownHostException) {
            TransportLog.e("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return HttpResponse(500, null, 0L)
        } catch (e: EncodingException) {
            TransportLog.e("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return HttpResponse(400, null, 0L)
        } catch (e: IOException) {
            TransportLog.e("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return HttpResponse(400, null, 0L)
        }
        val responseCode = connection.getResponseCode()
        val statusTag = "TRuntime." + "CctTransportBackend"
        if (Log.isLoggable(statusTag, 4)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode))
        }
        val contentType = connection.getHeaderField("Content-Type")
        TransportLog.d("CctTransportBackend", "Content-Type: %s", contentType)
        val contentEncoding = connection.getHeaderField("Content-Encoding")
        TransportLog.d("CctTransportBackend", "Content-Encoding: %s", contentEncoding)
        return if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            val location = connection.getHeaderField("Location")
            HttpResponse(responseCode, URL(location), 0L)
        } else {
            // For any other status the body is never read, and the wait time is 0.
            if (responseCode != 200) {
                return HttpResponse(responseCode, null, 0L)
            }
            connection.getInputStream().use { inputStream ->
                val stream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                    GZIPInputStream(inputStream)
                } else {
                    inputStream
                }
                stream.use {
                    val waitMillis = LogResponse.fromJson(BufferedReader(InputStreamReader(it))).nextRequestWaitMillis
                    HttpResponse(responseCode, null, waitMillis)
                }
            }
        }
    }

    @Throws(IOException::class)
    override fun getRegistrationToken(requestId: Task): String {
        // A null result bundle means no service answer.
        val bundle = requestId.getResult(IOException::class.java) as Bundle?
            ?: throw IOException("SERVICE_NOT_AVAILABLE")
        // Keys are checked in order: a registration id wins, then an unregistered value. "RST" is
        // mapped to INSTANCE_ID_RESET, and any other error text is thrown as is. A bundle with
        // none of these is logged with a stack trace and treated as no service.
        bundle.getString("registration_id")?.let { return it }
        bundle.getString("unregistered")?.let { return it }
        val error = bundle.getString("error")
        if ("RST" == error) throw IOException("INSTANCE_ID_RESET")
        if (error != null) throw IOException(error)
        Log.w("FirebaseMessaging", "Unexpected response: $bundle", Throwable())
        throw IOException("SERVICE_NOT_AVAILABLE")
    }

}
