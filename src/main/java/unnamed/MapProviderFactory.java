package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class MapProviderFactory<K, V, V2> implements ValueSource2<Map<K, V2>> {

    public final Map<K, Factory<V>> providers;

    public MapProviderFactory(Map<K, Factory<V>> providers) {
        // The map is wrapped rather than copied, so later changes to the passed map are still
        // visible through the wrapper.
        this.providers = Collections.unmodifiableMap(providers);
    }

    public final Map<K, Factory<V>> getProviders() {
        return providers;
    }

    public abstract static class MapProviderBuilder<K, V, V2> {
        /**
         * A LinkedHashMap keeps entries in insertion order; a repeated key replaces the earlier
         * provider.
         */
        public final LinkedHashMap<K, Factory<V>> entries;

        public MapProviderBuilder(int size) {
            entries = CollectionUtils.newLinkedHashMap(size);
        }

        public MapProviderBuilder<K, V, V2> put(K key, Factory<V> provider) {
            entries.put(Checks.checkNotNull(key, "key"), Checks.checkNotNull(provider, "provider"));
            return this;
        }

        public MapProviderBuilder<K, V, V2> putAll(Factory<Map<K, V2>> mapFactory) {
            // Unwrap delegating providers before copying the entries
            if (mapFactory instanceof ProviderWrapper) {
                // Wrappers are unwrapped recursively until a MapProviderFactory is reached; any
                // other Factory type fails the cast below with ClassCastException.
                return putAll(((ProviderWrapper<Map<K, V2>>) mapFactory).getDelegate());
            }

            var mapProviderFactory = (MapProviderFactory<K, V, V2>) mapFactory;
            entries.putAll(mapProviderFactory.providers);
            return this;
        }
    }
}
