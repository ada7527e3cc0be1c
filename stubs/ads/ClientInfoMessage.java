// Stand-in for the ad SDK's client-info proto message.
package ads;

public final class ClientInfoMessage {
    public String text;
    public int state;

    public static void setText(ClientInfoMessage message, String text) {
        message.text = text;
    }

    public static void setState(ClientInfoMessage message, int state) {
        message.state = state;
    }
}
