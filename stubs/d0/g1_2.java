// Stand-in for CameraX's ImageProxy: f() its info, q() the media image, close().
package d0;

import android.media.Image;

public interface g1_2 {
    a1_2 f();

    Image q();

    void close();
}
