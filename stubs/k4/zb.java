// Stand-in for the scanner's frame-to-bitmap conversion: the frame's luma plane as a grey bitmap.
package k4;

import android.graphics.Bitmap;
import android.media.Image;

import java.nio.ByteBuffer;

public final class zb {
    public static Bitmap a(d0.y1_2 image) {
        Image media = image.Y.q();
        int width = media.getWidth();
        int height = media.getHeight();
        Image.Plane luma = media.getPlanes()[0];
        ByteBuffer buffer = luma.getBuffer();
        int[] pixels = new int[width * height];
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                int y = buffer.get(row * luma.getRowStride() + col * luma.getPixelStride()) & 0xFF;
                pixels[row * width + col] = 0xFF000000 | y * 0x010101;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
