/*
 * Result contract; both calls take longitude and latitude strings, and the filtered call adds
 * service ids, brandCode and industryId.
 */
package com.zennerel.client.mvp.contract;

import java.util.List;

public interface SearchResultView {

    void showResults(String tag, String longitude, String latitude);

    void showFilteredResults(List<String> serviceIds, String longitude, String latitude, String brandCode, String industryId);
}
