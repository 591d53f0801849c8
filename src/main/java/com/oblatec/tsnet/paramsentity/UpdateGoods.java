package com.oblatec.tsnet.paramsentity;

/** One cart row's new quantity, sent as JSON (jsonStr) to updateShoppingCarNum; 0 removes the row. */
public class UpdateGoods {
    private String carId;
    private int amount;

    public UpdateGoods(String carId, int amount) {
        this.carId = carId;
        this.amount = amount;
    }
}
