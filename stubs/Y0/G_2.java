// Stand-in: an item.
package Y0;

public class G_2 {
}
