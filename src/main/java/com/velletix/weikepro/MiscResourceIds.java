package com.velletix.weikepro;

/*
 * Ids of the remaining resources.
 */
public final class MiscResourceIds {
	/**
	 * Type byte 0x05, not the layouts' 0x03, so these never clash with LayoutIds.
	 */
	public static final int area = 0x7f050000;
	public static final int beep = 0x7f050001;
}
