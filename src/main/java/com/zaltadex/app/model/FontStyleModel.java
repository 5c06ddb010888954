/*
 * Holds text style flags as raw strings and turns them into booleans or a header level.
 */
package com.zaltadex.app.model;

public class FontStyleModel {
	private String bold;
	private String color;
	private String header;
	private String italic;

	public FontStyleModel() {
	}

	public String getColor() {
		return color;
	}

	public void setColor(String color) {
		this.color = color;
	}

	public boolean isItalic() {
		// Compares exactly against "true", so "TRUE", "1" or null all give false.
		return "true".equals(italic);
	}

	public String getItalic() {
		return italic;
	}

	public void setItalic(String italic) {
		this.italic = italic;
	}

	public boolean isBold() {
		return "true".equals(bold);
	}

	public String getBold() {
		return bold;
	}

	public void setBold(String bold) {
		this.bold = bold;
	}

	public boolean isHead1() {
		return "1".equals(header);
	}

	public boolean isHead2() {
		return "2".equals(header);
	}

	/**
	 * Maps "1" to 1 and "2" to 2; any other value, null included, gives 0.
	 */
	public int getHeader() {
		if ("1".equals(header)) {
			return 1;
		} else if ("2".equals(header)) {
			return 2;
		} else {
			return 0;
		}
	}

	public void setHeader(String header) {
		this.header = header;
	}
}
