/*
 * Checks by reflection that resource ids in each nested class of R except styleable carry top byte
 * 0x7f, share one upper-16-bit value unique to that class and never repeat, and that each
 * AdsAttrs_ index selects the same-named attr id.
 */
package com.brarolix.gamebooks;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsHavePackageAndOneTypeBytePerClass() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> c : R.class.getDeclaredClasses()) {
            // Styleable holds arrays and indexes rather than packed ids, so the layout checks skip
            // it.
            if (c == R.styleable.class) continue;
            int type = c.getFields()[0].getInt(null) >>> 16;
            assertTrue(c.getName(), types.add(type));
            for (Field f : c.getFields()) {
                int id = f.getInt(null);
                assertEquals(f.getName(), 0x7f, id >>> 24);
                assertEquals(f.getName(), type, id >>> 16);
                assertTrue(f.getName(), ids.add(id));
            }
        }
    }

    @Test
    public void adsAttrsIndexesPointAtAttrIds() throws Exception {
        for (Field f : R.styleable.class.getFields()) {
            if (!f.getName().startsWith("AdsAttrs_")) continue;
            // substring(9) drops the nine-character AdsAttrs_ prefix to get the attr field name.
            int attr = R.attr.class.getField(f.getName().substring(9)).getInt(null);
            assertEquals(f.getName(), attr, R.styleable.AdsAttrs[f.getInt(null)]);
        }
    }
}
