package com.oblatec.icqcore.widget.upload;

import static org.junit.Assert.assertEquals;

import com.oblatec.tsnet.entity.user.Coupon;

import org.junit.Test;

import java.util.List;

/** A JSON array read as a list of the caller's bean. */
public class GetUrlUtilSpecialEventsTest {

    @Test
    public void elementsAreTheCallersBeans() throws Exception {
        List<Coupon> coupons = GetUrlUtilSpecialEvents.fromJson2Array("[{\"cId\":\"cp1\"},{\"cId\":\"cp2\"}]", Coupon.class);
        assertEquals("cp2", coupons.get(1).getCId());
    }
}
