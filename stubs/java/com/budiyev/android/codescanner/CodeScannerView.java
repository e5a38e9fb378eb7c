// CodeScannerView: a stand-in for the code-scanner library's camera preview view (see CodeScanner.java).
// decode() stands for the camera: a code it sees, already decoded to its text, goes to the view's scanner.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.google.zxing.BarcodeFormat;

public final class CodeScannerView extends FrameLayout {
  private CodeScanner codeScanner;

  public CodeScannerView(Context context) {
    this(context, null);
  }

  public CodeScannerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  void setCodeScanner(CodeScanner scanner) {
    codeScanner = scanner;
  }

  /** The camera's input: a QR code whose text is [text] is in front of the preview. */
  public void decode(String text) {
    if (codeScanner != null) codeScanner.onDecoded(text, BarcodeFormat.QR_CODE);
  }
}
