/*
 * Stores the suspended state of RealImageLoader.executeMain between resumptions: the bitmap,
 * request context, request, event listener and loader locals, plus the resume result and the label
 * recording where execution stopped. invokeSuspend records the result and calls executeMain again
 * with this continuation so it can resume.
 */
package app.imageloader;

import android.graphics.Bitmap;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

import image.request.ImageRequest;
import request.RequestContext;

@DebugMetadata(c = "coil.RealImageLoader", f = "RealImageLoader.kt", l = {166, 178, 182}, m = "executeMain")
public final class ExecuteMainContinuation extends ContinuationImpl {
    public Bitmap bitmap;
    public RequestContext requestContext;
    public ImageRequest request;
    public EventListener eventListener;
    public RealImageLoader imageLoader;
    public Object result;
    public int label;

    public final RealImageLoader outerLoader;

    public ExecuteMainContinuation(RealImageLoader imageLoader, Continuation<? super ExecuteMainContinuation> $completion) {
        super((Continuation) $completion);
        this.outerLoader = imageLoader;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks the label as resuming; the callee clears it and reads the
        // remaining bits as the state to continue from.
        this.label |= Integer.MIN_VALUE;
        return RealImageLoader.executeMain(this.outerLoader, null, 0, this);
    }
}
