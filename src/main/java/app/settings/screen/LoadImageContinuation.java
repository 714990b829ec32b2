/*
 * Continuation state for the suspending QrCodeViewModel.generateQrCode call. Its fields carry the
 * bitmap, URL, settings and label across suspension, and resuming re-enters generateQrCode with
 * this object.
 */
package app.settings.screen;

import android.graphics.Bitmap;
import app.matter2.MatterBridgeState;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadImageContinuation extends ContinuationImpl {

    public final QrCodeViewModel owner;
    public Bitmap bitmap;
    public QrCodeViewModel host;
    public int suspendState;
    public MatterBridgeState settings;
    public String url;
    public Object result;

    public LoadImageContinuation(QrCodeViewModel qrCodeViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        owner = qrCodeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit of the label follows the Kotlin coroutine convention that marks
        // this continuation as being resumed rather than newly created.
        suspendState |= Integer.MIN_VALUE;
        return owner.generateQrCode(0, null, this);
    }
}
