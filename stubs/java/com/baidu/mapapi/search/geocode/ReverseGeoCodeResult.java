// Stand-in for the Baidu Map SDK's ReverseGeoCodeResult: the address of a position.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

/**
 * Here only a null address sets RESULT_NOT_FOUND; the SDK takes error from the search service's
 * reply.
 */
public class ReverseGeoCodeResult extends SearchResult {
    public static class AddressComponent {
        public String province;
        public String city;
        public String district;
        public String street;
        public String streetNumber;
    }

    private final LatLng location;
    private final String address;
    private final AddressComponent detail;

    ReverseGeoCodeResult(LatLng location, String address, AddressComponent detail) {
        this.location = location;
        this.address = address;
        this.detail = detail;
        if (address == null) error = ERRORNO.RESULT_NOT_FOUND;
    }

    public LatLng getLocation() {
        return location;
    }

    public String getAddress() {
        return address;
    }

    public AddressComponent getAddressDetail() {
        return detail;
    }
}
