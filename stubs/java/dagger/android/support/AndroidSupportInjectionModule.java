// Stands in for dagger-android-support's AndroidSupportInjectionModule; AppComponent only names it (no processor runs).
package dagger.android.support;

import dagger.Module;

@Module
public abstract class AndroidSupportInjectionModule {
    private AndroidSupportInjectionModule() {
    }
}
