// Stand-in: the input method's content, as committed.
package io.flutter.plugins.camera;

public class s_2 {
    public Object b; // the w0.f
}
