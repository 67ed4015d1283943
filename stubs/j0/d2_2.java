// Stand-in for CameraX's SessionConfig: g is its repeating capture config.
package j0;

public final class d2_2 {
    public final s0_2 g;

    public d2_2(s0_2 g) {
        this.g = g;
    }
}
