/*
 * Joins a local database source and a network request into one LiveData of Resource values. The
 * constructor posts a loading state, reads the database once and asks shouldFetch whether to call
 * the network; if not, database updates flow out as success. On fetch, the request runs on the
 * network executor, the body is saved on the disk executor, and the main thread then reattaches a
 * fresh database query whose values become success. Subclasses supply loadFromDb, createCall,
 * saveCallResult and shouldFetch, and may override initData and onFetchFailed.
 */
package com.dranono.pay1.repository;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.dranono.pay1.AppExecutors;
import java.util.Objects;
import retrofit2.Call;
import retrofit2.Response;
import com.dranono.pay1.model.Resource;

/**
 * A generic class that can provide a resource backed by both the sqlite database and the network.
 */
public abstract class NetworkBoundResource<ResultType, RequestType> {
    private final AppExecutors appExecutors;
    private final MediatorLiveData<Resource<ResultType>> result = new MediatorLiveData<>();

    @MainThread
    public NetworkBoundResource(AppExecutors appExecutors) {
        this.appExecutors = appExecutors;
        // The first value is loading with initData, null unless overridden, before any database
        // read.
        result.setValue(Resource.loading(initData()));

        LiveData<ResultType> dbSource = loadFromDb();
        result.addSource(dbSource, data -> {
            // Removed at once so the fetch decision is made only on the first database emission.
            result.removeSource(dbSource);
            if (shouldFetch(data)) {
                // Runs off the main thread because createCall().execute() blocks until the
                // response arrives.
                appExecutors.networkIO().execute(() -> fetchFromNetwork(dbSource));
            } else {
                // Re-attached so later database changes keep emitting success.
                result.addSource(dbSource,
                        newData -> setValue(Resource.success(newData)));
            }
        });
    }

    @MainThread
    private void setValue(Resource<ResultType> newValue) {
        // Skips emission when the new Resource equals the current one, so observers are not woken
        // by repeats.
        if (!Objects.equals(result.getValue(), newValue)) {
            result.setValue(newValue);
        }
    }

    private void fetchFromNetwork(final LiveData<ResultType> dbSource) {
        try {
            // Posted to the main thread because MediatorLiveData sources must be added there;
            // cached rows are shown as loading while the request runs.
            appExecutors.mainThread().execute(() ->

                    // Update LiveData for loading status from a local database source.
                    result.addSource(dbSource, newData -> setValue(Resource.loading(newData)))
            );

            Response<RequestType> response = createCall().execute();

            // A non-2xx reply or empty body goes to onFetchFailed, and the result stays in
            // loading; an exception is only printed.
            if (response.isSuccessful() && response.body() != null) {
                appExecutors.diskIO().execute(() -> {

                    saveCallResult(response.body());
                    // Saving happens first on the disk executor, then the main thread swaps the
                    // old source for a new query that sees the saved rows.
                    appExecutors.mainThread().execute(() -> {
                        // Make sure we remove the old source
                        result.removeSource(dbSource);
                        // Finally, respond with the data from the local database
                        result.addSource(loadFromDb(),
                                newData -> setValue(Resource.success(newData)));
                    });
                });
            } else {
                onFetchFailed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onFetchFailed() {
    }

    public LiveData<Resource<ResultType>> asLiveData() {
        return result;
    }

    @MainThread
    public abstract boolean shouldFetch(@Nullable ResultType data);

    @NonNull
    @MainThread
    public abstract LiveData<ResultType> loadFromDb();

    @NonNull
    @MainThread
    public abstract Call<RequestType> createCall();

    @WorkerThread
    public abstract void saveCallResult(@NonNull RequestType item);

    /**
     * Override to give the first loading state a value other than null.
     */
    public ResultType initData() {
        return null;
    }
}
