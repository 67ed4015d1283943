// Stand-in for a Flutter binary messenger.
package scannerevents;

public interface MessageSender {
    void send(String channel, Object message);
}
