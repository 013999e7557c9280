/*
 * Supplies the app-wide Room database and the Retrofit-backed MerchantService, both singletons
 * built from the Application that AppComponent's builder binds.
 */
package com.dranono.pay1.di;

import android.app.Application;

import androidx.room.Room;

import com.dranono.pay1.api.AuthenticationInterceptor;
import com.dranono.pay1.api.CleanGsonConverter;
import com.dranono.pay1.api.MerchantService;
import com.dranono.pay1.constant.Constant;
import com.dranono.pay1.db.AppDatabase;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;
import javax.inject.Singleton;

@Module(includes = ViewModelModule.class)
class AppModule {

    public AppModule() {}

    @Singleton
    @Provides
    public AppDatabase provideDb(Application app) {
        // Room throws on main-thread queries unless they are allowed here; on a schema version
        // change with no migration, the destructive fallback drops and recreates the pay1.db
        // tables, losing stored rows.
        return Room
                .databaseBuilder(app, AppDatabase.class, "pay1.db")
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build();
    }

    @Singleton
    @Provides
    public MerchantService provideGithubService(Application app) {

        // A connect attempt gives up after 10 seconds and a read may wait a minute; the
        // interceptor runs on every request this client sends.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.readTimeout(1, TimeUnit.MINUTES);
        builder.connectTimeout(10, TimeUnit.SECONDS);
        builder.addInterceptor(new AuthenticationInterceptor(app));

        // If Constant.API_URL has a path, it must end in a slash, or Retrofit throws
        // IllegalArgumentException here.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.API_URL)
                .addConverterFactory(CleanGsonConverter.create())
                .client(builder.build())
                .build();

        return retrofit.create(MerchantService.class);
    }

}
