package com.dalvavel.iqlexa.student.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.Gson;

/**
 * Helpers shared by the app's screens.
 */
public class Utility {

    // method to check whether the device has a connected network
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    // method to map a json reply on a model class; throws when the reply is not json
    public static Object getObject(String json, Class<?> modelClass) {
        return new Gson().fromJson(json, modelClass);
    }
}
