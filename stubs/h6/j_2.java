// Stand-in for the barcode scanner plugin's surface listener: tag 0 releases the surface once served.
package h6;

import android.view.Surface;

public final class j_2 implements Runnable {
    public final int tag;
    public final Object target;

    public j_2(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public void run() {
        ((Surface) target).release();
    }
}
