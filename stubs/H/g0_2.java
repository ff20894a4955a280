// Stand-in: the camera device's image reader (the caller's).
package H;

public interface g0_2 {
    B.f0_2 acquireLatestImage();
}
