// Stand-in: a future's completer.
package X;

public class h_2 {
    public Object a; // value
    public Throwable b; // failure
}
