// Stand-in for a Flutter event channel's sink: only the current, open sink sends.
package scannerevents;

import messaging.ValueTriple;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class EventStream {
    public final AtomicBoolean closed = new AtomicBoolean();
    public final ValueTriple owner;

    public EventStream(ValueTriple owner) {
        this.owner = owner;
    }

    public void emit(Object value) {
        if (!closed.get() && ((AtomicReference) owner.second).get() == this) {
            ValueTriple target = (ValueTriple) owner.third;
            ((MessageSender) target.first).send((String) target.second, ((MessageCodec) target.third).encodeSuccess(value));
        }
    }
}
