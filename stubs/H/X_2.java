// Stand-in: row reader; tag 7 reads dropped counts into metrics.
package H;

import android.database.Cursor;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class X_2 implements Function {
    private final Object map;
    private final Object builder;

    public X_2(Object store, Object map, Object builder, int tag) {
        this.map = map;
        this.builder = builder;
    }

    @Override
    public Object apply(Object rows) {
        Cursor cursor = (Cursor) rows;
        Map<String, Map<q3.c_2, Long>> sources = (Map) this.map;
        while (cursor.moveToNext()) {
            sources.computeIfAbsent(cursor.getString(0), source -> new HashMap<>())
                    .put(q3.c_2.values()[cursor.getInt(1)], cursor.getLong(2));
        }
        M6.A_2 metrics = (M6.A_2) this.builder;
        metrics.d.addAll(sources.entrySet());
        return new q3.a_2(metrics);
    }
}
