/*
 * Defines the isUseful check that response beans and their payloads implement.
 */
package com.zaltadex.app.net.responseBean;

public abstract class BaseUsefulBean {
	public abstract boolean isUseful();

	/**
	 * A null-safe wrapper: a null object counts as not useful instead of throwing.
	 */
	public static boolean isUseful(BaseUsefulBean object) {
		if (object == null) {
			return false;
		}
		return object.isUseful();
	}
}
