// Stand-in: the camera library's finished capture.
package X2;

import java.io.File;

import kotlin.coroutines.Continuation;

public class f {
    public Continuation a;
    public File b;
}
