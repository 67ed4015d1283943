// Stand-in for an obfuscated scheduled entry: a key and a time.
package timing;

public final class ScheduledEntry {
    public final String key;
    private final long time;

    public ScheduledEntry(String key, long time) {
        this.key = key;
        this.time = time;
    }

    public long getTime() {
        return time;
    }
}
