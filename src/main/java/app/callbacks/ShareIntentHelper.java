// The upload request: Y the endpoint, Z the batch of events, b0 the API key; U queues one event.
package app.callbacks;

import java.net.URL;

public final class ShareIntentHelper {
    public final URL Y;
    public final e3.j_2 Z;
    public final String b0;

    public ShareIntentHelper(URL Y, e3.j_2 Z, String b0) {
        this.Y = Y;
        this.Z = Z;
        this.b0 = b0;
    }

    public void U(f3.j_2 event, int attempt, boolean force) {
        Z.a.add(event);
    }
}
