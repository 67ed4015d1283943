// Stand-in for the scanner's frame-to-bitmap conversion: a bitmap of the frame's size.
package k4;

import android.graphics.Bitmap;
import android.media.Image;

public final class zb {
    public static Bitmap a(d0.y1_2 image) {
        Image media = image.Y.q();
        return Bitmap.createBitmap(media.getWidth(), media.getHeight(), Bitmap.Config.ARGB_8888);
    }
}
