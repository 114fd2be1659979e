/*
 * Dagger module exposing the three analysers under their interfaces. Each implementation is
 * constructed by Dagger from its own bindings, and @Singleton keeps one instance per component,
 * shared by every round.
 */
package hidden.com.github.alex.zuy.boilerplate.application;

import hidden.com.github.alex.zuy.boilerplate.analysis.BeanClassAnalyser;
import hidden.com.github.alex.zuy.boilerplate.analysis.BeanClassAnalyserImpl;
import hidden.com.github.alex.zuy.boilerplate.analysis.BeanDomainAnalyser;
import hidden.com.github.alex.zuy.boilerplate.analysis.BeanDomainAnalyserImpl;
import hidden.com.github.alex.zuy.boilerplate.analysis.TypeAnalyser;
import hidden.com.github.alex.zuy.boilerplate.analysis.TypeAnalyserImpl;
import hidden.dagger.Module;
import hidden.dagger.Provides;

import javax.inject.Singleton;

@Module
public class BeanDomainAnalysisModule {

    @Singleton
    @Provides
    TypeAnalyser provideTypeAnalyser(TypeAnalyserImpl impl) {
        return impl;
    }

    /**
     * The class analyser asks for a TypeAnalyser, so it receives the singleton bound above.
     */
    @Singleton
    @Provides
    BeanClassAnalyser provideBeanClassAnalyser(BeanClassAnalyserImpl impl) {
        return impl;
    }

    /**
     * Likewise, the domain analyser receives the singleton class analyser.
     */
    @Singleton
    @Provides
    BeanDomainAnalyser provideBeanDomainAnalyser(BeanDomainAnalyserImpl impl) {
        return impl;
    }
}
