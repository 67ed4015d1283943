// Stand-in for a Flutter method codec: success and error envelopes.
package scannerevents;

public interface MessageCodec {
    Object encodeSuccess(Object value);

    Object encodeError(String code, String message, Object details);
}
