/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, passing each onChanged value to
 * the wrapped function. Equality and hash code come from the wrapped function, so two adapters
 * around the same function compare equal.
 */
package com.dranono.pay1.cricketfantasy.ui.trivia;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(k = 3, mv = {1, 9, 0}, xi = 48)
final class ObserverAdapter implements Observer, FunctionAdapter {
    private final Function1 function;

    // Rejects a null function at construction with Kotlin's standard null-parameter exception.
    public ObserverAdapter(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        // Only objects that are both an Observer and a FunctionAdapter can match; anything else,
        // including null, is unequal.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    @NotNull
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
