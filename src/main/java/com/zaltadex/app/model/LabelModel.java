package com.zaltadex.app.model;

/**
 * A drama label: its text and its background colour as "#RRGGBB".
 */
public class LabelModel {
	private String name;
	private String color;

	public String getName() {
		return name;
	}

	public String getColor() {
		return color;
	}
}
