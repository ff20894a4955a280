// Stand-in: the media library's decoder scorer.
package p1;

public interface v_2 {
    int a(Object decoder);
}
