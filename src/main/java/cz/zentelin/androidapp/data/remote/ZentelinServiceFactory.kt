/*
 * Builds the ZentelinService by asking the given Retrofit instance to generate an implementation
 * of the interface's endpoints.
 */
package cz.zentelin.androidapp.data.remote

import android.content.Context

import com.google.gson.Gson

import retrofit2.Retrofit

object ZentelinServiceFactory {
    fun create(
        retrofit: Retrofit,
        gson: Gson,
        context: Context
    ): ZentelinService {
        return retrofit.create(ZentelinService::class.java)
    }
}
