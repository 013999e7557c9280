/*
 * Declares the annotation that keys ViewModel bindings in the creator map by class.
 */
package com.dranono.pay1.di;

import androidx.lifecycle.ViewModel;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import dagger.MapKey;

@MapKey
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
@interface ViewModelKey {
    /**
     * The ViewModel class used as the map key.
     */
    Class<? extends ViewModel> value();
}
