// Stand-in for an obfuscated camera: h0 its flow of updates, i0 the last one collected.
package x;

import kotlinx.coroutines.flow.Flow;

public final class w0_2 {
    public final Flow<Object> h0;
    public volatile Object i0;

    public w0_2(Flow<Object> h0) {
        this.h0 = h0;
    }
}
