// Stand-in for the Cashfree PG SDK's listener of the same name (the SDK is served by no registry): only the
// member that CFExecutorService's runnables call.
package com.cashfree.pg.data.remote.api;

public interface APISuccessListener {
    void onSuccess(String response);
}
