/*
 * Base for Dagger factories that produce a map from a fixed map of per-key providers.
 * MapProviderBuilder gathers entries in insertion order, rejecting null keys and providers, and
 * can copy all entries of another such factory after unwrapping ProviderWrapper layers.
 */
package unnamed;

import dagger.internal.DaggerCollections;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

public abstract class MapProviderFactory<K, V, V2> implements Factory<Map<K, V2>> {

    public final Map<K, Provider<V>> providers;

    public MapProviderFactory(Map<K, Provider<V>> providers) {
        // A view, not a copy: later changes to the passed map show through.
        this.providers = Collections.unmodifiableMap(providers);
    }

    public final Map<K, Provider<V>> getProviders() {
        return providers;
    }

    public abstract static class MapProviderBuilder<K, V, V2> {
        public final LinkedHashMap<K, Provider<V>> entries;

        public MapProviderBuilder(int size) {
            entries = DaggerCollections.newLinkedHashMapWithExpectedSize(size);
        }

        public MapProviderBuilder<K, V, V2> put(K key, Provider<V> provider) {
            entries.put(Preconditions.checkNotNull(key, "key"), Preconditions.checkNotNull(provider, "provider"));
            return this;
        }

        public MapProviderBuilder<K, V, V2> putAll(Provider<Map<K, V2>> mapFactory) {
            // Unwrap delegating providers before copying the entries
            if (mapFactory instanceof ProviderWrapper) {
                return putAll(((ProviderWrapper<Map<K, V2>>) mapFactory).getDelegate());
            }

            // An argument that is neither a ProviderWrapper nor a MapProviderFactory fails this
            // cast with ClassCastException.
            var mapProviderFactory = (MapProviderFactory<K, V, V2>) mapFactory;
            entries.putAll(mapProviderFactory.providers);
            return this;
        }
    }
}
