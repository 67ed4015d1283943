// Stand-in for Camera2 pipe's presence tracker: the cameras currently seen, under a lock.
package camerapipe;

import java.util.ArrayList;
import java.util.List;

public final class PresenceTracker {
    public volatile boolean active = true;
    public final Object lock = new Object();
    public Object current;
    public int count;
    public final List entries = new ArrayList();
}
