// Stand-in: a selection.
package o2;

import java.util.List;

public class k_2 {
    public List a; // groups
}
