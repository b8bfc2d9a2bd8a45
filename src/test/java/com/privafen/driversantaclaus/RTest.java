/*
 * Checks under Robolectric that each generated resource id maps back to its own type and name,
 * that drawables load and layouts inflate, and that every view id appears in some layout.
 */
package com.privafen.driversantaclaus;

import static org.junit.Assert.*;

import android.app.Application;
import android.view.View;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    @Test
    public void everyIdNamesItsOwnLoadableResource() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("Program", app.getApplicationInfo().loadLabel(app.getPackageManager()));
        List<View> views = new ArrayList<>();
        for (Class<?> type : R.class.getClasses()) {
            for (Field f : type.getFields()) {
                int id = f.getInt(null);
                // The expected name takes the form package:type/entry, so an id pointing at
                // another entry fails here.
                assertEquals(app.getPackageName() + ":" + type.getSimpleName() + "/" + f.getName(),
                        app.getResources().getResourceName(id));
                if (type == R.drawable.class) assertNotNull(app.getDrawable(id));
                // Inflated layouts are kept for the view-id search below.
                if (type == R.layout.class) views.add(View.inflate(app, id, null));
            }
        }
        for (Field f : R.id.class.getFields()) {
            int id = f.getInt(null);
            // The field name becomes the failure message, naming any id no layout holds.
            assertTrue(f.getName(), views.stream().anyMatch(v -> v.findViewById(id) != null));
        }
    }
}
