// Stand-in for a Flutter method codec: success and error envelopes, as lists.
package scannerevents;

import java.util.Arrays;
import java.util.List;

public class MessageCodec {
    public Object encodeSuccess(Object value) {
        // Returns a plain list, while Flutter's method codecs encode the envelope into a
        // ByteBuffer.
        return Arrays.asList(value);
    }

    public Object encodeError(String code, String message, Object details) {
        return Arrays.asList(code, message, details);
    }
}
