/*
 * Serves as a coroutine-context exception handler, registered under CoroutineExceptionHandler.Key.
 * It logs uncaught failures from the image loader's coroutines with their stack trace under the
 * "ImageLoader" tag.
 */
package app.imageloader;

import android.util.Log;

import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class ImageLoaderExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final coil.ImageLoader imageLoader;

    public ImageLoaderExceptionHandler(coil.ImageLoader imageLoader) {
        super(CoroutineExceptionHandler.Key);
        this.imageLoader = imageLoader;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        // The exception is logged and not rethrown.
        imageLoader.getClass();
        Log.e("ImageLoader", "Uncaught exception in image loader coroutine", exception);
    }
}
