// Stand-in for the qiyukf (Qiyu customer-service SDK, not served) com.qiyukf.nimlib.sdk.RequestCallback:
// the outcome of an SDK request.
package com.qiyukf.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T result);

    void onFailed(int code);

    void onException(Throwable exception);
}
