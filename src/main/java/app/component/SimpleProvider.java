/*
 * Builds a new object on every get() call, chosen by the id fixed at construction: 0 gives a
 * RetainedLifecycle, 1 gives a ServiceScope, and any other id throws an AssertionError.
 */
package app.component;

import entry.RetainedLifecycle;

import providers.ObjectProvider;

import recording.ServiceScope;

public final class SimpleProvider implements ObjectProvider {
  public final int providerId;

  public SimpleProvider(int i) {
    providerId = i;
  }

  @Override
  public final Object get() {
    switch (providerId) {
      case 0:
        return new RetainedLifecycle();
      case 1:
        return new ServiceScope();
      default:
        throw new AssertionError(providerId);
    }
  }
}
