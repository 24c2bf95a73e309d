/*
 * Defines an image loader that enqueues requests or runs them as a suspend call, and exposes its
 * defaults, component registry and memory cache. ImageLoaderBuilder captures the application
 * context and default settings. Its build() then assembles a RealImageLoader whose fetchers,
 * decoders and event-listener factory are held as Lazy values.
 */
package app.imageloader;

import android.content.Context;

import androidx.activity.t_2;

import kotlin.Lazy;

import kotlin.coroutines.Continuation;

import imageutils.Defaults;
import imageutils.ImageOptions;

import memory.MemoryCache;

import image.request.DefaultRequestOptions;
import request.Disposable;
import image.request.ImageRequest;
import image.request.ImageResult;

public interface ImageLoader {
    Disposable enqueue(ImageRequest request);

    DefaultRequestOptions getDefaults();

    ComponentRegistry getComponents();

    MemoryCache getMemoryCache();

    Object execute(ImageRequest request, Continuation<? super ImageResult> continuation);

    final class ImageLoaderBuilder {
        public final Context applicationContext;
        public Lazy eventListenerFactory;
        public final DefaultRequestOptions defaults;
        public ImageOptions options;

        public ImageLoaderBuilder(Context context) {
            // Keeping the application context rather than the passed one avoids holding an
            // Activity beyond its lifetime.
            this.applicationContext = context.getApplicationContext();
            this.defaults = Defaults.REQUEST_OPTIONS;
            this.eventListenerFactory = null;
            this.options = new ImageOptions(true, true, true, 4, 2);
        }

        public final RealImageLoader build() {
            Context context = this.applicationContext;
            DefaultRequestOptions defaults = this.defaults;
            // The providers receive this builder, so the fetchers and decoders they produce are
            // derived from its state.
            FetchersProvider fetchersProvider = new FetchersProvider(this);
            Lazy fetchers = t_2.E(fetchersProvider);
            DecodersProvider decodersProvider = new DecodersProvider(this);
            Lazy decoders = t_2.E(decodersProvider);
            Lazy lazy = this.eventListenerFactory;
            // The constructor leaves eventListenerFactory null, so EventListenerFactory.INSTANCE
            // is used unless a caller assigns a factory before build().
            if (lazy == null) lazy = t_2.E(EventListenerFactory.INSTANCE);
            // Each build starts from a registry with no components.
            ComponentRegistry registry = new ComponentRegistry();

            return new RealImageLoader(
                    context,
                    defaults,
                    fetchers,
                    decoders,
                    lazy,
                    registry,
                    this.options
            );
        }
    }
}
