// Stand-in for the work library's WorkSpec: the id of one piece of work.
package work;

public final class WorkSpec {
    public final String id;

    public WorkSpec(String id) {
        this.id = id;
    }
}
