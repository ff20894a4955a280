// Stand-in: the crash report controller.
package q6;

public class c_2 {
}
