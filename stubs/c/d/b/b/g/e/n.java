// Stand-in for the remote-config library's publishing task: puts a newly active set's list in
// place of the list the client holds.
package c.d.b.b.g.e;

import java.util.List;

public class n implements Runnable {

    private final List<Object> target;
    private final List<?> list;

    public n(List<Object> target, List<?> list) {
        this.target = target;
        this.list = list;
    }

    @Override
    public void run() {
        target.clear();
        target.addAll(list);
    }
}
