// Stand-in for kotlinx's ChannelResult.Failed: what k8.h.C gives when nothing is buffered.
package k8;

public final class n_2 {
}
