// Stand-in for the scanner's bitmap step: a copy that outlives the recycled original.
package k4;

import android.graphics.Bitmap;

public final class i9 {
    public static Bitmap a(Bitmap bitmap) {
        return bitmap.copy(bitmap.getConfig(), false);
    }
}
