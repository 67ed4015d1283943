// Stand-in for a camera pipe lookup by camera id.
package x;

public interface k1_2 {
    Object d(String cameraId);
}
