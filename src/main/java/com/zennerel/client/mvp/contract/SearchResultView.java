package com.zennerel.client.mvp.contract;

import java.util.List;

/**
 * Contract for showing results.
 */
public interface SearchResultView {

    void showResults(String query, String size, String mCurrProgress);

    /**
     * Takes one list among string arguments.
     */
    void showFilteredResults(List<String> curr_conn, String success_str, String dp_columns, String flightPlayer, String score_str);
}
