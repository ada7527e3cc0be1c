// Stand-in for the ad SDK's shaded protobuf-lite message base (GeneratedMessageLite, renamed).
package ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class LiteMessage {
    private static final Map<Class<?>, LiteMessage> DEFAULTS = new ConcurrentHashMap<>();
    public UnknownFields unknownFields = UnknownFields.DEFAULT;

    public static void registerDefault(Class<?> type, LiteMessage defaultInstance) {
        DEFAULTS.put(type, defaultInstance);
    }

    public abstract Object invokeOperation(LiteMessage message, int operation);
}
