package com.game.framework;

/**
 * Outcome of an init or login started through UCWrapper.
 */
public interface ILoginCallback {

    void onSuccessed(int code, String msg);

    void onFailed(int code, String msg);
}
