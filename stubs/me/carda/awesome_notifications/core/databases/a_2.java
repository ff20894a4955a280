// Stand-in: tag 20 reads every stored transport context.
package me.carda.awesome_notifications.core.databases;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class a_2 implements Function {
    public a_2(int tag) {
    }

    @Override
    public Object apply(Object db) {
        List<n3.i_2> contexts = new ArrayList<>();
        Cursor cursor = ((SQLiteDatabase) db).rawQuery("SELECT backend_name, priority FROM transport_contexts", new String[0]);
        try {
            while (cursor.moveToNext()) {
                contexts.add(new n3.i_2(cursor.getString(0), cursor.getInt(1)));
            }
        } finally {
            cursor.close();
        }
        return contexts;
    }
}
