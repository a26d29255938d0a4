package com.dalvavel.iqlexa.staff.api;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.StringEntity;

/**
 * Sends the staff screens' requests to the API server.
 */
public class Communicator {

    // method to post a raw json body; the reply body, or the failure, goes to the listener on the main thread
    public void postRawStaff(final int id, Context context, String url, StringEntity entity, final CustomResponseListener listener) {
        new AsyncHttpClient().post(context, url, entity, "application/json", new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                listener.onResponse(id, responseString);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                listener.onFailure(id, throwable);
            }
        });
    }
}
