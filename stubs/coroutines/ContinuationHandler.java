// Stand-in for an obfuscated coroutine continuation handler.
package coroutines;

import dispatch.ResumeEvent;

public interface ContinuationHandler {
    void handle(ResumeEvent event);
}
