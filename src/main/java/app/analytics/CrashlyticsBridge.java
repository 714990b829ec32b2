/*
 * Adapts one object to several unrelated callback and adapter interfaces by keeping a single
 * untyped delegate and casting it to whatever type the called method expects. The delegate can be
 * an analytics breadcrumb receiver, a continuation, a ContentInfo builder, a pager layout state, a
 * Callable or a parcelable payload. The caller must only invoke the methods that match the
 * delegate it supplied, because any other method fails with a ClassCastException. The int kind is
 * fixed at construction and picks the constructor's setup, and toString reads it for kind 1.
 * Checked exceptions from the delegate are rethrown unwrapped through sneakyThrow.
 */
package app.analytics;

import app.work.WorkUtils;

import app.coroutines.context.Continuation2;

import app.ui.compose5.ScheduleHelpers;

import app.lang.Failure;

import app.collections.ListUtils;

import app.runtime.AnimatedFloat;
import androidx.compose.runtime.IntState;

import android.content.ClipData;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.Window;

import app.device.AdapterHolder;

import app.tasks.ActionCallable;
import app.tasks.ComponentFactory;
import app.tasks.Emitter;
import app.tasks.InsetsHelper;
import com.google.android.gms.tasks.OnFailureListener;

import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.Resettable;
import app.common.ScopeState;

import app.content.ContentInfoCompat;
import app.content.ContentInfoListener;

import app.remote.CallbackRequest;
import app.remote.ParcelWrapper;

import androidx.compose.foundation.interaction.InteractionSource;
import app.interaction.ValueListener;

import app.ipc.AidlProxy;
import app.ipc.AidlRequest;

import app.events.ResultCallback;

import app.binder.AidlStub;
import app.binder.ParcelHelper;

import firebase.installations.AnalyticsSession;
import firebase.installations.BreadcrumbEvent;
import firebase.installations.BreadcrumbReceiver;
import firebase.installations.EventQueue;

import app.paging.LayoutItem;
import app.paging.LayoutState;

import app.viewcompat.ContentInfoSink;
import app.viewcompat.ContentInfoWrapper;
import app.viewcompat.InsetsControllerApi30;
import app.viewcompat.InsetsControllerCompat;

import app.accessibility.SlotInfo;

public class CrashlyticsBridge implements DeviceRepositoryHolder, ResultCallback, Resettable, ComponentFactory, ValueListener, ContentInfoSink, OnFailureListener {
    /**
     * Only toString reads this after construction: kind 1 means the delegate is a String.
     */
    public final int kind;
    /**
     * Not final, because registerBreadcrumbReceiver swaps in a new receiver after construction.
     */
    public Object delegate;

    /**
     * Only kind 10 gets a delegate here, a ContentInfoListener bound to this instance. Any other
     * kind leaves the delegate null until something assigns it.
     */
    public CrashlyticsBridge(int i2) {
        this.kind = i2;
        if (i2 != 10) {
        } else {
            this.delegate = new ContentInfoListener(this);
        }
    }

    /**
     * On API 30 and later the platform insets controller is wrapped and given the window. Earlier
     * versions use the compat controller built from the window itself.
     */
    public CrashlyticsBridge(Window window, View view) {
        this.kind = 7;
        InsetsHelper insetsHelper = new InsetsHelper(view);
        if (Build.VERSION.SDK_INT >= 30) {
            InsetsControllerApi30 insetsControllerApi30 = new InsetsControllerApi30(window.getInsetsController(), insetsHelper);
            insetsControllerApi30.window = window;
            this.delegate = insetsControllerApi30;
        } else {
            this.delegate = new InsetsControllerCompat(window, insetsHelper);
        }
    }

