/*
 * Adapts a QueryFilter to IIsomFilters.
 */
package honeywell.security.isom.common;

import honeywell.security.isom.client.runtime.IIsomFilters;

/**
 * The filters of one request; only the query reaches the panel.
 */
public class DataFilter implements IIsomFilters {
    private final QueryFilter queryFilter;

    public DataFilter(QueryFilter queryFilter, String expand, String fields, String sort) {
        this.queryFilter = queryFilter;
    }

    @Override
    public String toQueryString() {
        // A null QueryFilter yields an empty string, so send adds no "?" to the URL.
        return queryFilter == null ? "" : queryFilter.toQueryString();
    }
}
