// Stand-in for the ad SDK's client-info proto builder that device signals write into.
package ads;

public final class SignalRecord {
    public final ClientInfoMessage message = new ClientInfoMessage();

    // copy-on-write of a protobuf-lite builder: this record's message is always its own
    public void prepareWrite() {
    }
}
