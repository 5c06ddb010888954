/*
 * States of a refreshable list, covering refresh, load-more, shown data and the end of the data.
 */
package com.zaltadex.app.model;

public enum RefreshState {
	NO_DATA, ON_REFRESH, ON_LOAD_MORE, SHOW_DATA, NO_MORE_DATA;
}
