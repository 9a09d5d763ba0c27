/*
 * Checks by reflection that the int ids of DrawableIds, LayoutIds and StringIds are unique across
 * all three classes, that each id's upper 16 bits equal a fixed value for its class, and that
 * within a class ids rise strictly with the alphabetical order of field names. Every test reads
 * ids through one helper that returns a name-sorted map and fails on a class with none.
 */
package app.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import org.junit.Test;

/** Guards the rules that the comments of the id classes state. */
public class IdRulesTest {
	/**
	 * Map.of has no fixed iteration order, so no test may rely on which class is checked first.
	 */
	private static final Map<Class<?>, Integer> UPPER_HALVES = Map.of(
			DrawableIds.class, 0x7F08, LayoutIds.class, 0x7F0C, StringIds.class, 0x7F10);

	/** The public static final int fields of a class, sorted by name. */
	private static TreeMap<String, Integer> ids(Class<?> type) throws IllegalAccessException {
		TreeMap<String, Integer> ids = new TreeMap<>();
		for (Field field : type.getDeclaredFields()) {
			int modifiers = field.getModifiers();
			if (field.getType() == int.class && Modifier.isPublic(modifiers)
					&& Modifier.isStatic(modifiers) && Modifier.isFinal(modifiers)) {
				// getInt(null) is enough because the filter kept only static fields.
				ids.put(field.getName(), field.getInt(null));
			}
		}
		assertFalse(type.getSimpleName() + " has no ids", ids.isEmpty());
		return ids;
	}

	@Test
	public void idsAreUniqueWithinAndAcrossClasses() throws IllegalAccessException {
		Map<Integer, String> seen = new HashMap<>();
		for (Class<?> type : UPPER_HALVES.keySet()) {
			for (Map.Entry<String, Integer> id : ids(type).entrySet()) {
				String name = type.getSimpleName() + "." + id.getKey();
				// put returns the name that last held this id, or null for a new id, so a repeat
				// fails naming both fields.
				String other = seen.put(id.getValue(), name);
				assertNull(name + " repeats the id of " + other, other);
			}
		}
	}

	@Test
	public void idsStayInTheirClassUpperHalf() throws IllegalAccessException {
		for (Map.Entry<Class<?>, Integer> upper : UPPER_HALVES.entrySet()) {
			for (Map.Entry<String, Integer> id : ids(upper.getKey()).entrySet()) {
				// The unsigned shift keeps the upper half without sign extension, so 0x7F080003
				// yields 0x7F08.
				assertEquals(upper.getKey().getSimpleName() + "." + id.getKey() + " leaves its upper half",
						(int) upper.getValue(), id.getValue() >>> 16);
			}
		}
	}

	@Test
	public void idsRiseWithTheAlphabeticalOrderOfNames() throws IllegalAccessException {
		for (Class<?> type : UPPER_HALVES.keySet()) {
			Map.Entry<String, Integer> previous = null;
			// TreeMap walks names in String order, by UTF-16 code unit, so uppercase names come
			// before lowercase ones.
			for (Map.Entry<String, Integer> id : ids(type).entrySet()) {
				if (previous != null) {
					assertTrue(type.getSimpleName() + "." + id.getKey() + " does not rise above " + previous.getKey(),
							id.getValue() > previous.getValue());
				}
				previous = id;
			}
		}
	}
}
