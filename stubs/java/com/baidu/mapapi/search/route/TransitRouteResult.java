// Stand-in for the Baidu Map SDK's TransitRouteResult (public transport routes; none are planned here).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

/**
 * Always RESULT_NOT_FOUND with no getRouteLines here, unlike the SDK's, which carries transit
 * lines.
 */
public class TransitRouteResult extends SearchResult {
    TransitRouteResult() {
        error = ERRORNO.RESULT_NOT_FOUND;
    }
}
