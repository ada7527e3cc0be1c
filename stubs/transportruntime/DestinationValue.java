// Stand-in for datatransport's AutoValue TransportContext (renamed): its builder.
package transportruntime;

import transportutil.Priorities;

public final class DestinationValue {
    public static final class Builder {
        String name;
        Priorities priority;
        public byte[] extras;

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setPriority(Priorities priority) {
            this.priority = priority;
            return this;
        }

        public Destination build() {
            // The message always names both properties, while AutoValue's builder names only the
            // missing ones.
            if (name == null || priority == null) throw new IllegalStateException("Missing required properties: name priority");
            Destination destination = new Destination();
            destination.name = name;
            destination.priority = priority;
            destination.extras = extras;
            return destination;
        }
    }
}
