// Stand-in for Play services' base of API tasks, with its task type.
package app.play.services;

public abstract class ClientTask {
    public final int type;

    public ClientTask(int type) {
        this.type = type;
    }
}
