/*
 * Reflection checks on R: outside styleable, each class's ids share the upper 16 bits of its first
 * field, no two classes share those bits and no id repeats; each styleable index must pick its
 * attr's id from the array named before the underscore.
 */
package com.game.music.rhythm.piano.tempo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class RTest {
    @Test
    public void eachTypeHoldsIdsOfItsOwnTypeByteAndNoIdStandsTwice() throws Exception {
        Map<Integer, String> types = new HashMap<Integer, String>();
        Map<Integer, String> ids = new HashMap<Integer, String>();
        for (Class<?> type : R.class.getClasses()) {
            if (type == R.styleable.class) continue;
            Field[] fields = type.getFields();
            // The unsigned shift keeps the upper 16 bits, so 0x7f020001 gives 0x7f02; a class with
            // no fields would throw here.
            int typeByte = fields[0].getInt(null) >>> 16;
            assertNull("type byte of " + type.getSimpleName(), types.put(typeByte, type.getSimpleName()));
            for (Field field : fields) {
                String name = type.getSimpleName() + "." + field.getName();
                int id = field.getInt(null);
                assertEquals(name, Integer.toHexString(typeByte), Integer.toHexString(id >>> 16));
                assertNull(name + " repeats an id", ids.put(id, name));
            }
        }
        // Nine classes besides styleable must have been seen, each with distinct upper bits.
        assertEquals(9, types.size());
    }

    @Test
    public void eachStyleableIndexPointsAtItsAttr() throws Exception {
        for (Field field : R.styleable.class.getFields()) {
            if (field.getType() != int.class) continue;
            String name = field.getName();
            // The name is split at its first underscore, so the array's name can hold no
            // underscore.
            int split = name.indexOf('_');
            int[] attrs = (int[]) R.styleable.class.getField(name.substring(0, split)).get(null);
            int attr = R.attr.class.getField(name.substring(split + 1)).getInt(null);
            assertEquals(name, Integer.toHexString(attr), Integer.toHexString(attrs[field.getInt(null)]));
        }
    }
}
