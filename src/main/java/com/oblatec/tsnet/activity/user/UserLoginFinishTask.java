/*
 * Runnable that ends the login flow: when the activity's flag is "1" it just finishes, and with a
 * null or any other flag it calls goToMain.
 */
package com.oblatec.tsnet.activity.user;

class UserLoginFinishTask implements Runnable {
    final UserLoginActivity activity;

    UserLoginFinishTask(UserLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if(this.activity.flag != null && this.activity.flag.equals("1")) {
            this.activity.finish();
        } else {
            this.activity.goToMain();
        }

    }
}
