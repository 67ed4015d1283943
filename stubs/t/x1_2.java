// Stand-in for camera-pipe's use-case surface manager: e its lock, i the stopping job that e() completes.
package t;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;

public final class x1_2 {
    public final Object e = new Object();
    public final o.i0_2 c;
    public Job f;
    public Object h;
    public Job i;

    public x1_2(o.i0_2 surfaces, Job setup, Object session) {
        c = surfaces;
        f = setup;
        h = session;
    }

    public void e() {
        ((CompletableJob) i).complete();
    }
}
