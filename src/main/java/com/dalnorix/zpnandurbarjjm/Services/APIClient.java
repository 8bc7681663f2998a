package com.dalnorix.zpnandurbarjjm.Services;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Okio;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit for the works server. The base URL is the "zpn.api.url" system property,
 * which defaults to the stand-in on this machine.
 */
public class APIClient {

    public static Retrofit getClient() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("zpn.api.url", "http://localhost:8089/"))
                .addConverterFactory(GsonConverterFactory.create())
                // callbacks land on the main thread, as they do on a phone
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }

    /** The chosen file as the "file" part of an upload. */
    public static MultipartBody.Part filePart(Context context, Uri uri) throws IOException {
        String type = context.getContentResolver().getType(uri);
        byte[] bytes;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            bytes = Okio.buffer(Okio.source(in)).readByteArray();
        }
        RequestBody body = RequestBody.create(bytes, MediaType.parse(type == null ? "application/octet-stream" : type));
        return MultipartBody.Part.createFormData("file", uri.getLastPathSegment(), body);
    }

    /** A plain-text part, such as an upload's description. */
    public static RequestBody textPart(String text) {
        return RequestBody.create(text, MediaType.parse("text/plain"));
    }
}
