/*
 * Pairs a loading Status with an optional value; the two factories build the SUCCESS and LOADING
 * cases and keep whatever data they are given, null included.
 */
package com.dranono.pay1.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * A value loaded by NetworkBoundResource together with the state of its loading.
 */
public class Resource<T> {
    @NonNull
    public final Status status;

    @Nullable
    public final T data;

    public Resource(@NonNull Status status, @Nullable T data) {
        this.status = status;
        this.data = data;
    }

    public static <T> Resource<T> success(@Nullable T data) {
        return new Resource<>(Status.SUCCESS, data);
    }

    public static <T> Resource<T> loading(@Nullable T data) {
        return new Resource<>(Status.LOADING, data);
    }

    /**
     * Equal only for the same class with the same status and equal data, with null data matching
     * null: success(null) equals success(null), but success(x) never equals loading(x). hashCode
     * hashes the same two values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Resource<?> resource = (Resource<?>) o;
        return status == resource.status && Objects.equals(data, resource.data);
    }

    @Override
    public int hashCode() {
        return Objects.hash(status, data);
    }
}
