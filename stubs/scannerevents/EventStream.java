// Stand-in for a Flutter event channel's sink: only the current, open sink sends.
package scannerevents;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Triple;

public final class EventStream {
    public final AtomicBoolean closed = new AtomicBoolean();
    public final Triple owner;

    public EventStream(Triple owner) {
        this.owner = owner;
    }

    public void emit(Object value) {
        if (!closed.get() && ((AtomicReference) owner.getSecond()).get() == this) {
            Triple target = (Triple) owner.getThird();
            ((MessageSender) target.getFirst()).send((String) target.getSecond(), ((MessageCodec) target.getThird()).encodeSuccess(value));
        }
    }
}
