// Stand-in for an obfuscated message handler.
package messaging;

import android.content.Intent;

public interface MessageHandler {
    void handle(Intent intent);
}
