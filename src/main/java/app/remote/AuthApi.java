package app.remote;

import coroutines.Continuation;

import http.Body;
import http.POST;

import login.LoginPayload;

import responses.LoginResponse;

/**
 * Anonymous login. The response arrives through cont, so the return type is Object.
 */
public interface AuthApi {

    @POST("dm-api/anonymous/login")
    Object login(@Body LoginPayload payload, Continuation<? super LoginResponse> cont);
}
