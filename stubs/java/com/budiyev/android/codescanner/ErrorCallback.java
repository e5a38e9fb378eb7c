// ErrorCallback: a stand-in for the code-scanner library's camera error callback (see CodeScanner.java).
package com.budiyev.android.codescanner;

public interface ErrorCallback {
  void onError(Throwable thrown);
}
