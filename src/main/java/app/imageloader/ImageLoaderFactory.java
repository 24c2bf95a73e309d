package app.imageloader;

/**
 * Supplies an ImageLoader. The implementation decides whether to reuse one.
 */
public interface ImageLoaderFactory {
    ImageLoader newImageLoader();
}
