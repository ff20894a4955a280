// Stand-in: a camera image.
package B;

public interface f0_2 {
}
