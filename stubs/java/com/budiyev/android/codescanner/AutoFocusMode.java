// AutoFocusMode: a stand-in for the code-scanner library's focus modes (see CodeScanner.java).
package com.budiyev.android.codescanner;

public enum AutoFocusMode { SAFE, CONTINUOUS }
