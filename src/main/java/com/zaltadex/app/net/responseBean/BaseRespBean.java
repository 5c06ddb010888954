/*
 * Fixes the extra payload type C to Object, so subclasses choose only the data type.
 */
package com.zaltadex.app.net.responseBean;

public abstract class BaseRespBean<T> extends BaseOriginRespBean<T,Object> {
}
