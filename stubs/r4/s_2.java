// Stand-in for Play services' TaskCompletionSource: d(value) completes its task.
package r4;

public final class s_2 {
    public final r_2 a = new r_2();

    public void d(Object value) {
        // A second completion is silently ignored here, while Play services' setResult throws when
        // the task is already complete.
        a.b(value, null);
    }
}
