/*
 * Declares no members, so implementing it adds no methods to a class.
 */
package com.zennerel.client.mvp.contract;

public interface MarkerView {
}
