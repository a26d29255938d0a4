package com.dalvavel.iqlexa.staff.api;

/**
 * Receives the reply of a Communicator request, with the id that the request was sent with.
 */
public interface CustomResponseListener {

    void onResponse(int id, String response);

    void onFailure(int id, Throwable response);
}
