/*
 * Supplies the SupportClassesGenerator binding by constructing a new SupportClassesGeneratorImpl
 * on each call. @Singleton lets the component keep the first instance.
 */
package hidden.com.github.alex.zuy.boilerplate.application;

import hidden.com.github.alex.zuy.boilerplate.metadatasupport.SupportClassesGenerator;
import hidden.com.github.alex.zuy.boilerplate.metadatasupport.SupportClassesGeneratorImpl;
import hidden.dagger.Module;
import hidden.dagger.Provides;

import javax.inject.Singleton;

@Module
public class MetadataSupportModule {

    @Singleton
    @Provides
    SupportClassesGenerator provideSupportClassesGenerator() {
        return new SupportClassesGeneratorImpl();
    }
}
