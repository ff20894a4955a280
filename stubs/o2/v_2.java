// Stand-in: a group of the selection.
package o2;

import java.util.List;

public class v_2 {
    public List a; // entries
}
