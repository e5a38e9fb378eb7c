// ScanMode: a stand-in for the code-scanner library's scan modes (see CodeScanner.java): SINGLE stops the
// preview after the first code, CONTINUOUS goes on, PREVIEW decodes nothing.
package com.budiyev.android.codescanner;

public enum ScanMode { SINGLE, CONTINUOUS, PREVIEW }
