/*
 * Four states of a data load, from loading through to success.
 */
package com.zaltadex.app.model;

public enum LoadState {
  LOADING, ERROR, NO_DATA, SUCCESS;
}
