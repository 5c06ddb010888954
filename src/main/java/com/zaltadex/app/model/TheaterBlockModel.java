package com.zaltadex.app.model;

/**
 * A theater block (one tab of the theater page): its id selects the block's video list.
 */
public class TheaterBlockModel {
	private long id;
	private String name;

	public long getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
