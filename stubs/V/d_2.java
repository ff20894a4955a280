// Stand-in: the transport's upload request.
package V;

public class d_2 {
    public final Object b;
    public final Object c;
    public final Object d;

    public d_2(Object url, Object payload, Object apiKey) {
        this.b = url;
        this.c = payload;
        this.d = apiKey;
    }
}
