/*
 * Groups the phone number field with spaces as the user types and resets the order state tied to
 * the old number. The before and on callbacks record the old text, the new text and, outside a
 * rewrite, the cursor. afterTextChanged rebuilds the grouped text in orderName, writes it back
 * with an adjusted cursor and derives phone. A valid 11-digit phone triggers requestPhoneSpace,
 * and anything else falls back to defaultPrices.
 */
package com.oblatec.tsnet.activity.lifeservices;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.oblatec.icqcore.utils.string.StringUtils;

class PhoneNumberTextWatcher implements TextWatcher {
        final PrepaidActivity activity;

        PhoneNumberTextWatcher(PrepaidActivity activity) {
            this.activity = activity;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Old text, compared in afterTextChanged to tell a real edit from a rewrite that
            // leaves the text the same.
            activity.spaceName = charSequence.toString();
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            activity.priceName = charSequence.toString();
            // firstLoad is false while afterTextChanged rewrites the field, so the re-entrant call
            // from its setText leaves selectedIndex alone.
            if (activity.firstLoad) {
                activity.selectedIndex = activity.etNum.getSelectionStart();
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // setText below re-enters this watcher; a pass whose new text is empty or equals the
            // old text takes the else branch, which sets firstLoad back to true and ends the
            // recursion.
            if (!"".equals(editable.toString()) && !activity.spaceName.equals(activity.priceName)) {
                activity.firstLoad = false;

                // Grouping works on the text with spaces removed: a space follows the third
                // character and, from five characters on, also the seventh, never at the end, so
                // 13812345678 becomes "138 1234 5678".
                String noSpace = editable.toString().replace(" ", "");
                char[] tempChar = noSpace.toCharArray();
                activity.orderName = "";
                for (int i = 0; i < tempChar.length; i++) {
                    if (tempChar.length < 5) {

                        activity.orderName = activity.orderName + tempChar[i] + ((i + 1) % 3 == 0 && (i + 1) != tempChar.length ? " " : "");
                    } else {
                        if ((tempChar.length - 4) < 5) {
                            if (i < 4) {
                                activity.orderName = activity.orderName + tempChar[i] + ((i + 1) % 3 == 0 && (i + 1) != tempChar.length ? " " : "");

                            } else {
                                activity.orderName = activity.orderName + tempChar[i] + ((i + 1) % 7 == 0 && (i + 1) != tempChar.length ? " " : "");
                            }
                        } else if (((tempChar.length - 4) >= 5) && ((tempChar.length - 4) <= 9)) {

                            if (i < 4) {

                                activity.orderName = activity.orderName + tempChar[i] + ((i + 1) % 3 == 0 && (i + 1) != tempChar.length ? " " : "");

                            } else if (i >= 4 && i < 8) {

                                activity.orderName = activity.orderName + tempChar[i] + ((i + 1) % 7 == 0 && (i + 1) != tempChar.length ? " " : "");
                            } else if (i >= 8) {
                                activity.orderName = activity.orderName + tempChar[i] + ((i + 1) % 7 == 0 && (i + 1) != tempChar.length ? " " : "");
                            }
                        }

                    }


                }


                // On insertion, when orderName is exactly one longer than selectedIndex, the
                // cursor is shifted by the length difference between the grouped text and the raw
                // new text; it is then stepped once more if it lands on a multiple of 5 and text
                // follows.
                if (activity.priceName.length() > activity.spaceName.length()) {
                    if (activity.orderName.length() == activity.selectedIndex + 1) {
                        activity.selectedIndex = activity.orderName.length() - activity.priceName.length() + activity.selectedIndex;
                    }
                    if (activity.selectedIndex % 5 == 0) {
                        if (activity.orderName.length() > activity.selectedIndex + 1) {
                            activity.selectedIndex = activity.selectedIndex + 1;
                        }
                    }


                } else if (activity.priceName.length() < activity.spaceName.length()) {
                    // On deletion, the same shift applies unless selectedIndex+1 is a positive
                    // multiple of 5 and text follows, in which case the cursor is left as
                    // recorded.
                    if (!((activity.selectedIndex + 1) % 5 == 0 && activity.selectedIndex > 0
                            && activity.orderName.length() > activity.selectedIndex + 1)) {
                        activity.selectedIndex = activity.orderName.length() - activity.priceName.length() + activity.selectedIndex;
                        if (activity.priceName.length() % 5 == 0) {
                            if (activity.orderName.length() > activity.selectedIndex + 1) {
                                activity.selectedIndex = activity.selectedIndex + 1;
                            }
                        }
                    }

                }


                activity.etNum.setText(activity.orderName);
                activity.etNum.setSelection(activity.selectedIndex);
                // Prices, selections and fudou use from the previous number are cleared here so
                // none of them carry over to the new one.
                activity.phone = StringUtils.removeSpaces(editable.toString());
                activity.tvPhoneSpace.setText("");
                activity.payPrices.clear();
                activity.standardIds.clear();
                activity.fudou.setChecked(false);
                activity.saleAdapter.setSelectedPosition(0);

                // Only an 11-character value accepted by isPhoneNumber is looked up; other input
                // shows defaultPrices in gridViewTwo and hides gridView.
                if (activity.phone.length() == 11 && StringUtils.isPhoneNumber(activity.phone)) {
                    activity.requestPhoneSpace(activity.phone);
                } else {


                    activity.updatePhonePrices(activity.defaultPrices);
                    if (activity.priceAdapter != null) {
                        activity.priceAdapter.notifyDataSetChanged();
                    }
                    activity.gridViewTwo.setVisibility(View.VISIBLE);
                    activity.gridView.setVisibility(View.GONE);
                }

                activity.tvTotalSale.setText("");
                activity.tvMoney.setText("");
                activity.prepaidSale.setText("");
                activity.originalPrices.clear();
                activity.popupMoneyLabels.clear();
                activity.priceLoaded = false;
            } else {
                activity.firstLoad = true;
            }
        }
    }
