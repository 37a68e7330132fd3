/*
 * Builds one Retrofit instance the first time an API is asked for and reuses it for every later
 * create.
 */
package com.brarefen.modulenet.net;

import android.content.Context;

import com.whys.gdbz.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Creates API interfaces against the server named by the user_server_url setting.
 */
public class RetrofitClient {
    private static Retrofit retrofit;

    /**
     * synchronized ensures two threads never build two instances. Only the first caller's context
     * is used to read user_server_url; later contexts are ignored. Retrofit rejects a base URL
     * whose path does not end in "/".
     */
    public static synchronized <T> T create(Context context, Class<T> api) {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(context.getString(R.string.user_server_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(new AndroidObservable.CallAdapterFactory())
                    .build();
        }
        return retrofit.create(api);
    }
}
