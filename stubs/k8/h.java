// Stand-in for kotlinx's BufferedChannel: a is an unlimited kotlinx Channel, C its tryReceive.
package k8;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public final class h {
    public final Channel<Object> a = ChannelKt.Channel(Channel.UNLIMITED, BufferOverflow.SUSPEND, null);

    @SuppressWarnings("deprecation")
    public Object C() {
        // A channel that failed with a cause throws here, while tryReceive returns a closed result
        // instead.
        Object item = a.poll();
        return item != null ? item : new n_2();
    }
}
