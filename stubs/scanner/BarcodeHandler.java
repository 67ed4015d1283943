// Stand-in for mobile_scanner's barcode handler: the reply waiting for a barcode.
package scanner;

import channel.PermissionCallback;

public class BarcodeHandler {
    public PermissionCallback pendingResult;
}
