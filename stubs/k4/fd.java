// Stand-in for Gson's reflection-access log holder.
package k4;

public final class fd {
}
