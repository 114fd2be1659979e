/*
 * Binds the DomainClassesCollector interface to its injectable implementation, returning the
 * received instance unchanged. @Singleton marks the binding for caching by the component.
 */
package hidden.com.github.alex.zuy.boilerplate.application;

import hidden.com.github.alex.zuy.boilerplate.collector.DomainClassesCollector;
import hidden.com.github.alex.zuy.boilerplate.collector.DomainClassesCollectorImpl;
import hidden.dagger.Module;
import hidden.dagger.Provides;

import javax.inject.Singleton;

@Module
public class DomainClassesCollectorModule {

    @Singleton
    @Provides
    DomainClassesCollector provideDomainClassesCollector(DomainClassesCollectorImpl impl) {
        return impl;
    }
}
