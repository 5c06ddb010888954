/*
 * Declares no fields or methods, so every instance carries no values.
 */
package com.zaltadex.app.net.requestBean;

public class NoParamReqBean {
}
