// Stand-in for an obfuscated coroutine resume event value.
package dispatch;

public final class ResumeEvent {
}
