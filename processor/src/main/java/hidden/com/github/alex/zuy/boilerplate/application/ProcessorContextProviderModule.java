/*
 * Dagger module that hands the one ProcessorContext built in the processor's init to every service
 * that injects it.
 */
package hidden.com.github.alex.zuy.boilerplate.application;

import hidden.com.github.alex.zuy.boilerplate.services.ProcessorContext;
import hidden.dagger.Module;
import hidden.dagger.Provides;

import javax.inject.Singleton;

@Module
public class ProcessorContextProviderModule {

    /**
     * Supplied by the caller, so this module must be passed to the component builder.
     */
    private final ProcessorContext processorContext;

    public ProcessorContextProviderModule(ProcessorContext processorContext) {
        this.processorContext = processorContext;
    }

    @Singleton
    @Provides
    ProcessorContext provideProcessorContext() {
        return processorContext;
    }
}
