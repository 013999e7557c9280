package unnamed;

import javax.inject.Provider;

/**
 * A provider that hands out what another provider gives; getDelegate returns that provider.
 */
public interface ProviderWrapper<T> extends Provider<T> {
    Provider<T> getDelegate();
}
