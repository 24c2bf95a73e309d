package app.imageloader;

import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/**
 * Registered under the CoroutineExceptionHandler key, so uncaught coroutine exceptions in its
 * context end up here.
 */
public final class ImageLoaderExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final coil.ImageLoader imageLoader;

    public ImageLoaderExceptionHandler(coil.ImageLoader imageLoader) {
        super(CoroutineExceptionHandler.Key);
        this.imageLoader = imageLoader;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        // The exception is dropped and nothing is logged or rethrown.
        imageLoader.getClass();
    }
}
