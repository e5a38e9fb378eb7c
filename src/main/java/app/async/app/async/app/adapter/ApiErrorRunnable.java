package app.async.app.async.app.adapter;

import com.cashfree.pg.data.remote.api.APIErrorListener;
import com.cashfree.pg.data.remote.rest.CFRestImpl;

/** Hands CFExecutorService's response body to the error listener on the main thread. */
public final class ApiErrorRunnable implements Runnable {
    private final APIErrorListener listener;
    private final StringBuilder response;

    public ApiErrorRunnable(CFRestImpl restImpl, APIErrorListener listener, StringBuilder response) {
        this.listener = listener;
        this.response = response;
    }

    @Override
    public void run() {
        // The builder is read when run executes, so anything appended after construction is
        // included.
        listener.onError(response.toString());
    }
}
