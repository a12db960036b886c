/*
 * Listing contract with a sort call, a deadline call that takes a long value, and showListing,
 * which takes six mixed arguments including a string list.
 */
package com.zennerel.client.mvp.contract;

import java.util.List;

public interface ListingView {
    void setListingSort(String id, int top);

    void setDeadline(String filePath, String file, long handicap);

    void showListing(int user_list, String dp_columns, List<String> k_page_count, String success_str, String flightPlayer, int teamid);
}
