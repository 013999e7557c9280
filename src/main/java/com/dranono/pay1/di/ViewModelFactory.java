/*
 * Creates ViewModel instances from a map of Providers keyed by ViewModel class, which Dagger fills
 * from @IntoMap bindings. create tries the exact class first and then any map key that is a
 * subtype of the requested class. It fails for classes with neither.
 */
package com.dranono.pay1.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ViewModelFactory implements ViewModelProvider.Factory {

    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> mCreators;

    @Inject
    public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators){
        this.mCreators = creators;
    }

    @Override
    public <T extends  ViewModel> T create(Class<T> modelClass){
        //find a creator
        Provider<ViewModel> creator = mCreators.get(modelClass);
        // No exact key exists, so a subclass entry is accepted. For example, asking for
        // ViewModel.class matches whichever entry the iteration reaches first.
        if(creator == null){
            for(Map.Entry<Class<? extends ViewModel> , Provider<ViewModel>> entry: mCreators.entrySet()){
                if(modelClass.isAssignableFrom(entry.getKey())){
                    creator = entry.getValue();
                    break;
                }
            }
        }
        // A class with no exact or subtype entry has no way to be built.
        if(creator == null){
            throw new IllegalArgumentException("unknown model class " + modelClass);
        }

        //create
        try{
            // The cast is unchecked, but a matched key is the requested class or one of its
            // subtypes.
            return (T) creator.get();
        }catch(Exception e){
            // Exceptions from the Provider are rethrown unchecked, keeping the cause.
            throw new RuntimeException(e);
        }
    }
}
