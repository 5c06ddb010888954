/*
 * Holds a socket response with a code, a message and a nested Data payload carrying a result
 * string, candidate strings and a timing value.
 */
package com.zaltadex.app.model;

import java.util.List;

public class SocketRspModel {
	/**
	 * Boxed Integer, so it stays null when never set.
	 */
	private Integer code;
	private String message;
	private Integer cost;
	private String result;

	public SocketRspModel() {
	}

	public Integer getCode() {
		return code;
	}

	public void setCode(Integer code) {
		this.code = code;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	private Data data;

	public Data getData() {
		return data;
	}

	public void setData(Data data) {
		this.data = data;
	}

	/**
	 * Reads the result from the nested Data, not from this class's own result field, and returns
	 * "" when data or its result is null, so callers never receive null.
	 */
	public String getResult() {
		if (getData() != null && getData().getResult() != null) {
			return getData().getResult();
		}

		return "";
	}

	public static class Data {
		private String result;
		private Integer wasteMilliseconds;

		public String getResult() {
			return result;
		}

		public void setResult(String result) {
			this.result = result;
		}

		private List<String> candidates;

		public List<String> getCandidates() {
			return candidates;
		}

		public void setCandidates(List<String> candidates) {
			this.candidates = candidates;
		}

		public Integer getWasteMilliseconds() {
			return wasteMilliseconds;
		}

		public void setWasteMilliseconds(Integer wasteMilliseconds) {
			this.wasteMilliseconds = wasteMilliseconds;
		}
	}
}
