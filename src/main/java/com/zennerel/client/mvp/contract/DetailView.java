/*
 * Two methods: loadDetail takes an id and a type, and saveDetail takes an id and a name.
 */
package com.zennerel.client.mvp.contract;

public interface DetailView {

    void loadDetail(String id, String type);

    void saveDetail(String id, String name);
}
