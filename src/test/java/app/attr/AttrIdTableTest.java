/*
 * Checks with JUnit that AttrIdTable's public static int arrays keep their expected contents:
 * sample entries, an inclusive value range, strictly ascending order, the number of such fields,
 * and that arrays with equal contents are separate objects. The reflection test finds arrays by
 * type and modifiers rather than by name, so any new public static int[] field is checked and
 * counted.
 */
package app.attr;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import org.junit.Test;

/**
 * Tests that callers of AttrIdTable get the arrays the class documents.
 */
public class AttrIdTableTest {

    @Test
    public void callerReadsDocumentedEntries() {
        assertEquals(2130969128, AttrIdTable.attrIdSet93[10]);
        assertEquals(2130969851, AttrIdTable.attrIdSet188[23]);
        assertEquals(0, AttrIdTable.attrIdSet5.length);
    }

    @Test
    public void everyArrayIsAscendingWithoutRepeatsAndInRange() throws Exception {
        int count = 0;
        for (Field field : AttrIdTable.class.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            // Only static fields can be read with get(null), so other fields are skipped.
            if (field.getType() != int[].class || !Modifier.isPublic(modifiers)
                    || !Modifier.isStatic(modifiers)) {
                continue;
            }
            count++;
            int[] ids = (int[]) field.get(null);
            for (int i = 0; i < ids.length; i++) {
                String at = field.getName() + "[" + i + "] = " + ids[i];
                assertTrue(at, ids[i] >= 16842752 && ids[i] <= 2130969990);
                // Comparing each entry with the one before it rules out both repeats and
                // descending steps.
                assertTrue(at, i == 0 || ids[i] > ids[i - 1]);
            }
        }
        // Adding or removing any public static int[] field changes this count and fails the test.
        assertEquals(214, count);
    }

    @Test
    public void equalArraysAreSeparateObjects() {
        int[][][] pairs = {
            {AttrIdTable.attrIdSet150, AttrIdTable.attrIdSet151},
            {AttrIdTable.attrIdSet10, AttrIdTable.attrIdSet178},
            {AttrIdTable.attrIdSet185, AttrIdTable.attrIdSet186},
            {AttrIdTable.attrIdSet86, AttrIdTable.attrIdSet87},
            {AttrIdTable.attrIdSet87, AttrIdTable.attrIdSet88},
            {AttrIdTable.attrIdSet86, AttrIdTable.attrIdSet88},
        };
        for (int[][] pair : pairs) {
            assertArrayEquals(pair[0], pair[1]);
            assertNotSame(pair[0], pair[1]);
        }
        int[] first = AttrIdTable.attrIdSet150;
        int[] second = AttrIdTable.attrIdSet151;
        // Writing into one array must leave its equal twin unchanged.
        int saved = first[0];
        first[0] = saved + 1;
        try {
            assertEquals(saved, second[0]);
        } finally {
            // Restored in finally because the static array is shared with every later test in the
            // same JVM.
            first[0] = saved;
        }
    }
}
