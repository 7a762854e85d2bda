// Stand-in for the task library's task: the outcome of a fetch, which is complete from the start.
package c.d.b.b.k;

public class g {

    private final boolean succeeded;

    public g(boolean succeeded) {
        this.succeeded = succeeded;
    }

    public boolean d() {
        return succeeded;
    }

    /** Adds a completion listener; the task being complete, it is called at once. */
    public g a(c_2 listener) {
        listener.a(this);
        return this;
    }
}
