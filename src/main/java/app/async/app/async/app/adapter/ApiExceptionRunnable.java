package app.async.app.async.app.adapter;

import com.cashfree.pg.data.remote.api.APIErrorListener;
import com.cashfree.pg.data.remote.rest.CFRestImpl;

/** Hands the exception of CFExecutorService's last attempt to the error listener on the main thread. */
public final class ApiExceptionRunnable implements Runnable {
    private final APIErrorListener listener;
    private final Exception exception;

    public ApiExceptionRunnable(CFRestImpl restImpl, APIErrorListener listener, Exception exception) {
        this.listener = listener;
        this.exception = exception;
    }

    @Override
    public void run() {
        // String.valueOf turns a null message into the text "null", so the listener never receives
        // null.
        listener.onError(String.valueOf(exception.getMessage()));
    }
}
