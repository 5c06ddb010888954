/*
 * Three states of a login attempt: ready, failed or succeeded.
 */
package com.zaltadex.app.model;

public enum LoginState {
READY, FAILED, SUCCESS;
}
