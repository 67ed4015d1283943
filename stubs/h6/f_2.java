// Stand-in for the scanner's media-image converter.
package h6;

import android.media.Image;

public interface f_2 {
    Object e(Image image, int rotation);
}
