/*
 * Orders UserAddress entries for the address chooser by their isDefault strings, compared in
 * reverse natural order.
 */
package com.oblatec.tsnet.activity.user;

import com.oblatec.tsnet.entity.userentity.UserAddress;

import java.util.Comparator;

class AddressDefaultComparator implements Comparator {
    final ChooseAddressActivity activity;

    AddressDefaultComparator(ChooseAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(Object p_lhs, Object p_rhs) {
        UserAddress lu = (UserAddress)p_lhs;
        UserAddress ru = (UserAddress)p_rhs;
        return this.compareAddresses(lu, ru);
    }

    public int compareAddresses(UserAddress lu, UserAddress ru) {
        String lctime = lu.getIsDefault();
        String rctime = ru.getIsDefault();
        // The operands are reversed to sort descending: with lhs "1" and rhs "0",
        // "0".compareTo("1") is -1, so lhs comes first. A null isDefault throws
        // NullPointerException.
        int comparator = rctime.compareTo(lctime);
        if(comparator == 0) {
            comparator = rctime.compareTo(lctime);
        }

        return comparator;
    }
}
