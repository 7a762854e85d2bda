// Stand-in for the task library's completion listener.
package c.d.b.b.k;

public interface c_2 {

    void a(g task);
}
