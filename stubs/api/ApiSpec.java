// Stand-in for Play services' Api (renamed as api.ApiSpec): its options type and its client.
package api;

public final class ApiSpec {
    public interface Options {
    }

    public static class Client {
        /** Why the client was disconnected; null while it is not. */
        public String disconnectReason;

        public void disconnect(String reason) {
            disconnectReason = reason;
        }
    }
}
