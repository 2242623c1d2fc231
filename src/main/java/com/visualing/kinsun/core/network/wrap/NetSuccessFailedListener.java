package com.visualing.kinsun.core.network.wrap;

/**
 * Answer of a request, on the main thread. onSuccess gets the reply's data (plain JSON), onFailed
 * a message that can be shown to the user.
 */
public interface NetSuccessFailedListener<T> {

    void onSuccess(AbstractNetRecevier recevier, String url, String data);

    void onFailed(AbstractNetRecevier recevier, String url, String data);
}
