/*
 * Retrofit service with one suspend-style POST that sends the login payload as the body to the
 * anonymous login endpoint and resumes with a LoginResponse.
 */
package app.remote;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

import login.LoginPayload;

import responses.LoginResponse;

public interface AuthApi {

    @POST("dm-api/anonymous/login")
    Object login(@Body LoginPayload payload, Continuation<? super LoginResponse> cont);
}
