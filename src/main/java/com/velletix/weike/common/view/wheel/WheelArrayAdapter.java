package com.velletix.weike.common.view.wheel;

/**
 * Wheel items from an array; each item shows as its toString().
 */
public class WheelArrayAdapter<T> {
	private final T[] items;

	public WheelArrayAdapter(T[] items) {
		this.items = items;
	}

	public int getItemsCount() {
		return items.length;
	}

	public String getItem(int index) {
		if (index < 0 || index >= items.length) {
			return null;
		}
		return items[index].toString();
	}
}
