/*
 * Supplies a coil ImageLoader on demand through newImageLoader.
 */
package app.imageloader;

import coil.ImageLoader;

public interface ImageLoaderFactory {
    ImageLoader newImageLoader();
}
