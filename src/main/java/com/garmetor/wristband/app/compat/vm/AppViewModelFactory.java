/*
 * Builds ViewModels from a map of provider objects keyed by ViewModel class. The injected map is
 * copied into an owned LinkedHashMap, which add/remove calls then change. create looks up the
 * requested class directly and then falls back to the first registered subclass.
 */
package com.garmetor.wristband.app.compat.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

@Singleton
public class AppViewModelFactory implements ViewModelProvider.Factory {

    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    @Inject
    public AppViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        // The copy keeps insertion order for the fallback search and keeps add/remove from
        // touching the injected map.
        this.creators = new LinkedHashMap<>(creators.size() * 2);
        this.creators.putAll(creators);
    }

    public void addCreators(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        this.creators.putAll(creators);
    }

    /**
     * Only the keys of the argument are used; its providers are ignored.
     */
    public void removeCreators(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        for (Class<? extends ViewModel> clz : creators.keySet()) {
            this.creators.remove(clz);
        }
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        Provider<ViewModel> creator = creators.get(modelClass);
        if (creator == null) {
            // Fallback: for a requested base class, the earliest-inserted key that is that class
            // or a subclass wins.
            for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry : creators.entrySet()) {
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    creator = entry.getValue();
                    break;
                }
            }
        }

        if (creator == null) {
            // Reached when neither an exact key nor any subclass key is registered.
            throw new IllegalArgumentException("unknown model class " + modelClass);
        }
        try {
            // The unchecked cast relies on each provider producing an instance of its key's class.
            return (T) creator.get();
        } catch (Exception e) {
            // Any provider failure is rethrown unchecked with the original as cause.
            throw new RuntimeException(e);
        }
    }
}
