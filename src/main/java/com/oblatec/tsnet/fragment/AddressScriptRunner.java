/*
 * Runnable that pushes the owning fragment's address into its WebView: the address is serialized
 * with Gson and passed as a quoted string argument to the page's loadAddressH5 function.
 */
package com.oblatec.tsnet.fragment;

import com.google.gson.Gson;

class AddressScriptRunner implements Runnable {
    final AddressWebFragment owner;

    AddressScriptRunner(AddressWebFragment addressWebFragment) {
        this.owner = addressWebFragment;
    }

    @Override
    public void run() {
        // Hands the current address to the web page as JSON
        Gson gson = new Gson();
        System.out.println(gson.toJson(this.owner.state.address));
        System.out.println("定位4");
        this.owner.state.webView.loadUrl("javascript:loadAddressH5('" + gson.toJson(this.owner.state.address) + "')");
    }
}
