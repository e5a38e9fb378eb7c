// CodeScanner: a stand-in for the code-scanner library's scanner (com.budiyev.android.codescanner, not served
// by Maven Central). Only what UPIQrCodeReader calls. There is no camera here: the preview is a state, and
// the codes the camera would decode reach the scanner through its view (CodeScannerView.decode); while the
// preview runs they go to the decode callback as a zxing Result, and in SINGLE mode the preview stops after
// the first one, as the library does.
package com.budiyev.android.codescanner;

import android.content.Context;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class CodeScanner {
  public static final int CAMERA_BACK = -1;
  public static final List<BarcodeFormat> ALL_FORMATS = Collections.unmodifiableList(Arrays.asList(BarcodeFormat.values()));

  private int camera = CAMERA_BACK;
  private List<BarcodeFormat> formats = ALL_FORMATS;
  private AutoFocusMode autoFocusMode = AutoFocusMode.SAFE;
  private ScanMode scanMode = ScanMode.SINGLE;
  private boolean autoFocusEnabled = true;
  private boolean flashEnabled;
  private DecodeCallback decodeCallback;
  private ErrorCallback errorCallback;
  private boolean previewActive;

  public CodeScanner(Context context, CodeScannerView view) {
    view.setCodeScanner(this);
  }

  public int getCamera() { return camera; }
  public void setCamera(int camera) { this.camera = camera; }
  public List<BarcodeFormat> getFormats() { return formats; }
  public void setFormats(List<BarcodeFormat> formats) { this.formats = formats; }
  public AutoFocusMode getAutoFocusMode() { return autoFocusMode; }
  public void setAutoFocusMode(AutoFocusMode mode) { this.autoFocusMode = mode; }
  public ScanMode getScanMode() { return scanMode; }
  public void setScanMode(ScanMode mode) { this.scanMode = mode; }
  public boolean isAutoFocusEnabled() { return autoFocusEnabled; }
  public void setAutoFocusEnabled(boolean enabled) { this.autoFocusEnabled = enabled; }
  public boolean isFlashEnabled() { return flashEnabled; }
  public void setFlashEnabled(boolean enabled) { this.flashEnabled = enabled; }
  public DecodeCallback getDecodeCallback() { return decodeCallback; }
  public void setDecodeCallback(DecodeCallback callback) { this.decodeCallback = callback; }
  public ErrorCallback getErrorCallback() { return errorCallback; }
  public void setErrorCallback(ErrorCallback callback) { this.errorCallback = callback; }

  /**
   * Only flags the preview; the library opens the camera here, and this stub never calls the error
   * callback.
   */
  public void startPreview() { previewActive = true; }

  public void releaseResources() { previewActive = false; }

  /** A code the camera decoded: handed on while the preview runs and the format is one asked for. */
  void onDecoded(String text, BarcodeFormat format) {
    if (!previewActive || scanMode == ScanMode.PREVIEW || !formats.contains(format)) return;
    if (scanMode == ScanMode.SINGLE) previewActive = false;
    // Called on the caller's thread, unlike the library's decoder thread.
    if (decodeCallback != null) decodeCallback.onDecoded(new Result(text, null, null, format));
  }
}
