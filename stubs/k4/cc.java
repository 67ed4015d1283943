// Stand-in for the camera pipe's metadata helpers: AF (b) and AWB (c) modes on offer, d the AE mode to use.
package k4;

import android.hardware.camera2.CameraCharacteristics;

import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;

import w.t_2;

public final class cc {
    public static Set<Integer> b(t_2 metadata) {
        return modes(metadata, CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
    }

    public static Set<Integer> c(t_2 metadata) {
        return modes(metadata, CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES);
    }

    // The wanted AE mode if offered, else ON (1) if offered, else OFF (0).
    public static Integer d(t_2 metadata, int wanted) {
        Set<Integer> offered = modes(metadata, CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES);
        return offered.contains(wanted) ? wanted : offered.contains(1) ? 1 : 0;
    }

    private static Set<Integer> modes(t_2 metadata, Object key) {
        int[] modes = (int[]) metadata.a.get(key);
        return modes == null ? SetsKt.emptySet() : ArraysKt.toSet(modes);
    }
}
