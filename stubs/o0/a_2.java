// Stand-in for CameraX's AsyncFunction: turns a value into a future.
package o0;

import com.google.common.util.concurrent.ListenableFuture;

public interface a_2 {
    ListenableFuture apply(Object value);
}
