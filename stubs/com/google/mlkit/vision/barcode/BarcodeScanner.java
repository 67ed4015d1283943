// Stand-in for ML Kit's BarcodeScanner (not served here): process a frame, close.
package com.google.mlkit.vision.barcode;

import com.google.mlkit.vision.common.InputImage;

public interface BarcodeScanner {
    r4.j_2 process(InputImage image);

    void close();
}
