package com.oblatec.tsnet.widget.dialog;

/**
 * Hears the "don't remind me of this version" box of an {@link UpgradeDialog}.
 */
public interface UpgradeDialogListener {
    void onDialogResult(boolean ignoreVersion);
}
