// Stands in for dagger-android-support's HasSupportFragmentInjector, typed on AndroidX fragments.
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

public interface HasSupportFragmentInjector {
    AndroidInjector<Fragment> supportFragmentInjector();
}
