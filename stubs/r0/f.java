// Stand-in: the compat content for a view.
package r0;

public class f {
    public final Object a; // the platform ContentInfo, or the d_2 below API 31

    public f(Object a) {
        this.a = a;
    }
}
