package app.callbacks;

import java.util.List;

/** A method-channel handler; arg1 is what it works on (the activity, or a scanner event stream). */
public final class Channel {
    public final Object arg1;

    public Channel(Object arg1) {
        this.arg1 = arg1;
    }

    public List query(Long start, Long end) {
        throw new UnsupportedOperationException();
    }
}