    public CrashlyticsBridge(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Kind 6 holds a ContentInfo builder made from the clip and the int argument. setLinkUri,
     * setFlags, setExtras and buildContent all act on that same builder.
     */
    public CrashlyticsBridge(ClipData clipData, int i2) {
        this.kind = 6;
        this.delegate = ContentInfoCompat.createBuilder(clipData, i2);
    }

    @Override
    public void registerBreadcrumbReceiver(BreadcrumbReceiver breadcrumbReceiver) {
        this.delegate = breadcrumbReceiver;
        // Level 3 is Log.DEBUG, so the message appears only when debug logging is enabled for the
        // tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    @Override
    public void resume(Exception exception) {
        // The exception is wrapped as a Failure value so that the waiting continuation resumes
        // with an error instead of a result.
        Failure failure = ScheduleHelpers.toFailure(exception);
        ((Continuation2) this.delegate).resumeWith(failure);
    }

    @Override
    public void setLinkUri(Uri uri) {
        ContentInfoCompat.setLinkUri((ContentInfo.Builder) this.delegate, uri);
    }

    @Override
    public int getIndexEnd() {
        return ((LayoutState) this.delegate).indexEnd;
    }

    @Override
    public int getIndexStart() {
        return ((LayoutState) this.delegate).indexStart;
    }

    @Override
    public int getItemCount() {
        return ((LayoutState) this.delegate).getPageCount();
    }

    public SlotInfo getItemSlot(int i2) {
        return null;
    }

    public SlotInfo findFocusedSlot(int i2) {
        return null;
    }

    @Override
    public int getItemOffset(int i2) {
        LayoutItem layoutItem;
        // Linear search over the visible items only; an index outside the visible window falls
        // through to the return of 0.
        Object items = ((LayoutState) this.delegate).getLayoutInfo().visibleItems;
        int size = ((List) items).size();
        int i3 = 0;
        while (true) {
            if (i3 >= size) {
                layoutItem = null;
                break;
            }
            Object obj = ((List) items).get(i3);
            if (((LayoutItem) obj).index == i2) {
                layoutItem = (LayoutItem) obj;
                break;
            }
            i3++;
        }
        // For example, asking for index 7 while items 3 to 5 are visible gives 0, not an error.
        if (layoutItem != null) {
            return layoutItem.offset;
        }
        return 0;
    }

    @Override
    public int getLineCount() {
        // The last visible item's index is taken as the line count, so at least one item must be
        // visible.
        return ((LayoutItem) ListUtils.last((List) ((LayoutState) this.delegate).getLayoutInfo().visibleItems)).index;
    }

    /**
     * The distance from the start of one page to the start of the next.
     */
    public int getTotalSize() {
        LayoutState layoutState = (LayoutState) this.delegate;
        return layoutState.getPageSize() + layoutState.getPageSpacing();
    }

    public boolean performAction(int i2, int i3, Bundle bundle) {
        return false;
    }

    @Override
    public float toPixelOffset(int i2, int i3) {
        // Page size 100 and spacing 8 give 108 per page, so target page 5 with offset 20 from
        // current page 3 gives (5-3)*108+20 = 236 pixels.
        return (float) (i2 - ((IntState) ((LayoutState) this.delegate).scrollPosition.currentPage).getValue()) * getTotalSize() + i3;
    }

    @Override
    public void scrollToPosition(int i2, int i3) {
        Object obj = this.delegate;
        // Converts the pixel offset into a fraction of a page; for example, 54 over 108 gives 0.5.
        float m = (float) i3 / ((LayoutState) obj).getPageSizeWithSpacing();
        ScopeState scopeState = ((LayoutState) obj).scrollPosition;
        ((IntState) scopeState.currentPage).setValue(i2);
        ((InteractionSource) scopeState.interaction).update(i2);
        float f = 0.0f;
        // Math.abs turns -0.0 into 0.0, so a negative zero is stored as a plain zero.
        if (Math.abs(m) != 0.0f) {
            f = m;
        }
        ((AnimatedFloat) scopeState.pageOffset).setValue(f);
        scopeState.lastKey = null;
        // The remeasure request is made only when a remeasurement handle is present; otherwise the
        // new position is just stored.
        androidx.compose.ui.node.a_2 a_2Var = (androidx.compose.ui.node.a_2) ((LayoutState) obj).remeasurement.getValue();
        if (a_2Var != null) {
            a_2Var.j();
        }
    }

    @Override
    public Object callWithResult(ActionCallable actionCallable) {
        try {
            // The ActionCallable argument is not used; the result comes from the delegate
            // Callable.
            return ((Callable) this.delegate).call();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public void recordAnalyticsEvent(Bundle bundle, String str) {
        BreadcrumbReceiver breadcrumbReceiver = (BreadcrumbReceiver) this.delegate;
        // With no receiver registered, the event is dropped without logging.
        if (breadcrumbReceiver != null) {
            try {
                // A fixed prefix is placed before the JSON produced by buildEventJson.
                String event = "$A$:" + buildEventJson(bundle, str);
                AnalyticsSession session = breadcrumbReceiver.session;
                // The breadcrumb's timestamp is the number of milliseconds since the analytics
                // session started.
                long elapsed = System.currentTimeMillis() - session.startTime;
                EventQueue eventQueue = session.eventQueue;
                BreadcrumbEvent breadcrumbEvent = new BreadcrumbEvent(eventQueue, elapsed, event);
                // The write runs on the queue's worker, so this method returns before the
                // breadcrumb is stored.
                eventQueue.worker.submit(breadcrumbEvent);
            } catch (JSONException e) {
                // A Bundle value that JSONObject cannot hold drops the whole event, with only a
                // warning logged.
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    @Override
    public void accept(Object obj, Object obj2) {
        try {
            CallbackRequest callbackRequest = (AidlRequest) obj;
            Emitter emitter = (Emitter) obj2;
            AidlStub aidlStub = (AidlProxy) callbackRequest.getService();
            // The parcel is taken from the platform pool, so the finally block must return it even
            // when transact throws.
            Parcel obtain = Parcel.obtain();
            obtain.writeInterfaceToken(aidlStub.descriptor);
            ParcelHelper.writeToParcel(obtain, (ParcelWrapper) this.delegate);
            try {
                // Transaction code 1 with flag 1 (IBinder.FLAG_ONEWAY) and no reply parcel, so the
                // call does not wait for the remote side.
                aidlStub.remote.transact(1, obtain, null, 1);
            } finally {
                obtain.recycle();
            }
            // Completion is emitted only after a send that did not throw. Any failure reaches the
            // outer catch instead.
            emitter.emit(null);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public ContentInfoWrapper buildContent() {
        // Builds a ContentInfo from the builder's current state and wraps it for the compat API.
        ContentInfo contentInfo = ((ContentInfo.Builder) this.delegate).build();
        return new ContentInfoWrapper(new AdapterHolder(contentInfo));
    }

    @Override
    public void setFlags(int i2) {
        ContentInfoCompat.setFlags((ContentInfo.Builder) this.delegate, i2);
    }

    @Override
    public void setExtras(Bundle bundle) {
        ContentInfoCompat.setExtras((ContentInfo.Builder) this.delegate, bundle);
    }

    /**
     * Produces {"name":...,"parameters":{...}}. For example, name "select" with bundle {item=lamp}
     * gives name select and parameters {"item":"lamp"}.
     */
    public static String buildEventJson(Bundle bundle, String str) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        for (String str2 : bundle.keySet()) {
            jSONObject2.put(str2, bundle.get(str2));
        }
        jSONObject.put("name", str);
        jSONObject.put("parameters", jSONObject2);
        return jSONObject.toString();
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                return WorkUtils.appendWithChar(new StringBuilder("<"), (String) this.delegate, '>');
            default:
                return super.toString();
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so a checked exception escapes without being wrapped. The
        // RuntimeException return type only lets callers write "throw".
        throw (T) thrown;
    }
}
