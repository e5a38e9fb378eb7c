package app.async.app.async.app.adapter;

import com.cashfree.pg.data.remote.api.APISuccessListener;
import com.cashfree.pg.data.remote.rest.CFRestImpl;

/** Hands CFExecutorService's response body to the success listener on the main thread. */
public final class ApiSuccessRunnable implements Runnable {
    private final APISuccessListener listener;
    private final StringBuilder response;

    public ApiSuccessRunnable(CFRestImpl restImpl, APISuccessListener listener, StringBuilder response) {
        this.listener = listener;
        this.response = response;
    }

    @Override
    public void run() {
        // toString runs when the runnable executes, so the listener gets the builder's content at
        // that moment.
        listener.onSuccess(response.toString());
    }
}
