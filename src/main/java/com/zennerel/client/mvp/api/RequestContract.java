/*
 * Declares no members, so implementing it adds no methods to satisfy.
 */
package com.zennerel.client.mvp.api;

public interface RequestContract {
}
