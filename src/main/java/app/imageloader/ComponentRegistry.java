/*
 * Holds an image loader's component lists. Interceptors and decoder factories are plain lists,
 * while mappers, keyers and fetcher factories are each paired with a class. The main constructor
 * stores the given lists by unchecked casts, and the no-argument constructor uses the shared empty
 * list for all five. Builder starts from mutable lists built from an existing registry's five
 * lists and adds fetcher factories or mappers to them.
 */
package app.imageloader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;

import collections.CollectionUtils;
import kotlin.collections.EmptyList;

import coil.decode.Decoder;
import coil.fetch.Fetcher;
import coil.intercept.Interceptor;
import coil.key.Keyer;
import coil.map.Mapper;

public final class ComponentRegistry {
    public final List<Interceptor> interceptors;
    public final List<Pair<Mapper<? extends Object, ? extends Object>, Class<? extends Object>>> mappers;
    public final List<Pair<Keyer<? extends Object>, Class<? extends Object>>> keyers;
    public final List<Pair<Fetcher.Factory<? extends Object>, Class<? extends Object>>> fetcherFactories;
    public final List<Decoder.Factory> decoderFactories;

    public ComponentRegistry(List<? extends Interceptor> interceptors, List<? extends Pair<? extends Mapper<?, ?>, ? extends Class<?>>> mappers, List<? extends Pair<? extends Keyer<?>, ? extends Class<?>>> keyers, List<? extends Pair<? extends Fetcher.Factory<?>, ? extends Class<?>>> fetcherFactories, List<? extends Decoder.Factory> decoderFactories) {
        // The casts only widen the wildcard element types to fit the declared field types; no
        // element is checked.
        this.interceptors = (List<Interceptor>) interceptors;
        this.mappers = (List<Pair<Mapper<? extends Object, ? extends Object>, Class<? extends Object>>>) (List) mappers;
        this.keyers = (List<Pair<Keyer<? extends Object>, Class<? extends Object>>>) (List) keyers;
        this.fetcherFactories = (List<Pair<Fetcher.Factory<? extends Object>, Class<? extends Object>>>) (List) fetcherFactories;
        this.decoderFactories = (List<Decoder.Factory>) decoderFactories;
    }

    /**
     * Each list is Kotlin's shared immutable EmptyList, so a default registry has no components
     * and its lists cannot be added to.
     */
    public ComponentRegistry() {
        this(
                EmptyList.INSTANCE,
                EmptyList.INSTANCE,
                EmptyList.INSTANCE,
                EmptyList.INSTANCE,
                EmptyList.INSTANCE
        );
    }

    public static final class Builder {
        /**
         * Raw lists whose elements match the registry field of the same name, e.g. mappers holds
         * Pair(mapper, class) entries.
         */
        public final ArrayList interceptors;
        public final ArrayList mappers;
        public final ArrayList keyers;
        public final ArrayList fetcherFactories;
        public final ArrayList decoderFactories;

        public Builder(ComponentRegistry registry) {
            this.interceptors = CollectionUtils.toMutableList((Collection) registry.interceptors);
            this.mappers = CollectionUtils.toMutableList((Collection) registry.mappers);
            this.keyers = CollectionUtils.toMutableList((Collection) registry.keyers);
            this.fetcherFactories = CollectionUtils.toMutableList((Collection) registry.fetcherFactories);
            this.decoderFactories = CollectionUtils.toMutableList((Collection) registry.decoderFactories);
        }

        public final void addFetcherFactory(Fetcher.Factory factory, Class type) {
            // Each entry pairs the factory with its class, and entries keep the order in which
            // they were added.
            this.fetcherFactories.add(new Pair(factory, type));
        }

        public final void addMapper(Mapper mapper, Class type) {
            // Mappers are stored the same way, as a Pair of mapper and class appended at the end.
            this.mappers.add(new Pair(mapper, type));
        }
    }
}
