// Stand-in for Minecraft 1.20.1's CompoundTag (not the game): named values; a missing or other-typed one reads as 0 or false.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class CompoundTag {
	/**
	 * Holds plain Java values, not the game's tag objects, so a UUID is kept as one object rather
	 * than the game's four-int array.
	 */
	private final Map<String, Object> tags = new HashMap<>();

	public boolean m_128441_(String key) {
		return tags.containsKey(key);
	}

	private Number number(String key) {
		return tags.get(key) instanceof Number n ? n : 0;
	}

	public int getInt(String key) {
		return number(key).intValue();
	}

	public void putInt(String key, int value) {
		tags.put(key, value);
	}

	public long getLong(String key) {
		return number(key).longValue();
	}

	public void putLong(String key, long value) {
		tags.put(key, value);
	}

	public boolean getBoolean(String key) {
		return number(key).byteValue() != 0;
	}

	public void putBoolean(String key, boolean value) {
		tags.put(key, (byte) (value ? 1 : 0));
	}

	public boolean m_128403_(String key) {
		return tags.get(key) instanceof UUID;
	}

	public UUID m_128342_(String key) {
		return (UUID) tags.get(key);
	}

	public void m_128362_(String key, UUID value) {
		tags.put(key, value);
	}

	public int m_128451_(String key) {
		return getInt(key);
	}

	public void m_128405_(String key, int value) {
		putInt(key, value);
	}

	public long m_128454_(String key) {
		return getLong(key);
	}

	public void m_128356_(String key, long value) {
		putLong(key, value);
	}

	public boolean m_128471_(String key) {
		return getBoolean(key);
	}

	public void m_128379_(String key, boolean value) {
		putBoolean(key, value);
	}
}
