// Stand-in: a resolver that a completer is handed to.
package X;

public interface i_2 {
    Object N(h_2 completer);
}
