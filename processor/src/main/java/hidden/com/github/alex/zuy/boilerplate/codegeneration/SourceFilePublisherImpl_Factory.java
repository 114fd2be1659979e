/*
 * Supplies SourceFilePublisherImpl instances to the dependency graph: each get() pulls a
 * ProcessorContext from the held provider and builds a fresh publisher, so nothing is cached here.
 */
package hidden.com.github.alex.zuy.boilerplate.codegeneration;

import hidden.com.github.alex.zuy.boilerplate.services.ProcessorContext;
import hidden.dagger.internal.Factory;

import javax.inject.Provider;

public final class SourceFilePublisherImpl_Factory implements Factory<SourceFilePublisherImpl> {
  private final Provider<ProcessorContext> contextProvider;
  
  public SourceFilePublisherImpl_Factory(Provider<ProcessorContext> contextProvider) {  
    // This null check runs only when JVM assertions are enabled; otherwise a null provider goes
    // unnoticed until get() dereferences it.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SourceFilePublisherImpl get() {  
    return new SourceFilePublisherImpl(contextProvider.get());
  }

  public static Factory<SourceFilePublisherImpl> create(Provider<ProcessorContext> contextProvider) {  
    return new SourceFilePublisherImpl_Factory(contextProvider);
  }
}
