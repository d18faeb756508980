/*
 * Holds state tied to one AppComponent. Its two object providers are built once, at construction,
 * from SimpleProvider ids 0 and 1, each wrapped by CachingProviders.cached. It also keeps a self
 * reference and the component.
 */
package app.component;

import markers.ComponentMarker;

import providers.CachingProviders;
import providers.ObjectProvider;

import retained.RetainedEntryPoint;
import retained.RetainedScopeEntryPoint;

public final class SingletonCImpl implements RetainedEntryPoint, RetainedScopeEntryPoint, ComponentMarker {
  public final SingletonCImpl self;

  public final AppComponent component;

  public final ObjectProvider lazyFirst;

  public final ObjectProvider serviceClientProvider;

  public SingletonCImpl(AppComponent appComponent) {
    self = this;
    component = appComponent;
    lazyFirst = CachingProviders.cached(new SimpleProvider(0));
    serviceClientProvider = CachingProviders.cached(new SimpleProvider(1));
  }
}
